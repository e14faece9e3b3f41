/*
 * Binds question-and-answer items into collapsible rows: each row shows a question, and tapping
 * its header toggles the item's selected flag, which rotates the arrow icon and shows or hides the
 * answer. The expanded state is kept on the item, so a reused row is redrawn from it in convert.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.QAHelpBean;

public class HelpSubAdapter extends BaseQuickAdapter<QAHelpBean.DataBean.QaBean,BaseViewHolder> {

    Context context;

    public HelpSubAdapter(Context context) {
        super(R.layout.item_sub_help);
        this.context = context;
        addChildClickViewIds(R.id.ll);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, QAHelpBean.DataBean.QaBean item) {
        LinearLayout ll = holder.getView(R.id.ll);
        LinearLayout ll_content = holder.getView(R.id.ll_content);
        ImageView imageView = holder.getView(R.id.iv);
        // Views are recycled, so the rotation and visibility must be reset from the item on every
        // bind, or a row would keep the previous item's state.
        imageView.setRotation(item.isSelect() ? 90 : 0);
        ll_content.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click changes this row's views directly and saves the flag on the item, so a
                // later rebind shows the same state.
                if (!item.isSelect()){
                    item.setSelect(true);
                    imageView.setRotation(90);
                    ll_content.setVisibility(View.VISIBLE);
                }else {
                    item.setSelect(false);
                    imageView.setRotation(0);
                    ll_content.setVisibility(View.GONE);
                }
            }
        });
        TextView textView = ( TextView ) holder.getView(R.id.tv);
        TextView tv_content = ( TextView ) holder.getView(R.id.tv_content);
        textView.setText(item.getQuestion());
        tv_content.setText(item.getAnswer());
    }

    /**
     * Delegates to the base class, which inflates the item_sub_help layout given in the
     * constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Lists help categories in item_help rows, showing each entry's sort name in the tv view. The ll
 * container is registered as a child-click view, so taps on a row go to the host's
 * BaseQuickAdapter child click listener. The adapter sets no click listener of its own.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.QAHelpBean;

public class HelpAdapter extends BaseQuickAdapter<QAHelpBean.DataBean.HelpBean, BaseViewHolder> {

    Context context;

    public HelpAdapter(Context context) {
        super(R.layout.item_help);
        this.context = context;
        // Registration lets the host tell which row was tapped through the listener's position
        // argument.
        addChildClickViewIds(R.id.ll);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, QAHelpBean.DataBean.HelpBean item) {
        LinearLayout ll = holder.getView(R.id.ll);
        TextView textView = ( TextView ) holder.getView(R.id.tv);
        // Passing null to setText shows an empty text.
        textView.setText(item.getSortName());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

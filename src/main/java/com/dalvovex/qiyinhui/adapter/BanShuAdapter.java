/*
 * Shows each version child's code as a tag in item_product11, highlighting the one at the index
 * given to the constructor. Taps on tv_type1 reach the host through the base adapter's child-click
 * listener, since no code here changes the selection.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.VersionBean;

public class BanShuAdapter extends BaseQuickAdapter<VersionBean.UniqueItemBean.ChildVosBean, BaseViewHolder> {
    Context context;
    /**
     * Position of the highlighted row; no code in this class changes it.
     */
    int index;

    public BanShuAdapter(Context context, int index) {
        super(R.layout.item_product11);
        this.context = context;
        this.index = index;
        // Registering tv_type1 makes taps on it reach the host's OnItemChildClickListener with the
        // tapped position.
        addChildClickViewIds(R.id.tv_type1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VersionBean.UniqueItemBean.ChildVosBean bean) {
        int position = getItemPosition(bean);

        TextView textView = holder.getView(R.id.tv_type1);
        textView.setVisibility(View.VISIBLE);
        textView.setText(bean.getCode());

        // Only the row whose data position equals index gets red text and the checked background;
        // all others use the normal look.
        if (index == position) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            textView.setBackground(context.getDrawable(R.drawable.bg_product11_checked));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackground(context.getDrawable(R.drawable.bg_product11_normal));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Lists CheckListBean name and value pairs in item_check_list1, one row per bean.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.CheckListBean;

public class CheckListAdapter1 extends BaseQuickAdapter<CheckListBean, BaseViewHolder> {
    /**
     * The context argument is not stored; the base adapter inflates the layout itself.
     */
    public CheckListAdapter1(Context context) {
        super(R.layout.item_check_list1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CheckListBean bean) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvValue = holder.getView(R.id.tv_value);

        // The name is followed by a full-width colon and a space, so name A with value 5 shows as
        // "A： " beside "5".
        tvName.setText(bean.getName() + "： ");
        tvValue.setText(bean.getValue());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

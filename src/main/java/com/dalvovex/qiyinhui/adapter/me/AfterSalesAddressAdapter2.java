/*
 * Lists address entries as single text rows in item_pop_detail, showing each entry's name. Taps on
 * that text view are registered as child clicks, so the hosting screen can act on the entry that
 * was picked.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.AllAddressBean;

import org.jetbrains.annotations.NotNull;

public class AfterSalesAddressAdapter2 extends BaseQuickAdapter<AllAddressBean.DataBean, BaseViewHolder> {
   Context context;

    public AfterSalesAddressAdapter2( Context context) {
        super(R.layout.item_pop_detail);
        this.context = context;
        // The registered view is the same one that shows the name, so a tap on the name reaches
        // the child-click listener with that row's position.
        addChildClickViewIds(R.id.tv);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, AllAddressBean.DataBean bean) {

        TextView tv = holder.getView(R.id.tv);
        tv.setText(bean.getName());


    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Binds each product line of a refund detail to an item_shouhou_address_sub row. It loads the
 * line's image with Glide and shows its store name and its price after a total-price label and a
 * yuan sign.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;

import org.jetbrains.annotations.NotNull;

public class AfterSalesAddressAdapter extends BaseQuickAdapter<RefundDetailBean.DataBean.ListBean, BaseViewHolder> {
   /**
    * The Context each Glide image request is bound to.
    */
   Context context;

    public AfterSalesAddressAdapter( Context context) {
        super(R.layout.item_shouhou_address_sub);
        this.context = context;
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, RefundDetailBean.DataBean.ListBean bean) {


        ImageView iv = holder.getView(R.id.iv);
        Glide.with(context).load(bean.getImage()).into(iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setText(bean.getStoreName());
        TextView tv_price = holder.getView(R.id.tv_price);
        // The price is appended with default string conversion, so no rounding or fixed decimal
        // places are applied.
        tv_price.setText("总价：¥" + bean.getPrice());


    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

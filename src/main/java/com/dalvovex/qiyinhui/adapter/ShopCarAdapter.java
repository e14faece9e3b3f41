/*
 * Binds cart items into item_shop_car1 rows with a selection mark, product image, name, price and
 * count. Taps on six child views go to the child-click listener.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ShopCarBean;

/**
 * 购物车 定制商品
 */
public class ShopCarAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.ValidBean, BaseViewHolder> {
    Context context;

    public ShopCarAdapter(Context context, ShopCarBean.DataBean dataBean) {
        super(R.layout.item_shop_car1);
        this.context = context;
        addChildClickViewIds(R.id.ll_shop, R.id.btnTop, R.id.iv_shangpin, R.id.tv_chakan, R.id.tv_jiesuan, R.id.btnUnRead);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean.DataBean.ValidBean item) {
        // The mark follows the item's isSelcte flag and changes on screen only when the row is
        // rebound.
        holder.getView(R.id.iv_select).setBackgroundResource(item.isSelcte() ? R.mipmap.right_selected : R.mipmap.radio_normal);
        Glide.with(context).load(item.getProductInfo().getImage()).into((ImageView) holder.getView(R.id.iv_shangpin));
        holder.setText(R.id.tv_name, item.getProductInfo().getStoreName());
        double price = item.getPrice();
        // A whole price drops its decimal part: 12.0 shows "¥12", while 12.5 shows "¥12.5".
        holder.setText(R.id.tv_price, "¥" + (price == (int) price ? (int) price + "" : price + ""));
        holder.setText(R.id.tv_num, "x" + item.getTotalNum());
        // tv_chakan is hidden unless the goods type is 2 or 4.
        holder.setGone(R.id.tv_chakan, item.getQiliGoodsType() != 2 && item.getQiliGoodsType() != 4);
    }
}

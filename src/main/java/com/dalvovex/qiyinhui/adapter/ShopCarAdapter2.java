/*
 * Binds cart items into item_shop_car2 rows with a selection mark, image, name, true price and
 * count. Only the ll_shop container forwards taps.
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
 * 购物车 现货商品
 */
public class ShopCarAdapter2 extends BaseQuickAdapter<ShopCarBean.DataBean.ValidBean, BaseViewHolder> {
    Context context;

    public ShopCarAdapter2(Context context, ShopCarBean.DataBean dataBean) {
        super(R.layout.item_shop_car2);
        this.context = context;
        addChildClickViewIds(R.id.ll_shop);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCarBean.DataBean.ValidBean item) {
        holder.getView(R.id.iv_select).setBackgroundResource(item.isSelcte() ? R.mipmap.right_selected : R.mipmap.radio_normal);
        Glide.with(context).load(item.getProductInfo().getImage()).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_name, item.getProductInfo().getStoreName());
        // The true price is appended exactly as the getter returns it, with no trimming of a
        // whole-number decimal.
        holder.setText(R.id.tv_price, "¥" + item.getTruePrice());
        holder.setText(R.id.tv_num, "x" + item.getTotalNum());
    }
}

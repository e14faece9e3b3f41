/*
 * Binds scene products into item_main2 cards: a type label, an image loaded by Glide, the name, a
 * favourite star and a price. Taps on the card and on the star area go to the child-click listener
 * the caller registers.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.SceneBean;

import java.util.List;

//场景商品
public class SceneProductAdapter extends BaseQuickAdapter<SceneBean.DataBean.YxStoreProductBean, BaseViewHolder> {
    private Context mContext;

    public SceneProductAdapter(Context context, List<SceneBean.DataBean.YxStoreProductBean> list) {
        super(R.layout.item_main2, list);
        this.mContext = context;
        addChildClickViewIds(R.id.card_item);
        addChildClickViewIds(R.id.ll_star);
    }

    @Override
    protected void convert(BaseViewHolder holder, SceneBean.DataBean.YxStoreProductBean item) {
        TextView tv_lab = holder.getView(R.id.tv_lab);
        // Type ids 2 to 5 each map to a label. Any other id leaves the label as it was, which in a
        // recycled row is the previous item's text.
        switch (item.getQiliGoodsTypeId()) {
            case 2:
                tv_lab.setText("定制");
                break;
            case 3:
                tv_lab.setText("常用");
                break;
            case 4:
                tv_lab.setText("标品");
                break;
            case 5:
                tv_lab.setText("现货");
                break;
        }
        ImageView iv = holder.getView(R.id.iv);
        Glide.with(mContext).load(item.getImage()).into(iv);
        TextView tv = holder.getView(R.id.tv);
        tv.setText(item.getStoreName());
        ImageView iv_star = holder.getView(R.id.iv_star);
        // star1 marks a collected product and star marks any other. Both branches set the icon, so
        // a recycled row never keeps a stale star.
        if (item.isUserCollect()) {
            iv_star.setBackgroundResource(R.mipmap.star1);
        } else {
            iv_star.setBackgroundResource(R.mipmap.star);
        }
        TextView tv_price = holder.getView(R.id.tv_price);
        // The price is compared as text. Only null, empty or exactly "0.00" shows "定制后计价". "12.50"
        // shows "¥12.50", while "0" would show "¥0".
        if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("0.00")) {
            tv_price.setText("¥" + item.getPrice());
        } else {
            tv_price.setText("定制后计价");
        }
    }
}

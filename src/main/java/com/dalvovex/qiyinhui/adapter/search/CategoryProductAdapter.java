/*
 * Binds product cards for search and category results. Each card gets a goods-type label, an image
 * loaded with Glide, the store name, a filled or empty favorite star and a price line. Taps on the
 * card and on the star area go to the base adapter's child-click listener.
 */
package com.dalvovex.qiyinhui.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.search.SearchBean;

public class CategoryProductAdapter extends BaseQuickAdapter<SearchBean.DataBean, BaseViewHolder> {

    Context context;
    public CategoryProductAdapter( Context context) {
        super(R.layout.item_main3);
        this.context=context;
        addChildClickViewIds(R.id.card_item);
        addChildClickViewIds(R.id.ll_star);
    }

    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SearchBean.DataBean itemBean) {
        // 标签
        TextView tv_lab = holder.getView(R.id.tv_lab);
        // Only type ids 2 to 5 set a label. Any other id leaves the text unchanged, so the label
        // shows whatever the holder last held.
        switch (itemBean.getQiliGoodsTypeId()){
            case 2: tv_lab.setText("定制");
                break;
            case 3: tv_lab.setText("常用");
                break;
            case 4: tv_lab.setText("标品");
                break;
            case 5: tv_lab.setText("现货");
                break;
        }

        // 图片
        ImageView iv = holder.getView(R.id.iv);
        // Glide loads the image asynchronously into iv, tied to the lifecycle of the context
        // passed to the constructor.
        Glide.with(context).load(itemBean.getImage()).into(iv);


        // 名字
        TextView tv = holder.getView(R.id.tv);
        tv.setText(itemBean.getStoreName());

        // 收藏
        ImageView iv_star = holder.getView(R.id.iv_star);
        if (itemBean.isUserCollect()) { // the screen's star toggle sets userCollect
            iv_star.setBackgroundResource(R.mipmap.star1);
        } else {
            iv_star.setBackgroundResource(R.mipmap.star);
        }

        // 价格
        TextView tv_price = holder.getView(R.id.tv_price);
        // The price gets a ¥ prefix only when it is non-null, non-empty and not exactly "0.00".
        // For example "12.50" shows as "¥12.50", while "" or "0.00" falls back to the
        // priced-after-customizing text. A value such as "0" still shows as "¥0".
        if (itemBean.getPrice() != null && !TextUtils.isEmpty(itemBean.getPrice()) && !itemBean.getPrice().equals("0.00")) {
            tv_price.setText("¥" + itemBean.getPrice());
        } else {
            tv_price.setText("定制后计价");
        }


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


}

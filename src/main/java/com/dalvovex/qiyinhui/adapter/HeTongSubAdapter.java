/*
 * Binds each order product into an item_sub_hetong row. It loads the product image with Glide,
 * sets the store name, shows the ll_weifenpi block and prints the price with a 元 suffix. The
 * context given to the constructor is kept only for the Glide loads, while BaseQuickAdapter owns
 * the data list and the holders.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.OrderBean;

public class HeTongSubAdapter extends BaseQuickAdapter<OrderBean.DataBean.ProductDtoBean, BaseViewHolder> {

    /**
     * Used as the Glide request context, so the image loads follow that context's lifecycle.
     */
    Context context;

    public HeTongSubAdapter(Context context) {
        super(R.layout.item_sub_hetong);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert( BaseViewHolder holder,  OrderBean.DataBean.ProductDtoBean item) {
        ImageView iv = holder.getView(R.id.iv);
        // No load is started for a null or empty URL, so the ImageView is left as it was.
        if (!TextUtils.isEmpty(item.getImage())) {
            Glide.with(context).load(item.getImage()).into(iv);
        }
        TextView tvName = holder.getView(R.id.tv_name);
        // A null store name leaves the TextView's current text untouched instead of writing
        // "null".
        if (item.getStoreName() != null) {
            tvName.setText(item.getStoreName());
        }
        LinearLayout llweifenpi = holder.getView(R.id.ll_weifenpi);
        // The block is made visible on every bind, and nothing in this adapter hides it.
        llweifenpi.setVisibility(View.VISIBLE);
        TextView tvPrice = holder.getView(R.id.tv_price);
        // A whole price drops its decimal part: 12.0 prints as "12元", while 12.5 stays "12.5元".
        if (item.getPrice() == (int) item.getPrice()) {
            tvPrice.setText((int) item.getPrice() + "元");
        } else {
            tvPrice.setText(item.getPrice() + "元");
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

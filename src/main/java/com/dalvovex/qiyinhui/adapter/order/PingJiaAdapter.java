/*
 * Lists the products of an order for review, showing each product's image and store name. Taps on
 * tv_chakan are reported through the item child click listener.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

/*
*评价
* */
public class PingJiaAdapter  extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean, BaseViewHolder> {
    Context context;
    public PingJiaAdapter(Context context) {
        super(R.layout.item_pingjia);
        this.context=context;
        addChildClickViewIds(R.id.tv_chakan);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean item) {
        ImageView iv=(ImageView) holder.getView(R.id.iv);//图片
        // Glide is bound to the constructor context, so each image load follows that context's
        // lifecycle.
        Glide.with(context).load(item.getImage()).into(iv);
        TextView tv_title=(TextView) holder.getView(R.id.tv_title);//标题
        // The title row shows the store name from the product bean.
        tv_title.setText(item.getStoreName());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

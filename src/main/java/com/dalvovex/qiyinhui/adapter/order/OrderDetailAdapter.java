/*
 * Binds the product rows of an order detail screen. Each row gets a heading, the product's store
 * name, a nested list of its versions and a formatted total price. The nested list uses
 * OrderDetailVersionAdapter when the product has more than one version and OrderDetailSubAdapter
 * otherwise. Both nested adapters also receive the whole OrderDetailBean.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean, BaseViewHolder> {
    Context context;
    /**
     * Only its size is read in convert, to decide whether headings are numbered. The rows
     * themselves come from the adapter's own data, which the caller sets separately.
     */
    List<OrderDetailBean.DataBean.ProductsListBean> list;
    OrderDetailBean orderDetailBean;

    public OrderDetailAdapter(Context context, List<OrderDetailBean.DataBean.ProductsListBean> list, OrderDetailBean orderDetailBean) {
        super(R.layout.item_order_detail);
        this.context = context;
        this.list = list;
        this.orderDetailBean = orderDetailBean;
        // Registering this view id lets taps on it reach whatever child-click listener the caller
        // sets on this adapter.
        addChildClickViewIds(R.id.tv_chakanpeizhidan);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean item) {
        TextView tv_xinxi = holder.getView(R.id.tv_xinxi);
        // With a single product the heading keeps its layout default. Otherwise it is numbered
        // from 1, so the third product reads "商品3信息".
        if (list.size() > 1) {
            tv_xinxi.setText("商品" + (getItemPosition(item) + 1) + "信息");
        }
        TextView tv_shangpinmingcheng = holder.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(item.getStoreName());

        //版本数组
        if (item.getMakeVersionVo() != null && item.getMakeVersionVo().size() > 1) {
            // A fresh layout manager and nested adapter are built on every bind, so a recycled
            // holder never keeps the previous product's version list.
            RecyclerView rv = holder.getView(R.id.rv);
            rv.setVisibility(View.VISIBLE);
            rv.setLayoutManager(new LinearLayoutManager(context));
            OrderDetailVersionAdapter orderDetailAddressAdapter = new OrderDetailVersionAdapter(context, orderDetailBean);
            rv.setAdapter(orderDetailAddressAdapter);
            orderDetailAddressAdapter.setNewData(item.getMakeVersionVo());
        } else {
            // This branch covers zero or one version, and a null version list. The sub adapter
            // also gets the product itself, not just its versions.
            RecyclerView rv = holder.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(context));
            OrderDetailSubAdapter orderDetailAddressAdapter = new OrderDetailSubAdapter(context, item, orderDetailBean);
            rv.setAdapter(orderDetailAddressAdapter);
            orderDetailAddressAdapter.setNewData(item.getMakeVersionVo());
        }

        TextView tv_heji = holder.getView(R.id.tv_heji);
        // Whole amounts drop the decimal part: 12.0 shows as "¥12" and 12.5 as "¥12.5".
        if (item.getTotalPrice() == (int) (item.getTotalPrice())) {
            tv_heji.setText("¥" + (int) item.getTotalPrice());
        } else {
            tv_heji.setText("¥" + item.getTotalPrice());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

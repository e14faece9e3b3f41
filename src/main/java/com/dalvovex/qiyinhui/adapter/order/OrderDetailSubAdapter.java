/*
 * Binds each make-version entry of an order detail to a row whose nested vertical list shows that
 * entry's make records through OrderDetailVersionAdapter1, which also receives the whole order
 * detail. The constructor registers three view ids, so taps on them go to the child-click listener
 * the host sets on this adapter.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

public class OrderDetailSubAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean, BaseViewHolder> {

    Context context;
    OrderDetailBean.DataBean.ProductsListBean productsListBean;
    OrderDetailBean orderDetailBean;
    public OrderDetailSubAdapter(Context context, OrderDetailBean.DataBean.ProductsListBean productsListBean,OrderDetailBean orderDetailBean) {
        super(R.layout.item_order_detail_sub);
        this.context=context;
        this.productsListBean=productsListBean;
        this.orderDetailBean=orderDetailBean;
        // Only registered ids are forwarded by the base adapter to its item-child click listener;
        // the host's listener reads taps on these three views from there.
        addChildClickViewIds(R.id.tv_chakanshejigao);
        addChildClickViewIds(R.id.tv_chakanshengchanzhaopian);
        addChildClickViewIds(R.id.tv_chakanwuliu);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean data) {
        RecyclerView rv=holder.getView(R.id.rv);
        rv.setVisibility(View.VISIBLE);
        // A fresh layout manager and adapter are created on every bind, so a recycled row never
        // keeps the previous entry's nested list.
        rv.setLayoutManager(new LinearLayoutManager(context));
        OrderDetailVersionAdapter1 adapter1 = new OrderDetailVersionAdapter1(context,data,orderDetailBean);
        rv.setAdapter(adapter1);
        adapter1.setNewData(data.getMake());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

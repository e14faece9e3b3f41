/*
 * Lists VersionBean rows, each hosting its own vertical RecyclerView driven by a new
 * Version2Adapter that gets the row item plus the shared version list, address and delivery lists,
 * product and from value. The inner adapter is given a DiffItemCallBack and then the row's address
 * beans. Because every bind creates a new inner adapter, the adapter field only points at the one
 * for the row bound last.
 */
package com.dalvovex.qiyinhui.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.DiffItemCallBack;

import java.util.ArrayList;

//自定义适配器需要继承BaseQuickAdapter<数据对应的实体类，BaseViewHolder>
public class VersionAdapter extends BaseQuickAdapter<VersionBean, BaseViewHolder> {
    Context context;
    Version2Adapter adapter;
    ArrayList<VersionBean> list;
    Activity acticty;
    ArrayList<DeliveryBean> listDelivery;
    ArrayList<CheckAddressBean> checkAddressBean;
    ProductBean productBean;
    int from;

    public VersionAdapter(Context context, Activity acticty, ArrayList<VersionBean> list, ArrayList<CheckAddressBean> checkAddressBean, ArrayList<DeliveryBean> listDelivery, ProductBean productBean,int from) {
        //布局item资源
        super(R.layout.layout_product_version);
        this.context = context;
        this.list = list;
        this.checkAddressBean = checkAddressBean;
        this.acticty = acticty;
        this.listDelivery = listDelivery;
        this.productBean = productBean;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, VersionBean item) {
        // Building a fresh inner adapter on each bind means the nested list always reflects the
        // current item, never a recycled row's data.
        adapter = new Version2Adapter(context, acticty, item, list, checkAddressBean, listDelivery, productBean,from);
        RecyclerView rv = holder.getView(R.id.rv);

        //设置recyclerview展示方式竖向列表
        rv.setLayoutManager(new LinearLayoutManager(context));
        //        设置适配器
        rv.setAdapter(adapter);
        adapter.setDiffCallback(new DiffItemCallBack());
        adapter.setNewData(item.getAddressBean());
    }

    @Override
    public int getItemPosition(@Nullable VersionBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * A distinct view type per position keeps RecyclerView from handing one row's holder, with its
     * nested list, to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

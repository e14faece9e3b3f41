/*
 * Middle level of the non-merged order list: each row is one version from the order data and hosts
 * a nested list of its delivery rows. Each bind totals the version's make quantities and builds a
 * PublicPayWaitVersionAdapter with the shared order, this version and that total, then loads the
 * version's make list into it.
 */
package com.dalvovex.qiyinhui.adapter.publicPay;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public class PublicPayWaitSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.VersionBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean dataBean;

    public PublicPayWaitSubAdapter(Context context, Activity activity,CarInfoBean carInfoBean,CarInfoBean.DataBean dataBean)
    {
        super(R.layout.item_jiesuan_sub);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.VersionBean item) {
        // Sum of every make's number, e.g. 30 and 20 give 50; zero when the list is empty.
        int totalNumber = 0;
        for(int i=0;i<item.getMake().size();i++)
        {
            totalNumber +=item.getMake().get(i).getNumber();
        }

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A fresh inner adapter on each bind keeps a recycled holder from showing a previous
        // version's rows.
        PublicPayWaitVersionAdapter publicPayWaitVersionAdapter = new PublicPayWaitVersionAdapter(context,activity,carInfoBean,item,totalNumber);
        rv.setAdapter(publicPayWaitVersionAdapter);
        publicPayWaitVersionAdapter.setNewData(item.getMake());


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }
}

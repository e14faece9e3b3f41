/*
 * Binds each cart data entry into an item_jiesuan row. The row's title is the store name from the
 * bean given at construction, not from the row item. The total is summed from every make price
 * across all of the item's versions. A nested vertical list shows those versions through a sub
 * adapter, which receives the same context, activity and bean.
 */
package com.dalvovex.qiyinhui.adapter.publicPay;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public class PublicPayWaitAdapter extends BaseQuickAdapter<CarInfoBean.DataBean, BaseViewHolder> {
    Context context;
    Activity activity;
    /**
     * Shared by every row, so all rows show the same store name.
     */
    CarInfoBean carInfoBean;

    public PublicPayWaitAdapter(Context context,Activity activity,CarInfoBean carInfoBean)
    {
        super(R.layout.item_jiesuan);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean item) {

        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(carInfoBean.getData().getStoreName());

        TextView tv_heji = helper.getView(R.id.tv_heji);
        double heji = 0;
        for(int i=0;i<item.getVersion().size();i++)
        {
            for(int j=0;j<item.getVersion().get(i).getMake().size();j++)
            {
                // Nested loops add up each make of each version; an empty version list leaves the
                // total at 0.
                heji +=item.getVersion().get(i).getMake().get(j).getPrice();
            }
        }
        // show whole amounts without decimals
        int zonghejiInt = (int) heji;

        // Prices 12.5 and 7.5 sum to 20.0, which equals its int and shows "¥20"; 12.5 alone shows
        // "¥12.5".
        if(heji ==zonghejiInt)
            tv_heji.setText("¥"+zonghejiInt);
        else
            tv_heji.setText("¥"+heji );


        RecyclerView rv = helper.getView(R.id.rv);
        // A fresh layout manager and sub adapter are set on every bind, so a recycled row shows
        // only this item's versions.
        rv.setLayoutManager(new LinearLayoutManager(context));
        PublicPayWaitSubAdapter publicPayWaitSubAdapter = new PublicPayWaitSubAdapter(context,activity,carInfoBean,item);
        rv.setAdapter(publicPayWaitSubAdapter);
        publicPayWaitSubAdapter.setNewData(item.getVersion());

    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }
}

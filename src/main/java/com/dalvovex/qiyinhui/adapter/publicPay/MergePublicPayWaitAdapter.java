/*
 * Renders one card per merged store entry in a pending public-payment order: a 1-based product
 * label, the store name, a price total and a nested list of that entry's versions. Each bind
 * builds a fresh MergePublicPayWaitVersionAdapter and hands it the same context, activity and
 * CarInfoBean plus the bound entry, so all three merged levels read one shared order object.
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

public class MergePublicPayWaitAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean, BaseViewHolder> {
    /**
     * Context, activity and the order are passed down to the nested adapters; context also builds
     * the inner layout manager.
     */
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;

    public MergePublicPayWaitAdapter(Context context,Activity activity,CarInfoBean carInfoBean)
    {
        super(R.layout.item_merge_jiesuan);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean item) {
        TextView tv_xinxi = helper.getView(R.id.tv_xinxi);
        // getItemPosition is zero-based, so the first entry reads 商品1信息.
        tv_xinxi.setText("商品"+(getItemPosition(item)+1)+"信息");

        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(item.getStoreName());

        TextView tv_heji = helper.getView(R.id.tv_heji);
        // Sums the price of every make across every version, with no quantity factor; prices 12.5
        // and 7.5 give 20.0.
        double heji = 0;
        for(int i=0;i<item.getMakeVersionVo().size();i++)
        {
            for(int j=0;j<item.getMakeVersionVo().get(i).getMake().size();j++)
            {
                heji +=item.getMakeVersionVo().get(i).getMake().get(j).getPrice();
            }
        }
        // show whole amounts without decimals
        int hejiInt = (int) heji;
        // 20.0 equals its int cast 20 and shows ¥20, while 12.5 differs from 12 and shows ¥12.5.
        if(heji == hejiInt)
            tv_heji.setText("¥"+hejiInt);
        else
            tv_heji.setText("¥"+heji );


        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter is made on each bind, since the holder may have shown another entry
        // before.
        MergePublicPayWaitVersionAdapter mergePublicPayWaitVersionAdapter = new MergePublicPayWaitVersionAdapter(context,activity,carInfoBean,item);
        rv.setAdapter(mergePublicPayWaitVersionAdapter);
        mergePublicPayWaitVersionAdapter.setNewData(item.getMakeVersionVo());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }
}

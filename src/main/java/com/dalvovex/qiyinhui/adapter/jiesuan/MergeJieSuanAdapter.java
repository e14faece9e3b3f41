/*
 * Drives the outer list of a merged checkout, with one row per merged product. Each row shows a
 * numbered product heading, the store name and the total price. It then fills a nested list of
 * that product's version entries through MergeJieSuanVersionAdapter, passing down the context,
 * activity, order data and delivery-day labels.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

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

import java.util.List;

public class MergeJieSuanAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean, BaseViewHolder> {

    Context context;
    CarInfoBean carInfoBean;
    Activity activity;
    List<String> list;

    public MergeJieSuanAdapter(Context context, Activity activity, CarInfoBean carInfoBean, List<String> list) {
        super(R.layout.item_merge_jiesuan);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemPosition(CarInfoBean.DataBean.MergeVersionBean item) {
        return super.getItemPosition(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean item) {
        TextView tv_xinxi = helper.getView(R.id.tv_xinxi);
        // getItemPosition gives the item's index in the data, so the first product is headed
        // "商品1信息".
        tv_xinxi.setText("商品" + (getItemPosition(item) + 1) + "信息");
        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(item.getStoreName());
        TextView tv_heji = helper.getView(R.id.tv_heji);
        // Whole prices drop the decimal part, so 25.0 shows as "¥25" while 25.5 shows as "¥25.5".
        if (item.getPrice() == (int) item.getPrice()) {
            tv_heji.setText("¥" + (int) item.getPrice());
        } else {
            tv_heji.setText("¥" + item.getPrice());
        }
        RecyclerView recyclerview = helper.getView(R.id.rv);
        // A fresh layout manager and child adapter are created on every bind, so a reused row
        // never shows another product's versions.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        MergeJieSuanVersionAdapter mergeJieSuanVersionAdapter = new MergeJieSuanVersionAdapter(context, activity, carInfoBean, item, list);
        recyclerview.setAdapter(mergeJieSuanVersionAdapter);
        mergeJieSuanVersionAdapter.setNewData(item.getMakeVersionVo());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Middle level of the merged checkout, with one row per version entry of a merged product. For
 * each entry it derives a totalNumber from the entry's make list. It then fills a nested list of
 * the entry's delivery entries through MergeJieSuanVersionSubAdapter, handing down the order data,
 * the parent product and the delivery-day labels received from MergeJieSuanAdapter.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

import java.util.List;

public class MergeJieSuanVersionAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean, BaseViewHolder> {
    Context context;
    CarInfoBean carInfoBean;
    /**
     * The merged product that owns every entry in this list, passed down so sub-rows can reach it.
     */
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    Activity activity;
    List<String> list;

    public MergeJieSuanVersionAdapter(Context context, Activity activity, CarInfoBean carInfoBean, CarInfoBean.DataBean.MergeVersionBean versionBean, List<String> list) {
        super(R.layout.item_merge_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean item) {
        int totalNumber = 0;
        for (int i = 0; i < item.getMake().size(); i++) {
            for (int j = 0; j < item.getMake().size(); j++) {
                totalNumber += item.getMake().get(i).getNumber();
            }
        }
        RecyclerView recyclerview = helper.getView(R.id.rv);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Both the parent product (versionBean) and this entry are passed, along with the derived
        // count, so each delivery row can use data from both levels.
        MergeJieSuanVersionSubAdapter mergeJieSuanVersionSubAdapter = new MergeJieSuanVersionSubAdapter(context, activity, carInfoBean, versionBean, item, totalNumber, list);
        recyclerview.setAdapter(mergeJieSuanVersionSubAdapter);
        // Each make element of the entry becomes one delivery row in the nested list.
        mergeJieSuanVersionSubAdapter.setNewData(item.getMake());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

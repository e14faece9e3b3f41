/*
 * Binds the make-version entries of a pending-payment order: each row sums its make entries'
 * numbers and hosts a nested RecyclerView driven by DaiFuKuanVersionSubAdapter. The full
 * CarInfoBean, the enclosing MergeVersionBean and the shared list of date option labels are passed
 * down unchanged to every nested adapter.
 */
package com.dalvovex.qiyinhui.adapter.order;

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

public class DaiFuKuanVersionAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean,
        BaseViewHolder> {

    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    /**
     * Option labels for the delivery-date picker; they are only forwarded to each nested adapter.
     */
    List<String> list;

    public DaiFuKuanVersionAdapter(Context context, Activity activity, CarInfoBean carInfoBean, CarInfoBean.DataBean.MergeVersionBean versionBean, List<String> list) {

        super(R.layout.item_daifukuan_version);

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

        //总件数
        int totalNumber = 0;
        // Totals the piece counts, so numbers 2 and 4 give 6 and an empty make list gives 0;
        // getMake() must not be null.
        for (int i = 0; i < item.getMake().size(); i++) {
            totalNumber += item.getMake().get(i).getNumber();
        }
        RecyclerView recyclerView2 = helper.getView(R.id.rv);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        // A fresh sub-adapter is created on each bind, so a recycled row never keeps the previous
        // item's make list or total.
        DaiFuKuanVersionSubAdapter jiesuanVersionAdapter = new DaiFuKuanVersionSubAdapter(context, activity, carInfoBean, versionBean, item, totalNumber, list);
        recyclerView2.setAdapter(jiesuanVersionAdapter);
        jiesuanVersionAdapter.setNewData(item.getMake());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


}

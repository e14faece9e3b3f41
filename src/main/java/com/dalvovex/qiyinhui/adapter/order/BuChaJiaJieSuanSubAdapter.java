/*
 * Middle level of the settlement list: each maker-version entry is bound to a nested RecyclerView
 * of its make entries, driven by BuChaJiaJieSuanVersionAdapter. Before building that adapter it
 * sums the number field of every make entry and passes the total, the version bean and the full
 * SpreadInfoBean down with it.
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
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

public class BuChaJiaJieSuanSubAdapter extends BaseQuickAdapter<SpreadInfoBean.DataBean.MakerVersionBean, BaseViewHolder> {

    Context context;
    Activity activity;
    SpreadInfoBean spreadInfoBean;
    SpreadInfoBean.DataBean dataBean;

    public BuChaJiaJieSuanSubAdapter(Context context, Activity activity, SpreadInfoBean spreadInfoBean, SpreadInfoBean.DataBean dataBean) {

        super(R.layout.item_jiesuan_sub);

        this.context = context;
        this.activity = activity;
        this.spreadInfoBean = spreadInfoBean;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadInfoBean.DataBean.MakerVersionBean item) {

        //总件数
        int totalNumber = 0;
        // Sums the piece counts across all make entries; numbers 3 and 5 give 8, and an empty list
        // gives 0. getMake() is called on every pass, so it must not return null.
        for (int i = 0; i < item.getMake().size(); i++) {
            totalNumber += item.getMake().get(i).getNumber();
        }

        RecyclerView recyclerView2 = helper.getView(R.id.rv);
        recyclerView2.setLayoutManager(new LinearLayoutManager(context));
        // The total is computed once per bind and fixed into the new adapter; it is not recomputed
        // if the make list changes afterwards.
        BuChaJiaJieSuanVersionAdapter jiesuanVersionAdapter = new BuChaJiaJieSuanVersionAdapter(context, activity, spreadInfoBean, item, totalNumber);
        recyclerView2.setAdapter(jiesuanVersionAdapter);
        jiesuanVersionAdapter.setNewData(item.getMake());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

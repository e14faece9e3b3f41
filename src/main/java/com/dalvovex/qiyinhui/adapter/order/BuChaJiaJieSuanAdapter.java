/*
 * Shows the outer level of a three-level nested list: each SpreadInfoBean.DataBean row gets its
 * store name and a formatted price, then a nested vertical RecyclerView whose
 * BuChaJiaJieSuanSubAdapter receives that row's maker-version list. The context, activity and
 * whole SpreadInfoBean are passed down to each nested adapter, so the innermost level can read
 * counts from the full response.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

/**
 * description：补差价结算页面-外部适配器
 */
public class BuChaJiaJieSuanAdapter extends BaseQuickAdapter<SpreadInfoBean.DataBean, BaseViewHolder> {

    Context context;
    Activity activity;
    SpreadInfoBean spreadInfoBean;

    /**
     * The rows come from the adapter's data list, not from spreadInfoBean, which is kept only to
     * hand on to the nested adapters.
     */
    public BuChaJiaJieSuanAdapter(Context context, Activity activity, SpreadInfoBean spreadInfoBean) {

        super(R.layout.item_jiesuan);

        this.context = context;
        this.activity = activity;
        this.spreadInfoBean = spreadInfoBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadInfoBean.DataBean item) {

        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(item.getStoreName());

        TextView tv_heji = helper.getView(R.id.tv_heji);
        // Whole prices drop the decimal part by comparing the price with its int cast: 12.0 prints
        // as ¥12, while 12.5 fails the check and prints as ¥12.5.
        if (item.getPrice() == (int) item.getPrice()) {
            tv_heji.setText("¥" + (int) item.getPrice());
        } else {
            tv_heji.setText("¥" + item.getPrice());
        }

        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A new layout manager and sub-adapter are built on every bind, including when a recycled
        // row is rebound, so the nested list always reflects the item now being shown.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BuChaJiaJieSuanSubAdapter jiesuanSubAdapter = new BuChaJiaJieSuanSubAdapter(context, activity, spreadInfoBean, item);
        recyclerView.setAdapter(jiesuanSubAdapter);
        jiesuanSubAdapter.setNewData(item.getMakerVersion());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Binds one checkout row per CarInfoBean.DataBean, showing the store name, the formatted total
 * price and a nested vertical list of that entry's versions. A JieSuanSubAdapter drives the nested
 * list. It receives the same context, activity, carInfoBean and string list, plus the row's own
 * entry, so the hierarchy runs entry, then version, then make.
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

public class JieSuanAdapter extends BaseQuickAdapter<CarInfoBean.DataBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    List<String> list;

    public JieSuanAdapter(Context context, Activity activity, CarInfoBean carInfoBean, List<String> list) {
        super(R.layout.item_jiesuan);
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
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean item) {
        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        // The store name comes from the shared carInfoBean, not from the row item, so every row
        // shows the same name.
        tv_shangpinmingcheng.setText(carInfoBean.getData().getStoreName());

        TextView tv_heji = helper.getView(R.id.tv_heji);
        // Whole prices drop the decimal part: 25.0 shows as "¥25", while 25.5 shows as "¥25.5".
        if (item.getTotalPrice() == (int) item.getTotalPrice()) {
            tv_heji.setText("¥" + (int) item.getTotalPrice());
        } else {
            tv_heji.setText("¥" + item.getTotalPrice());
        }

        RecyclerView rv = helper.getView(R.id.rv);
        // A new layout manager and sub-adapter are built on every bind, so a recycled row is
        // rebound with the current entry's versions and no earlier nested adapter stays attached.
        rv.setLayoutManager(new LinearLayoutManager(context));
        JieSuanSubAdapter jieSuanSubAdapter = new JieSuanSubAdapter(context, activity, carInfoBean, list, item);
        rv.setAdapter(jieSuanSubAdapter);
        jieSuanSubAdapter.setNewData(item.getVersion());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

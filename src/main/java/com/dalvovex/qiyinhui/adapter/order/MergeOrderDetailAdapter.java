/*
 * Binds one row per merge bean: a heading with the row's 1-based position, the store name, a
 * formatted price, and a nested list built by MergeOrderDetailVersionAdapter from the bean's
 * make-version entries. The context, activity, carInfoBean and list are not used here. They are
 * only passed unchanged to each nested adapter.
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
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

import java.util.List;

public class MergeOrderDetailAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    List<String> list;

    public MergeOrderDetailAdapter(Context context, Activity activity, CarInfoBean carInfoBean, List<String> list) {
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
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean item) {
        TextView tv_xinxi = helper.getView(R.id.tv_xinxi);
        // getItemPosition(item) is 0-based, so the first row reads 商品1信息.
        tv_xinxi.setText("商品" + (getItemPosition(item) + 1) + "信息");

        TextView tv_shangpinmingcheng = helper.getView(R.id.tv_shangpinmingcheng);
        tv_shangpinmingcheng.setText(item.getStoreName());

        TextView tv_heji = helper.getView(R.id.tv_heji);
        // A whole-number price drops its fraction. For example, 12.0 shows as ¥12, while 12.5
        // fails the comparison and shows as ¥12.5.
        if (item.getPrice() == (int) item.getPrice()) {
            tv_heji.setText("¥" + (int) item.getPrice());
        } else {
            tv_heji.setText("¥" + item.getPrice());
        }

        RecyclerView rv = helper.getView(R.id.rv);
        // Every bind, including a recycled row, builds a fresh layout manager and nested adapter
        // instead of reusing the previous ones.
        rv.setLayoutManager(new LinearLayoutManager(context));
        MergeOrderDetailVersionAdapter versionAdapter = new MergeOrderDetailVersionAdapter(context, activity, carInfoBean, item,list);
        rv.setAdapter(versionAdapter);
        versionAdapter.setNewData(item.getMakeVersionVo());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

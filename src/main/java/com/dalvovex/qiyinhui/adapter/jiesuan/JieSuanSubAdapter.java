/*
 * Binds one row per version of a checkout entry, each row holding a nested vertical list of that
 * version's make items shown by JieSuanVersionAdapter. Before building the nested list, it sums
 * the number field of every make item. It then passes that total on together with the version,
 * carInfoBean and string list.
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

public class JieSuanSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.VersionBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    List<String> list;
    CarInfoBean.DataBean dataBean;

    public JieSuanSubAdapter(Context context, Activity activity, CarInfoBean carInfoBean, List<String> list, CarInfoBean.DataBean dataBean) {
        super(R.layout.item_jiesuan_sub);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.list = list;
        this.dataBean = dataBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.VersionBean item) {
        // Total of getNumber() over the make items, kept in an int: numbers 2 and 3 give 5, and an
        // empty list gives 0.
        int all = 0;
        for (int i = 0; i < item.getMake().size(); i++) {
            all += item.getMake().get(i).getNumber();
        }
        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // The nested adapter is rebuilt on every bind and receives the row's version and total;
        // setNewData then hands it the same make list that was summed.
        JieSuanVersionAdapter jieSuanVersionAdapter = new JieSuanVersionAdapter(context, activity, carInfoBean, item, all, list);
        rv.setAdapter(jieSuanVersionAdapter);
        jieSuanVersionAdapter.setNewData(item.getMake());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

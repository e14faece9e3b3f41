/*
 * Middle level of the merged order list: each row is one version of a store entry and hosts a
 * nested list of its delivery rows. On every bind it sums the version's make quantities and
 * creates a MergePublicPayWaitVersionSubAdapter with the owning store entry, this version and that
 * total, so leaf rows can choose their label from both counts.
 */
package com.dalvovex.qiyinhui.adapter.publicPay;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public class MergePublicPayWaitVersionAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    /**
     * The store entry that owns every version in this list; leaf rows read its version count.
     */
    CarInfoBean.DataBean.MergeVersionBean mergeVersionBean;

    public MergePublicPayWaitVersionAdapter(Context context, Activity activity,CarInfoBean carInfoBean,CarInfoBean.DataBean.MergeVersionBean mergeVersionBean)
    {
        super(R.layout.item_merge_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.mergeVersionBean = mergeVersionBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean item) {
        // Quantities 100, 50 and 50 across three addresses give 200; an empty make list gives 0.
        int totalNumber = 0;
        for(int i=0;i<item.getMake().size();i++)
        {
            totalNumber += item.getMake().get(i).getNumber();
        }

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        MergePublicPayWaitVersionSubAdapter mergePublicPayWaitVersionSubAdapter = new MergePublicPayWaitVersionSubAdapter(context,activity,carInfoBean,mergeVersionBean,item,totalNumber);
        rv.setAdapter(mergePublicPayWaitVersionSubAdapter);
        // setNewData hands the make list to the leaf adapter, one row per delivery address.
        mergePublicPayWaitVersionSubAdapter.setNewData(item.getMake());


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }
}

/*
 * Shows each order result entry as a row of the item_yangpinxiadan layout: the base adapter
 * creates and recycles the rows and calls convert once per entry, which loads the product image
 * and fills in name, unit price, line total and quantity. getItemCount and onCreateViewHolder only
 * defer to the base adapter.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

import java.util.List;

public class YangPinXiaDanChengGongAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.ResultBean, BaseViewHolder>{

    /**
     * Passed to Glide.with so image loading is tied to this context.
     */
    Context context;
    List<CarInfoBean.DataBean.ResultBean> list;

    public YangPinXiaDanChengGongAdapter(Context context, List<CarInfoBean.DataBean.ResultBean> list) {
        super(R.layout.item_yangpinxiadan);

        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.ResultBean item) {

        ImageView iv = helper.getView(R.id.iv);
        // getYxStoreProduct() must be non-null for every item, otherwise binding throws a
        // NullPointerException.
        Glide.with(context).load(item.getYxStoreProduct().getImage()).into(iv);

        ((TextView)helper.getView(R.id.tv_name)).setText(item.getYxStoreProduct().getStoreName());
        ((TextView)helper.getView(R.id.tv_danjia)).setText("¥"+item.getPublicPartialPrice());
        ((TextView)helper.getView(R.id.tv_price)).setText("¥"+item.getTotalPrice());
        ((TextView)helper.getView(R.id.tv_num)).setText("x"+item.getTotalNum());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Binds each invoice entry into an item_fapiao row. The row shows only the entry's id after a
 * fixed "发票编号：" prefix, so id 57 gives "发票编号：57".
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.BillInfoBean;

/**
 * 我的发票
 */
public class FaPiaoAdapter extends BaseQuickAdapter<BillInfoBean.DataBean, BaseViewHolder> {

    /**
     * The rows start empty until data is set. Each of the three registered child views sends its
     * taps to the adapter's child-click listener.
     */
    public FaPiaoAdapter(Context context, BillInfoBean billInfoBean) {
        super(R.layout.item_fapiao);
        addChildClickViewIds(R.id.tv_chakan);
        addChildClickViewIds(R.id.tv_detail);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillInfoBean.DataBean item) {
        holder.setText(R.id.tv_number, "发票编号：" + item.getId());
    }
}

/*
 * Binds each saved invoice-title record into an item_fapiao_manage row. The row shows only the
 * record's title and tax number; its other fields are not displayed.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;

/**
 * 发票信息管理
 */
public class FaPiaoManageAdapter extends BaseQuickAdapter<BillInfoUserBean.ContentBean, BaseViewHolder> {

    /**
     * The list starts empty. The two registered child views send their taps, with the row
     * position, to the adapter's child-click listener.
     */
    public FaPiaoManageAdapter(Context context) {
        super(R.layout.item_fapiao_manage);
        addChildClickViewIds(R.id.tv_bianji);
        addChildClickViewIds(R.id.tv_shanchu);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillInfoUserBean.ContentBean item) {
        holder.setText(R.id.tv_taitou, item.getInvoiceTitle());
        holder.setText(R.id.tv_shuihao, item.getTaxNum());
    }
}

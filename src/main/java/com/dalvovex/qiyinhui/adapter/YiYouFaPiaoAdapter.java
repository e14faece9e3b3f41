/*
 * Lists saved invoice headers: each BillInfoUserBean.ContentBean row shows its title, its tax
 * number and a radio icon drawn from the item's select flag. Taps on the row container and on the
 * edit and delete labels are all routed to the item-child click listener, which distinguishes them
 * by view id.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;

public class YiYouFaPiaoAdapter extends BaseQuickAdapter<BillInfoUserBean.ContentBean, BaseViewHolder> {
    public YiYouFaPiaoAdapter(Context context) {
        super(R.layout.item_yiyoufapiao);
        addChildClickViewIds(R.id.ll);
        addChildClickViewIds(R.id.tv_bianji);
        addChildClickViewIds(R.id.tv_shanchu);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, BillInfoUserBean.ContentBean item) {
        TextView tvTaitou = holder.getView(R.id.tv_taitou);
        TextView tvShuihao = holder.getView(R.id.tv_shuihao);
//        赋值控件上
        tvTaitou.setText(item.getInvoiceTitle());
        tvShuihao.setText(item.getTaxNum());
        ImageView iv = holder.getView(R.id.iv);
        // Both branches set the icon, so a recycled row shows only this item's state; the host
        // must flip select flags and refresh rows to move the mark.
        if (item.isSelect()){
            iv.setBackgroundResource(R.mipmap.right_selected);
        }else {
            iv.setBackgroundResource(R.mipmap.radio_normal);

        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

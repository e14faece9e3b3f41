/*
 * Shows each sample's lead time in hours and in days. A dateValue of 3 renders "72小时" and "（3天）".
 * Every row is styled as checked, with red text and the checked background, whatever the item's
 * state.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.model.ProductBean;

import java.util.ArrayList;

//样品货期
public class SampleHuoqiAdapter extends BaseQuickAdapter<SampleBean, BaseViewHolder> {
    Context context;

    public SampleHuoqiAdapter(Context context, ArrayList<SampleBean> list, ProductBean productBean) {
        super(R.layout.item_huoqi, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SampleBean item) {
        // Days come from the item's proofing price param. Hours are days times 24 in int
        // arithmetic, so a large day count can overflow.
        int days = item.getProofingPriceParam().getDateValue();
        TextView tvTime = holder.getView(R.id.tv_time);
        tvTime.setText(days * 24 + "小时");
        TextView tvDay = holder.getView(R.id.tv_day);
        tvDay.setText("（" + days + "天）");
        tvTime.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        tvDay.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        ((TextView) holder.getView(R.id.tv_hq)).setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        ((LinearLayout) holder.getView(R.id.ll_huoqi)).setBackgroundResource(R.drawable.bg_product11_checked);
    }
}

/*
 * Renders a list of order-type choices, each showing its name and a marker image. Each
 * OrderTypeBean's selected flag drives the look, so a selection change shows only after the flags
 * are updated and the rows are rebound.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.OrderTypeBean;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<OrderTypeBean, BaseViewHolder> {
    Context context;
    List<OrderTypeBean> listOrderTypeBean;

    public OrderTypeAdapter(Context context, List<OrderTypeBean> listOrderTypeBean) {
        super(R.layout.item_order_type);
        this.context = context;
        this.listOrderTypeBean = listOrderTypeBean;
        // Registers ll_item for the library's child-click dispatch, so taps reach a listener set
        // through setOnItemChildClickListener.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTypeBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        ImageView iv = helper.getView(R.id.iv);
        // Selected items are red and bold with the marker shown. Other items are grey with normal
        // weight, and their marker is INVISIBLE so it keeps its space and the text does not shift.
        // Both branches set all three properties, so a recycled row never keeps a previous look.
        if (item.isSelect()) {
            tv.setTextColor(context.getResources().getColor(R.color.red_text));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(context.getResources().getColor(R.color.color_ff666666));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            iv.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

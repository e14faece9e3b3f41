/*
 * Renders a selector of shipments labelled by their position, styling the selected one in bold red
 * with its marker visible; taps on the label are reported as item child clicks.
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
import com.dalvovex.qiyinhui.model.order.ExpressBean;

public class WuliuSelectAdapter extends BaseQuickAdapter<ExpressBean.DataBean, BaseViewHolder> {
    Context context;

    public WuliuSelectAdapter(Context context){
        super(R.layout .item_order_type);
        this.context=context;
        addChildClickViewIds(R.id.tv);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ExpressBean.DataBean item) {
        TextView tv = (TextView) holder.getView(R.id.tv);
        // The label comes from the item's index in the data list, not from the bean, so the first
        // entry reads 物流1 and the third 物流3.
        int itemPosition = getItemPosition(item);
        tv.setText("物流"+(itemPosition+1));
        ImageView iv=(ImageView) holder.getView(R.id.iv);
        if(item.isSelected()){
            // Colors are resolved through the constructor context's resources.
            tv.setTextColor(context.getResources().getColor(R.color.red_text));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv.setVisibility(View.VISIBLE);
        }else {
            tv.setTextColor(context.getResources().getColor(R.color.color_ff666666));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the marker's space, so labels don't shift when the
            // selection moves between rows.
            iv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Lists scene categories, styling each row by its item's selected flag. A selected row gets red
 * bold text on the shop_left background; any other row gets normal grey text on the plain
 * background. Taps on rl go to the child-click listener, and a row's look changes only when that
 * row is bound again.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ScenesBean;

//场景购 左边分类
public class ScenesLeftAdapter extends BaseQuickAdapter<ScenesBean.DataBean, BaseViewHolder> {
    private Context mContext;

    public ScenesLeftAdapter(Context context) {
        super(R.layout.item_scenes);
        this.mContext = context;
        addChildClickViewIds(R.id.rl);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScenesBean.DataBean item) {
        TextView tv = holder.getView(R.id.tv);
        RelativeLayout rl = holder.getView(R.id.rl);
        tv.setText(item.getName());
        // Both branches set colour, typeface and background, so a recycled row carries no styling
        // over.
        if (item.isSelected()) {
            tv.setTextColor(mContext.getResources().getColor(R.color.red_text));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            rl.setBackgroundResource(R.drawable.shop_left);
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_ff333333));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            rl.setBackgroundResource(R.color.normal_background);
        }
    }
}

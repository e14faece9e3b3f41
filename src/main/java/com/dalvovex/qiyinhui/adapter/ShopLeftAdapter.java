/*
 * Binds the left category column: each row shows a category name and uses its selected flag to
 * choose red bold text on the shop_left background or dark normal text on the plain background.
 * Taps on the rl container go to the base adapter's item-child click listener, so the host screen
 * must change the flags and refresh the rows itself.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ShopBean;

//自定义适配器需要继承BaseQuickAdapter<数据对应的实体类，BaseViewHolder>
public class ShopLeftAdapter extends BaseQuickAdapter<ShopBean.DataBean, BaseViewHolder> {
    private int selectItem = 0;

    private Context mContext;

    public ShopLeftAdapter(Context context) {
        //布局item资源
        super(R.layout.item_shop);
        this.mContext = context;
        //监听子控件点击事件
        addChildClickViewIds(R.id.rl);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopBean.DataBean item) {
        TextView tv = holder.getView(R.id.tv);
        RelativeLayout rl = holder.getView(R.id.rl);
        //为控件设置属性
        tv.setText(item.getCateName());
        // Both branches set the color, typeface and background, so a recycled row never keeps the
        // previous item's highlight.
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

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}

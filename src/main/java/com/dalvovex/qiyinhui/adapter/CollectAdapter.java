/*
 * Binds saved-item rows: a selection marker that appears only in manage mode, a Glide-loaded
 * image, a price, the store name and a goods-type label. Taps on the marker and on the row
 * container are reported through the base adapter's child-click listener.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.CollectBean;

public class CollectAdapter extends BaseQuickAdapter<CollectBean.DataBean.ListBean, BaseViewHolder> {
    Context context;

    public CollectAdapter(Context context) {
        super(R.layout.item_collect);
        this.context = context;
        // Registers both ids, so the base adapter's child-click listener receives taps on the
        // marker and on the row container.
        addChildClickViewIds(R.id.iv_select);
        addChildClickViewIds(R.id.ll);
    }
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean.ListBean bean) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (bean.isManage()) {
            iv_select.setVisibility(View.VISIBLE);
        } else {
            iv_select.setVisibility(View.GONE);
        }
        // The background follows the check flag whether or not the marker is shown.
        if (bean.isCheck()) {
            iv_select.setBackgroundResource(R.mipmap.right_selected);
        } else {
            iv_select.setBackgroundResource(R.mipmap.radio_normal);
        }
        ImageView iv = helper.getView(R.id.iv);
        Glide.with(context).load(bean.getImage()).into(iv);
        TextView tv_price = helper.getView(R.id.tv_price);
        // A price of exactly 0.0 shows a price-after-customization notice instead of a number.
        if (0.0 == bean.getPrice()) {
            tv_price.setText("定制后计价");
        } else {
            tv_price.setText("¥" + bean.getPrice());
        }

        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(bean.getStoreName());

        TextView tv_lab = helper.getView(R.id.tv_lab);
        // Type ids 2 to 5 each map to a label; any other id leaves the label text unchanged.
        switch (bean.getQiliGoodsTypeId()){
            case 2:
                tv_lab.setText("定制");

                break;
            case 3:
                tv_lab.setText("常用");
                break;
            case 4:
                tv_lab.setText("标品");

                break;
            case 5:
                tv_lab.setText("现货");

                break;


        }
    }


}

/*
 * Shows a selectable list of periods in item_huoqi rows, each with its length in hours and days
 * and a rate text. The selected index lives in the shared ProductBean, and the row at that index
 * gets the checked colours and background while other rows get the normal ones. Tapping a row
 * stores its position in the ProductBean and in the first bean of the shared address list. The tap
 * also posts an EventUtils event with code 4 and that position on the default EventBus, then
 * rebinds every row so the highlight moves.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HuoqiAdapter extends BaseQuickAdapter<VersionBean.AddressBean.DataBean, BaseViewHolder> {

    Context context;
    HuoqiBean huoqiBean;
    ProductBean productBean;
    /**
     * Only element 0 is written here, so the list must be non-empty before any row is tapped.
     */
    List<VersionBean.AddressBean> listAddressBean;

    public HuoqiAdapter(Context context, HuoqiBean huoqiBean, List<VersionBean.AddressBean> listAddressBean, ProductBean productBean) {
        super(R.layout.item_huoqi);
        this.context = context;
        this.huoqiBean = huoqiBean;
        this.listAddressBean = listAddressBean;
        this.productBean = productBean;
        addChildClickViewIds(R.id.ll_huoqi);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, VersionBean.AddressBean.DataBean item) {
        // The position comes from the item's place in the adapter's data, not from the holder, and
        // the click listener below captures it.
        int pos = getItemPosition(item);
        LinearLayout ll_huoqi = holder.getView(R.id.ll_huoqi);
        TextView tvTime = holder.getView(R.id.tv_time);
        // Days are converted to hours: 2.0 days shows "48小时". A fractional value is truncated
        // after multiplying, so 0.7 days gives 16.8 and shows "16小时".
        if (item.getDays()==(int)item.getDays()){
            tvTime.setText((int) item.getDays()*24+"小时");
        }else {
            tvTime.setText((int) (item.getDays()*24)+"小时");
        }

        TextView tvDay = holder.getView(R.id.tv_day);
        // A whole day count drops its decimal, so 3.0 shows "（3天）" while 1.5 shows "（1.5天）".
        if (item.getDays()==(int)item.getDays()) {
            tvDay.setText("（" + (int) item.getDays() + "天）");
        }else {
            tvDay.setText("（" + item.getDays() + "天）");
        }
        TextView tvHq = holder.getView(R.id.tv_hq);
        TextView tvYouhui = holder.getView(R.id.tv_youhui);
        tvYouhui.setText(item.getRate());
        // Only the time, day and tv_hq texts and the background follow the selection; the rate
        // text keeps its layout colour.
        if (productBean.getHuoqiAtindex() == pos){
        tvTime.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        tvDay.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        tvHq.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
        ll_huoqi.setBackgroundResource(R.drawable.bg_product11_checked);
        }else {
            tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvDay.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvHq.setTextColor(context.getResources().getColor(R.color.color_333333));
            ll_huoqi.setBackgroundResource(R.drawable.bg_product11_normal);
        }
        ll_huoqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        productBean.setHuoqiAtindex(pos);
                        listAddressBean.get(0).setAtIndex(pos);
                // Each pass restyles this same row. The notifyDataSetChanged call below then
                // rebinds every row from the stored index, and that rebind sets the final styles.
                for (int i = 0; i < huoqiBean.getData().size(); i++) {
                    if (productBean.getHuoqiAtindex() == i) {
                        tvDay.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        tvHq.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        ll_huoqi.setBackgroundResource(R.drawable.bg_product11_checked);
                        tvTime.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                    } else {
                        tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
                        tvDay.setTextColor(context.getResources().getColor(R.color.color_333333));
                        tvHq.setTextColor(context.getResources().getColor(R.color.color_333333));
                        ll_huoqi.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }
                // Subscribers receive code 4 with the chosen position; the event is posted before
                // the rows are redrawn.
                EventBus.getDefault().post(new EventUtils(4,pos));
                // A full rebind is needed so the previously checked row returns to the normal
                // style.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemPosition( VersionBean.AddressBean.DataBean item) {
        return super.getItemPosition(item);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

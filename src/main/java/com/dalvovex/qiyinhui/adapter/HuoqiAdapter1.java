/*
 * Draws item_huoqi rows for the entries of a FenpiBean, showing hours, days and a rate text for
 * each. The row whose position equals the FenpiBean's stored index gets the checked colours and
 * background, and every other row gets the normal ones. The adapter only reads that index and sets
 * no click listener. Taps on ll_huoqi reach the host through the child-click registration.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.VersionBean;

public class HuoqiAdapter1 extends BaseQuickAdapter<VersionBean.AddressBean.FenpiBean.DataBean, BaseViewHolder> {

    Context context;
    HuoqiBean huoqiBean;
    VersionBean.AddressBean.FenpiBean fenpiBean;
    VersionBean parentBean;
    VersionBean.AddressBean addressBean;

    public HuoqiAdapter1(Context context, VersionBean.AddressBean addressBean, VersionBean.AddressBean.FenpiBean fenpiBean, VersionBean parentBean) {
        super(R.layout.item_huoqi);
        this.context = context;
        this.huoqiBean = huoqiBean;
        this.addressBean = addressBean;
        this.parentBean = parentBean;
        this.fenpiBean = fenpiBean;
        // convert reads the index from the FenpiBean on every bind, so the highlight moves only
        // after that index changes and the rows are rebound.
        addChildClickViewIds(R.id.ll_huoqi);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert( BaseViewHolder holder, VersionBean.AddressBean.FenpiBean.DataBean item) {
        // The position is the item's place in the adapter's data and is compared with the stored
        // index below.
        int itemPosition = getItemPosition(item);
        TextView tvTime = holder.getView(R.id.tv_time);
        // Same conversion as the period rows: 2.0 days shows "48小时", and 0.5 days shows "12小时".
        if (item.getDays() == (int) item.getDays()) {
            tvTime.setText((int) item.getDays() * 24 + "小时");
        } else {
            tvTime.setText((int) (item.getDays() * 24) + "小时");
        }
        TextView tvDay = holder.getView(R.id.tv_day);
        if (item.getDays() == (int) item.getDays()) {
            // A whole day count drops its decimal, so 3.0 shows "（3天）" and 1.5 shows "（1.5天）".
            tvDay.setText("（" + (int) item.getDays() + "天）");
        } else {
            tvDay.setText("（" + item.getDays() + "天）");
        }
        TextView tvHq = holder.getView(R.id.tv_hq);
        TextView tvYouhui = holder.getView(R.id.tv_youhui);
        tvYouhui.setText(item.getRate());
        LinearLayout llHuoqi = holder.getView(R.id.ll_huoqi);
        // If the stored index matches no position, every row gets the normal style.
        if (fenpiBean.getAtIndex() == itemPosition) {
            tvTime.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            tvDay.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            tvHq.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            llHuoqi.setBackgroundResource(R.drawable.bg_product11_checked);
        } else {
            tvTime.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvDay.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvHq.setTextColor(context.getResources().getColor(R.color.color_333333));
            llHuoqi.setBackgroundResource(R.drawable.bg_product11_normal);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Renders one row per delivery option in item_peisong, showing each option's description in
 * tv_type1 and marking as checked the option whose index matches a stored selection index. The
 * selection lives in the shared addressBean. When isIsFenpi() is true it is read from and written
 * to the entry at `position` in getFenpiData(); otherwise it is read from and written to
 * addressBean itself. Binding the checked row writes that option's description, fee, deliver time,
 * index and the whole option list back into that target, so the caller reads the outcome from
 * addressBean. A click moves the stored index to the clicked row and calls notifyDataSetChanged,
 * which sends every row back through convert.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.List;

public class PopdeliverySubAdapter2 extends BaseQuickAdapter<EvaluationBean.DataBean, BaseViewHolder> {
    Context context;
    /**
     * The caller's option list; it is stored as deliveryWay3 on the selection target, and its size
     * bounds the loop in the click handler.
     */
    List<EvaluationBean.DataBean> list;
    VersionBean.AddressBean addressBean;
    /**
     * Index into addressBean.getFenpiData() naming the entry this adapter reads and writes when
     * isIsFenpi() is true; the other branch does not read it.
     */
    int position;

    public PopdeliverySubAdapter2(Context context, List<EvaluationBean.DataBean> list,
                                  VersionBean.AddressBean addressBean, int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.addressBean = addressBean;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    /**
     * Holds the last clicked row index; it is written only in the click handler.
     */
    int clickPosition;
    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean.DataBean item) {
        // p comes from getItemPosition, which looks the item up in the adapter's data instead of
        // taking the holder position; the click handler captures the same value.
        int p = getItemPosition(item);
        addChildClickViewIds(R.id.tv_type1);
        TextView textView = helper.getView(R.id.tv_type1);
        textView.setText(item.getBusinessTypeDesc());
        textView.setVisibility(View.VISIBLE);
        if (addressBean.isIsFenpi()) {
            if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3() == p) {
                textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                textView.setBackgroundResource(R.drawable.bg_product11_checked);
                // Each bind of the checked row appends "/" plus this option's description to the
                // existing peisong text, so "A" becomes "A/Express", and the text is appended
                // again on every later rebind of that row, including the one caused by
                // notifyDataSetChanged.
                addressBean.getFenpiData().get(position).setPeisong(addressBean.getFenpiData().get(position).getPeisong() + "/" + item.getBusinessTypeDesc());
                // The (int) cast drops any fractional part of the fee, e.g. 12.8 becomes 12.
                addressBean.getFenpiData().get(position).setFee((int) item.getFee());
                addressBean.getFenpiData().get(position).setDeliverTime(item.getDeliverTime());
                addressBean.getFenpiData().get(position).setHuoqiAtIndex3(p);
                addressBean.getFenpiData().get(position).setDeliveryWay3(list);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                textView.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        } else {
            // This uses the same selection rule as the branch above, but the index, text, fee,
            // time and option list are kept directly on addressBean.
            if (addressBean.getDeliveryAtIndex3() == p) {
                textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                textView.setBackgroundResource(R.drawable.bg_product11_checked);
                addressBean.setPeisong(addressBean.getPeisong() + "/" + item.getBusinessTypeDesc());
                addressBean.setFee((int) item.getFee());
                addressBean.setDeliverTime(item.getDeliverTime());
                addressBean.setDeliveryAtIndex3(getItemPosition(item));
                addressBean.setDeliveryWay3(list);
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                textView.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = p;
                item.setClickPosition(p);//设置点击的位置
                // The loop moves the selection to p. At the pass whose i equals the stored index,
                // the branch writes p as the new index, and later passes compare against p. With
                // three options, stored index 0 and a click on row 2, i=0 matches and sets 2, i=1
                // misses, and i=2 matches again. If the stored index is outside 0..size-1, no pass
                // matches and nothing is written.
                for (int i = 0; i < list.size(); i++) {
                    if (addressBean.isIsFenpi()) {
                        if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3() == i) {
                            // The same textView is restyled on every pass, so its look after the
                            // loop follows the last index checked; the rebind below then sets the
                            // final styling.
                            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            textView.setBackgroundResource(R.drawable.bg_product11_checked);
                            addressBean.getFenpiData().get(position).setPeisong(addressBean.getFenpiData().get(position).getPeisong() + "/" + item.getBusinessTypeDesc());
                            addressBean.getFenpiData().get(position).setFee((int) item.getFee());
                            addressBean.getFenpiData().get(position).setDeliverTime(item.getDeliverTime());
                            addressBean.getFenpiData().get(position).setHuoqiAtIndex3(p);
                            addressBean.getFenpiData().get(position).setDeliveryWay3(list);
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                            textView.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    } else {
                        if (addressBean.getDeliveryAtIndex3() == i) {
                            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            textView.setBackgroundResource(R.drawable.bg_product11_checked);
                            addressBean.setPeisong(addressBean.getPeisong() + "/" + item.getBusinessTypeDesc());
                            addressBean.setFee((int) item.getFee());
                            addressBean.setDeliverTime(item.getDeliverTime());
                            addressBean.setDeliveryWay3(list);
                            addressBean.setDeliveryAtIndex3(getItemPosition(item));
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                            textView.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }
                }
                // Rebinds all rows, so convert repaints each one from the updated stored index and
                // writes the selected option's data again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

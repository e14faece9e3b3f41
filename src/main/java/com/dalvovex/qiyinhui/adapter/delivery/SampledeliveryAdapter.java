/*
 * Shows the delivery options for a sample order, one tv_type1 per option, and highlights the
 * option whose index equals addressSampleBean.getHuoqiAtIndex(). Binding the highlighted row
 * copies its deliver time and description into addressSampleBean, together with the whole option
 * list, so addressSampleBean carries the chosen option for the caller. A click on a row moves that
 * index to the row and calls notifyDataSetChanged, so every row is repainted through convert.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;

import java.util.ArrayList;
import java.util.List;

public class SampledeliveryAdapter extends BaseQuickAdapter<EvaluationBean.DataBean, BaseViewHolder> {
    Context context;
    List<EvaluationBean.DataBean> listDataBean;
    VersionSampleBean.AddressSampleBean addressSampleBean;
    int position;
    ProductBean productBean;

    public SampledeliveryAdapter(Context context, List<EvaluationBean.DataBean> listDataBean,
                                 VersionSampleBean.AddressSampleBean addressSampleBean, int position, ProductBean productBean) {
        super(R.layout.item_peisong);
        this.context = context;
        this.listDataBean = listDataBean;
        this.addressSampleBean = addressSampleBean;
        this.position = position;
        this.productBean = productBean;
        // Registers tv_type1 and ll as child-click views once, at construction, not on every bind.
        addChildClickViewIds(R.id.tv_type1);
        addChildClickViewIds(R.id.ll);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean.DataBean item) {
        // p is the item's index in the adapter's data; it is compared with the stored index and
        // captured by the click handler.
        int p = getItemPosition(item);
        TextView tvTitle = helper.getView(R.id.tv_type1);
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(item.getBusinessTypeDesc());
        if (addressSampleBean.getHuoqiAtIndex() == p) {
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            tvTitle.setBackgroundResource(R.drawable.bg_product11_checked);
            addressSampleBean.setSampleDeliverTime(item.getDeliverTime());
            addressSampleBean.setBusinessTypeDesc(item.getBusinessTypeDesc());
            addressSampleBean.setHuoqiAtIndex(p);
            // A null option list is stored as a new empty list, so this branch never leaves
            // deliveryWay3 null.
            if (listDataBean == null) {
                addressSampleBean.setDeliveryWay3(new ArrayList<>());
            } else {
                addressSampleBean.setDeliveryWay3(listDataBean);
            }
        } else {
            tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
            tvTitle.setBackgroundResource(R.drawable.bg_product11_normal);
        }

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the same search as the bind step: the pass whose i equals the stored
                // index writes p, and later passes compare against p. With two options, stored
                // index 1 and a click on row 0, i=0 misses and i=1 matches and sets 0. A stored
                // index outside 0..size-1 matches nothing and leaves the selection unchanged.
                for (int i = 0; i < listDataBean.size(); i++) {
                    if (addressSampleBean.getHuoqiAtIndex() == i) {
                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        tvTitle.setBackgroundResource(R.drawable.bg_product11_checked);
                        addressSampleBean.setSampleDeliverTime(item.getDeliverTime());
                        addressSampleBean.setBusinessTypeDesc(item.getBusinessTypeDesc());
                        addressSampleBean.setHuoqiAtIndex(p);
                        addressSampleBean.setDeliveryWay3(listDataBean);
                    } else {
                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_333333));
                        tvTitle.setBackgroundResource(R.drawable.bg_product11_normal);
                    }

                }
                notifyDataSetChanged();
            }
        });
    }

}

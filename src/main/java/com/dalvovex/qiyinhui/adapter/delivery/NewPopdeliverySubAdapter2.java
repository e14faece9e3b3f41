/*
 * Renders one row per delivery option as a selectable text label, and writes the chosen option's
 * description, fee and delivery time into a shared VersionBean.AddressBean. When isIsFenpi() is
 * true, every read and write goes to the getFenpiData() entry at the constructor's position;
 * otherwise it goes to the address bean itself. During convert(), the row whose adapter position
 * equals the stored index gets the checked style and copies its values into the bean, so a stored
 * choice is re-applied on every bind. A click stores the row's index, copies its values, stores
 * this adapter's full option list and posts EventUtils(9) on the default EventBus.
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
import com.dalvovex.qiyinhui.utils.event.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewPopdeliverySubAdapter2 extends BaseQuickAdapter<EvaluationBean.DataBean, BaseViewHolder> {
    Context context;
    /**
     * Full option list; it becomes the stored third-level way list when a row is clicked, or
     * during binding when none is stored yet.
     */
    List<EvaluationBean.DataBean> list;
    /**
     * Index into getFenpiData(), used only in the isIsFenpi() branches.
     */
    int position;
    /**
     * Shared with the caller; selection results are written into this bean rather than kept in the
     * adapter.
     */
    VersionBean.AddressBean addressBean;
    ArrayList<VersionBean> listVersion;

    public NewPopdeliverySubAdapter2(Context context,ArrayList<VersionBean> listVersion, List<EvaluationBean.DataBean> list, VersionBean.AddressBean addressBean, int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.addressBean = addressBean;
        this.position = position;
        this.listVersion = listVersion;
        // Registers the label with the library's child-click set, while the selection itself is
        // handled by the OnClickListener set in convert().
        addChildClickViewIds(R.id.tv_type1);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluationBean.DataBean dataBean) {
        // Adapter index of this item; it is compared with the stored index to decide whether this
        // row is the selected one.
        int pos = getItemPosition(dataBean);
        TextView textView = baseViewHolder.getView(R.id.tv_type1);
        textView.setText(dataBean.getBusinessTypeDesc());
        textView.setVisibility(View.VISIBLE);
        if (addressBean.isIsFenpi()) {
            // The selected row both gets the checked style and pushes its values back into the
            // batch entry, so each rebind re-syncs the entry with the highlighted option.
            if (addressBean.getFenpiData().get(position) != null && addressBean.getFenpiData().get(position).getHuoqiAtIndex3() == pos) {
                textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                textView.setBackgroundResource(R.drawable.bg_product11_checked);
                String peisong = addressBean.getFenpiData().get(position).getPeisong();
                // Keeps the first two slash-separated parts and replaces anything after them with
                // this option's description, so "A/B/old" and "A/B" both become "A/B/<desc>"; a
                // string with no slash is left unchanged.
                if (peisong.contains("/")) {
                    String[] split = peisong.split("/");
                    String newpeisong = split[0] + "/" + split[1] + "/" + dataBean.getBusinessTypeDesc();
                    addressBean.getFenpiData().get(position).setPeisong(newpeisong);
                }
                // The (int) cast drops any fraction, so a fee of 12.9 would be stored as 12.
                addressBean.getFenpiData().get(position).setFee((int) dataBean.getFee());
                addressBean.getFenpiData().get(position).setDeliverTime(dataBean.getDeliverTime());
                if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3()==0){
                    addressBean.getFenpiData().get(position).setHuoqiAtIndex3(pos);
                }
                // Fills the way list only when the entry has none yet, so binding does not replace
                // a list that is already stored.
                if(addressBean.getFenpiData().get(position)==null || addressBean.getFenpiData().get(position).getDeliveryWay3().size()==0){
                    addressBean.getFenpiData().get(position).setDeliveryWay3(list);
                }
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                textView.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        } else if (addressBean.getDeliveryAtIndex3() == pos) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            textView.setBackgroundResource(R.drawable.bg_product11_checked);
            String peisong = addressBean.getPeisong();
            if (peisong.contains("/")) {
                String[] split = peisong.split("/");
                String newpeisong = split[0] + "/" + split[1] + "/" + dataBean.getBusinessTypeDesc();
                addressBean.setPeisong(newpeisong);
            }
            addressBean.setFee((int) dataBean.getFee());
            addressBean.setDeliverTime(dataBean.getDeliverTime());
            if (addressBean.getDeliveryAtIndex3()==0){
                addressBean.setDeliveryAtIndex3(getItemPosition(dataBean));
            }
            if(addressBean.getDeliveryWay3()==null || addressBean.getDeliveryWay3().size()==0){
                addressBean.setDeliveryWay3(list);
            }
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.bg_product11_normal);
        }


        // The loop runs once per option, and each pass first sets the stored index to pos. The
        // pass where i equals pos takes the branch that copies values and posts the event, and
        // every pass styles this same label.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    if (addressBean.isIsFenpi()) {
                        addressBean.getFenpiData().get(position).setHuoqiAtIndex3(pos);
                        if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3() == i) {
                            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            textView.setBackgroundResource(R.drawable.bg_product11_checked);
                            String peisong = addressBean.getFenpiData().get(position).getPeisong();
                            if (peisong.contains("/")) {
                                String[] split = peisong.split("/");
                                String newpeisong = split[0] + "/" + split[1] + "/" + dataBean.getBusinessTypeDesc();
                                addressBean.getFenpiData().get(position).setPeisong(newpeisong);
                            }
                            addressBean.getFenpiData().get(position).setFee((int) dataBean.getFee());
                            addressBean.getFenpiData().get(position).setDeliverTime(dataBean.getDeliverTime());
                            addressBean.getFenpiData().get(position).setHuoqiAtIndex3(pos);
                            // Unlike binding, a click always overwrites the stored way list with
                            // this adapter's list.
                            addressBean.getFenpiData().get(position).setDeliveryWay3(list);
                            // Posted once per matching pass on the default EventBus, for
                            // subscribers registered elsewhere to react to the new selection.
                            EventBus.getDefault().post(new EventUtils(9));
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                            textView.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    } else {
                        addressBean.setDeliveryAtIndex3(pos);
                        if (addressBean.getDeliveryAtIndex3() == i) {
                            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            textView.setBackgroundResource(R.drawable.bg_product11_checked);
                            String peisong = addressBean.getPeisong();
                            if (peisong.contains("/")) {
                                String[] split = peisong.split("/");
                                String newpeisong = split[0] + "/" + split[1] + "/" + dataBean.getBusinessTypeDesc();
                                addressBean.setPeisong(newpeisong);
                            }
                            addressBean.setFee((int) dataBean.getFee());
                            addressBean.setDeliverTime(dataBean.getDeliverTime());
                            addressBean.setDeliveryWay3(list);
                            addressBean.setDeliveryAtIndex3(getItemPosition(dataBean));
                            EventBus.getDefault().post(new EventUtils(9));
                        } else {
                            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                            textView.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }
                }
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

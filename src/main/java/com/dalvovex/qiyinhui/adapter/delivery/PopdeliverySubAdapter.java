/*
 * Shows the second-level delivery options of one chosen parent delivery method as selectable text
 * chips, and writes the chosen option into shared address state. The caller owns the DeliveryBean
 * list and the VersionBean.AddressBean, and a click changes both. The click sets the parent's
 * click position and the address's peisong text, second index and second-level method list, then
 * posts an EventDelivery2. If isIsFenpi is true, these values go to the fenpi entry at position;
 * otherwise they go to the address itself.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.event.EventDelivery2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PopdeliverySubAdapter extends BaseQuickAdapter<DeliveryBean.MethodRefsBean, BaseViewHolder> {
    Context context;
    List<DeliveryBean> list;
    /**
     * Index into the address's fenpi data; read only when isIsFenpi is true.
     */
    int position;
    VersionBean.AddressBean addressBean;
    /**
     * -1 means no chip is highlighted; otherwise it holds the adapter position of the selected
     * option, which convert compares against each row.
     */
    int clickPosition = -1;

    public PopdeliverySubAdapter(Context context, List<DeliveryBean> list, VersionBean.AddressBean addressBean,int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.addressBean=addressBean;
        this.position = position;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryBean.MethodRefsBean dataBean) {
        getItemPosition(dataBean);
        addChildClickViewIds(R.id.tv_type1);
        TextView textView = baseViewHolder.getView(R.id.tv_type1);
        textView.setText(dataBean.getExpressName());
        textView.setVisibility(View.VISIBLE);
        // Styling depends only on clickPosition, so after a rebind only the chip whose position
        // matches is shown as checked.
        if (clickPosition== getItemPosition(dataBean)) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            textView.setBackgroundResource(R.drawable.bg_product11_checked);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.bg_product11_normal);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parent group comes from the first-level choice already stored. For example,
                // if isIsFenpi is false and deliveryAtIndex1 is 2, the selection is recorded on
                // list.get(2).
                int index1 = addressBean.isIsFenpi() ? addressBean.getFenpiData().get(position).getHuoqiAtIndex1() : addressBean.getDeliveryAtIndex1();
                list.get(index1).setClickPos(getItemPosition(dataBean));
                clickPosition=getItemPosition(dataBean);
                // The test matches at most once, so the address fields are updated and the event
                // is posted at most once per click.
                for (int i = 0; i < getData().size(); i++) {
                    if (list.get(index1).getClickPos()==i) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        textView.setBackgroundResource(R.drawable.bg_product11_checked);
                        if(addressBean.isIsFenpi()){
                            // Appends "/" and the express name to the existing text, so "A"
                            // becomes "A/B", and each later click appends again.
                            addressBean.getFenpiData().get(position).setPeisong(addressBean.getFenpiData().get(position).getPeisong()+"/"+dataBean.getExpressName());
                            addressBean.getFenpiData().get(position).setHuoqiAtIndex2(getItemPosition(dataBean));
                            // In fenpi mode, the second-level list comes from the entry's own
                            // deliveryWay1 at its huoqiAtIndex1, not from list.
                            addressBean.getFenpiData().get(position).setDeliveryWay2(addressBean.getFenpiData().get(position).getDeliveryWay1().get(addressBean.getFenpiData().get(position).getHuoqiAtIndex1()).getMethodRefs());
                        }else{
                            addressBean.setPeisong(addressBean.getPeisong()+"/"+dataBean.getExpressName());
                            addressBean.setDeliveryAtIndex2(getItemPosition(dataBean));
                            addressBean.setDeliveryWay2(list.get(index1).getMethodRefs());
                        }
                        EventBus.getDefault().post(new EventDelivery2(0));
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        textView.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }
                // Rebinds every row so convert reapplies all styles from clickPosition.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

/*
 * Shows a row of delivery-method buttons in a popup and keeps a shared address bean in step with
 * the chosen one. The selected row is the one whose adapter index equals clickPosition; each bind
 * of that row writes its method id, name and list index into the address, or into one entry of the
 * address's fenpi data when isIsFenpi() is true. Tapping a row moves the selection, hands that
 * method's refs to the sub-adapter and rebinds every row, so the address writes in convert run
 * again for the new choice.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.List;

public class PopdeliveryAdapter extends BaseQuickAdapter<DeliveryBean, BaseViewHolder> {
    Context context;
    List<DeliveryBean> list;
    PopdeliverySubAdapter adapter;
    /**
     * Index into addressBean.getFenpiData() that this popup edits; it is only read when
     * isIsFenpi() is true, and then it must be a valid index.
     */
    int position;
    VersionBean.AddressBean addressBean;
    /**
     * Adapter index of the selected row; it starts at 0, so the first row is highlighted and
     * written to the address on first bind without any tap.
     */
    int clickPosition;

    public PopdeliveryAdapter(Context context, List<DeliveryBean> list, PopdeliverySubAdapter adapter, VersionBean.AddressBean addressBean,int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.adapter = adapter;
        this.addressBean=addressBean;
        this.position = position;
        // Registers these ids with the base adapter's child-click handling, which the host can
        // listen to alongside the direct listener set in convert.
        addChildClickViewIds(R.id.tv_type1);
        addChildClickViewIds(R.id.ll);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryBean dataBean) {
        // Looked up from the item each bind, because the click listener below captures this index.
        int pos = getItemPosition(dataBean);
        TextView textView = baseViewHolder.getView(R.id.tv_type1);
        textView.setText(dataBean.getMethodName());
        textView.setVisibility(View.VISIBLE);

        if (clickPosition == pos) {
            textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
            textView.setBackgroundResource(R.drawable.bg_product11_checked);
            // Every write here reads getMethodRefs().get(0), so the selected method needs at least
            // one ref or the bind throws.
            if(addressBean.isIsFenpi()){
                addressBean.getFenpiData().get(position).setReceiveMethod(dataBean.getMethodRefs().get(0).getDeliveryMethodId());
                addressBean.getFenpiData().get(position).setPeisong(dataBean.getMethodName());
                addressBean.getFenpiData().get(position).setExpressId(dataBean.getMethodRefs().get(0).getExpressId());
                addressBean.getFenpiData().get(position).setHuoqiAtIndex1(pos);
                addressBean.getFenpiData().get(position).setDeliveryWay1(list);
            }else{
                addressBean.setReceiveMethod(dataBean.getMethodRefs().get(0).getDeliveryMethodId());
                addressBean.setPeisong(dataBean.getMethodName());
                addressBean.setDeliveryWay1(list);
                addressBean.setDeliveryAtIndex1(pos);
            }
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color_333333));
            textView.setBackgroundResource(R.drawable.bg_product11_normal);
        }

        // A new listener is set on each bind, replacing the one left by an earlier bind of this
        // recycled view.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loop below compares each index against this stored value, so it matches only
                // when i equals pos.
                list.get(pos).setClickPos(pos);
                clickPosition = pos;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(pos).getClickPos() == i) {
                        textView.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                        textView.setBackgroundResource(R.drawable.bg_product11_checked);
                        if(addressBean.isIsFenpi()){
                            addressBean.getFenpiData().get(position).setReceiveMethod(dataBean.getMethodRefs().get(0).getDeliveryMethodId());
                            addressBean.getFenpiData().get(position).setPeisong(dataBean.getMethodName());
                            addressBean.getFenpiData().get(position).setExpressId(dataBean.getMethodRefs().get(0).getExpressId());
                            addressBean.getFenpiData().get(position).setHuoqiAtIndex1(pos);
                            addressBean.getFenpiData().get(position).setDeliveryWay1(list);
                        }else{
                            addressBean.setReceiveMethod(dataBean.getMethodRefs().get(0).getDeliveryMethodId());
                            addressBean.setPeisong(dataBean.getMethodName());
                            addressBean.setExpressId(dataBean.getMethodRefs().get(0).getExpressId());
                            addressBean.setDeliveryAtIndex1(pos);
                        }
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
                        textView.setBackgroundResource(R.drawable.bg_product11_normal);
                    }
                }
                // show the sub-options of the chosen method
                adapter.setNewData(list.get(list.get(pos).getClickPos()).getMethodRefs());
                // Rebinds all rows so convert restyles the old and new selection from
                // clickPosition and rewrites the address fields.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Delegates to the base lookup, which convert relies on to turn each bound item into its
     * index.
     */
    @Override
    public int getItemPosition(DeliveryBean item) {
        return super.getItemPosition(item);
    }
}

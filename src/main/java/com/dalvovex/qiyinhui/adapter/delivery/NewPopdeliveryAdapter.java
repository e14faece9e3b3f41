/*
 * Renders one row per delivery method as a tappable label and highlights the row whose position
 * matches the first-level index stored on a shared VersionBean.AddressBean. When isIsFenpi() is
 * true, the index and results are read from and written to the getFenpiData() entry at position;
 * otherwise they use the AddressBean's own fields. Binding the highlighted row also writes state
 * back into the bean: the method name if none is stored, the full method list as DeliveryWay1, and
 * an empty list for DeliveryWay3 when it is missing. The other two adapters in this package read
 * and extend the same bean.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.ArrayList;
import java.util.List;

public class NewPopdeliveryAdapter extends BaseQuickAdapter<DeliveryBean, BaseViewHolder> {
    Context context;
    List<DeliveryBean> list;
    NewPopdeliverySubAdapter adapter;
    /**
     * Index into getFenpiData() of the entry this adapter reads and writes; convert only consults
     * it when isIsFenpi() is true.
     */
    int position;
    VersionBean.AddressBean addressBean;
    LinearLayout linearLayout;
    int clickPosition;
    public NewPopdeliveryAdapter(Context context, List<DeliveryBean> list, NewPopdeliverySubAdapter adapter,LinearLayout linearLayout, VersionBean.AddressBean addressBean, int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.adapter=adapter;
        this.addressBean=addressBean;
        this.position=position;
        this.linearLayout=linearLayout;
        // Registers the label and the ll container as child-click views, so the host's child-click
        // listener receives taps on them; convert sets no click handler of its own.
        addChildClickViewIds(R.id.tv_type1);
        addChildClickViewIds(R.id.ll);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryBean item) {
        int size = getItemPosition(item);
        TextView tv_type1 = baseViewHolder.getView(R.id.tv_type1);
        tv_type1.setText(item.getMethodName());
        tv_type1.setVisibility(View.VISIBLE);
        // Both branches share one shape: compare the stored first-level index with this row's
        // position, paint checked or normal, and on a match write the selection results back into
        // the bean.
        if (addressBean.isIsFenpi()){
            if (addressBean.getFenpiData().get(position).getHuoqiAtIndex1()==getItemPosition(item)){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);

                // Takes the id from the first method ref, so a highlighted method needs at least
                // one entry in getMethodRefs(); with refs [A, B], A's deliveryMethodId is stored.
                addressBean.getFenpiData().get(position).setReceiveMethod(item.getMethodRefs().get(0).getDeliveryMethodId());
                //第一个
                if (TextUtils.isEmpty(addressBean.getFenpiData().get(position).getPeisong())){
                    addressBean.getFenpiData().get(position).setPeisong(item.getMethodName());
                }
                addressBean.getFenpiData().get(position).setHuoqiAtIndex1(getItemPosition(item));
                if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3()==0){
                    addressBean.getFenpiData().get(position).setHuoqiAtIndex3(0);
                }
                // The whole method list becomes DeliveryWay1 on every highlighted bind, while a
                // non-empty DeliveryWay3 is left as it is.
                addressBean.getFenpiData().get(position).setDeliveryWay1(list);
                if (addressBean.getFenpiData().get(position).getDeliveryWay3() == null || addressBean.getFenpiData().get(position).getDeliveryWay3().size() == 0) {//第一次现货都没有选择数据
                    addressBean.getFenpiData().get(position).setDeliveryWay3(new ArrayList<>());
                }
            }else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }else {
            // Same selection flow as above, but keyed on getDeliveryAtIndex1() and writing to the
            // AddressBean directly, without setting a receive method.
            if (addressBean.getDeliveryAtIndex1()==getItemPosition(item)){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
                //第一个
                if (TextUtils.isEmpty(addressBean.getPeisong())){
                    addressBean.setPeisong(item.getMethodName());
                }
                addressBean.setDeliveryAtIndex1(getItemPosition(item));
                if (addressBean.getDeliveryAtIndex3()==0){
                    addressBean.setDeliveryAtIndex3(0);
                }
                addressBean.setDeliveryWay1(list);
                if (addressBean.getDeliveryWay3() == null || addressBean.getDeliveryWay3().size() == 0) {//第一次现货都没有选择数据
                    addressBean.setDeliveryWay3(new ArrayList<>());
                }
            }else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }
    }


    /**
     * Convert compares this index with the stored selection, so a stored value of 1 highlights the
     * second row.
     */
    @Override
    public int getItemPosition(@Nullable DeliveryBean item) {
        return super.getItemPosition(item);
    }


}

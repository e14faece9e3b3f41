/*
 * Renders the express options of a delivery method as labels and highlights the one chosen at the
 * second level, reading all state from a shared VersionBean.AddressBean and writing nothing back.
 * A row is highlighted only when the stored second-level index equals its position and the
 * matching checked flag is set. When isIsFenpi() is true, both values come from the getFenpiData()
 * entry at position; otherwise they come from the AddressBean itself.
 */
package com.dalvovex.qiyinhui.adapter.delivery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.List;

public class NewPopdeliverySubAdapter extends BaseQuickAdapter<DeliveryBean.MethodRefsBean, BaseViewHolder> {
    Context context;
    List<DeliveryBean> list;
    VersionBean.AddressBean addressBean;
    /**
     * Index into getFenpiData(); used only when isIsFenpi() is true.
     */
    int position;
    public NewPopdeliverySubAdapter(Context context, List<DeliveryBean> list, VersionBean.AddressBean addressBean,int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.addressBean=addressBean;
        this.position=position;
        // Only the label is registered for child clicks, so selection changes come from the host's
        // listener, which must update the bean and refresh this adapter.
        addChildClickViewIds(R.id.tv_type1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeliveryBean.MethodRefsBean item) {
        TextView tv_type1 = baseViewHolder.getView(R.id.tv_type1);
        tv_type1.setText(item.getExpressName());
        tv_type1.setVisibility(View.VISIBLE);

        // The test is negated, so the first branch handles the non-getFenpiData() case.
        if (!addressBean.isIsFenpi()){
            // Both conditions must hold: with index 2 stored but isChecedPeiSong() false, no row
            // is highlighted.
            if (addressBean.getDeliveryAtIndex2()==getItemPosition(item)&&addressBean.isChecedPeiSong()){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
            }else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }else {
            // Same test against the getFenpiData() entry's getHuoqiAtIndex2() and
            // isCheckedPeiSong().
            if ((addressBean.getFenpiData().get(position).getHuoqiAtIndex2())==getItemPosition(item)&&addressBean.getFenpiData().get(position).isCheckedPeiSong()){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
            }else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

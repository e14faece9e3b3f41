/*
 * Renders the third-level options as labels and keeps the highlighted one in step with a shared
 * VersionBean.AddressBean. Binding the highlighted row rewrites the stored name's third slash
 * segment with the option's description and copies its fee and delivery time into the bean. When
 * isIsFenpi() is true, the getFenpiData() entry at position is used. Otherwise the AddressBean is
 * used, and its fee, time and name are rewritten on every bind, highlighted or not. Tapping a
 * label makes it the stored selection and calls notifyDataSetChanged(), so every row is bound
 * again through convert.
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
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.VersionBean;

import java.util.ArrayList;
import java.util.List;

public class NewPopdeliverySubAdapter1 extends BaseQuickAdapter<EvaluationBean.DataBean, BaseViewHolder> {
    Context context;
    /**
     * Bounds the click loop and is stored as DeliveryWay3 when a selection is recorded.
     */
    List<EvaluationBean.DataBean> list;
    VersionBean.AddressBean addressBean;
    int position;




    ArrayList<VersionBean> listVersion;
    public NewPopdeliverySubAdapter1(Context context, ArrayList<VersionBean> listVersion, List<EvaluationBean.DataBean> list, VersionBean.AddressBean addressBean,int position) {
        super(R.layout.item_peisong);
        this.context = context;
        this.list = list;
        this.addressBean=addressBean;
        this.position=position;
        this.listVersion=listVersion;
        addChildClickViewIds(R.id.tv_type1);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EvaluationBean.DataBean item) {
        // Row position of this option, compared with the stored third-level index; reused in the
        // click handler.
        int size = getItemPosition(item);
        TextView tv_type1 = baseViewHolder.getView(R.id.tv_type1);
        tv_type1.setText(item.getBusinessTypeDesc());
        tv_type1.setVisibility(View.VISIBLE);

        if (addressBean.isIsFenpi()){
            // The entry at position is looked up afresh on each call, so an update made elsewhere
            // between binds is seen here.
            if (addressBean.getFenpiData().get(position)!=null&&(addressBean.getFenpiData().get(position).getHuoqiAtIndex3())==size){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
                String peisong = addressBean.getFenpiData().get(position).getPeisong();
                // Rebuilds the name from its first two slash-separated parts plus this option's
                // description: "A/B/Old" with description "Express" becomes "A/B/Express". A name
                // with no slash is left unchanged.
                if (peisong.contains("/")){
                    String[] split = peisong.split("/");
                    String dateStr=split[0]+"/"+split[1]+"/"+item.getBusinessTypeDesc();
                    addressBean.getFenpiData().get(position).setPeisong(dateStr);//修饰全名
                }
                // Fee and delivery time follow whichever option is highlighted at this bind.
                addressBean.getFenpiData().get(position).setFee((int)item.getFee());
                addressBean.getFenpiData().get(position).setDeliverTime(item.getDeliverTime());
                if (addressBean.getFenpiData().get(position).getHuoqiAtIndex3()==0){
                    addressBean.getFenpiData().get(position).setHuoqiAtIndex3(size);
                }
                // The option list becomes DeliveryWay3 only while the stored list is empty, so an
                // existing list is kept.
                if (addressBean.getFenpiData().get(position)==null||  addressBean.getFenpiData().get(position).getDeliveryWay3().size() == 0) {//第一次现货都没有选择数据
                    addressBean.getFenpiData().get(position).setDeliveryWay3(list);
                }
            } else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
        } else {
            // Non-getFenpiData() case: highlighting is keyed on getDeliveryAtIndex3().
            if (addressBean.getDeliveryAtIndex3()==size){
                //选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);

                String peisong = addressBean.getPeisong();
                if (peisong.contains("/")){
                    String[] split = peisong.split("/");
                    String dateStr=split[0]+"/"+split[1]+"/"+item.getBusinessTypeDesc();
                    addressBean.setPeisong(dateStr);
                }
                addressBean.setFee((int)item.getFee());
                addressBean.setDeliverTime(item.getDeliverTime());
                if (addressBean.getDeliveryAtIndex3()==0){
                    addressBean.setDeliveryAtIndex3(getItemPosition(item));
                }
                if (addressBean.getDeliveryWay3() == null || addressBean.getDeliveryWay3().size() == 0) {//第一次现货都没有选择数据
                    addressBean.setDeliveryWay3(list);
                }
            } else {
                //未选中相关依赖
                tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
            }
            // This block runs for every row bound in this case, not just the highlighted one.
            // After a full rebind, the name, fee and delivery time reflect the last row bound.
            // Example: rows 0 to 2 bound in order leave row 2's values.
            String peisong = addressBean.getPeisong();
            if (peisong.contains("/")){
                String[] split = peisong.split("/");
                String dateStr=split[0]+"/"+split[1]+"/"+item.getBusinessTypeDesc();
                addressBean.setPeisong(dateStr);
            }
            addressBean.setFee((int)item.getFee());
            addressBean.setDeliverTime(item.getDeliverTime());
            if (addressBean.getDeliveryAtIndex3()==0){
                addressBean.setDeliveryAtIndex3(getItemPosition(item));
            }
            if (addressBean.getDeliveryWay3() == null || addressBean.getDeliveryWay3().size() == 0) {//第一次现货都没有选择数据
                addressBean.setDeliveryWay3(list);
            }


        }

        // A new listener is attached on every bind, replacing the previous one, so it always
        // captures the current item and size.
        tv_type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks 0 to list.size()-1. When the stored index equals i, the clicked option is
                // written as the selection. Example: stored 0, clicked row 2 of 3: i=0 matches and
                // stores 2; i=1 does not; i=2 matches and writes the same values again. A stored
                // index outside the range changes only the colours.
                for (int i = 0; i < list.size(); i++) {
                    if (addressBean.isIsFenpi()){
                        if ((addressBean.getFenpiData().get(position).getHuoqiAtIndex3())==i){
                            //选中相关依赖
                            tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);
                            String peisong = addressBean.getFenpiData().get(position).getPeisong();
                            if (peisong.contains("/")){
                                String[] split = peisong.split("/");
                                String dateStr=split[0]+"/"+split[1]+"/"+item.getBusinessTypeDesc();
                                addressBean.getFenpiData().get(position).setPeisong(dateStr);
                            }

                            addressBean.getFenpiData().get(position).setFee((int)item.getFee());
                            addressBean.getFenpiData().get(position).setDeliverTime(item.getDeliverTime());
                            // Stores the clicked row's position, so later loop steps and the next
                            // rebind compare against it.
                            addressBean.getFenpiData().get(position).setHuoqiAtIndex3(size);
                            addressBean.getFenpiData().get(position).setDeliveryWay3(list);
                        } else {
                            //未选中相关依赖
                            tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }else {
                        if (addressBean.getDeliveryAtIndex3()==i){
                            //选中相关依赖
                            tv_type1.setTextColor(context.getResources().getColor(R.color.color_ffd10000));
                            tv_type1.setBackgroundResource(R.drawable.bg_product11_checked);

                            String peisong = addressBean.getPeisong();
                            if (peisong.contains("/")){
                                String[] split = peisong.split("/");
                                String dateStr=split[0]+"/"+split[1]+"/"+item.getBusinessTypeDesc();
                                addressBean.setPeisong(dateStr);

                            }
                            addressBean.setFee((int)item.getFee());
                            addressBean.setDeliverTime(item.getDeliverTime());
                            addressBean.setDeliveryWay3(list);
                            // Stored last in this branch; fee, time and name above already use the
                            // clicked option.
                            addressBean.setDeliveryAtIndex3(getItemPosition(item));
                        } else {
                            //未选中相关依赖
                            tv_type1.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tv_type1.setBackgroundResource(R.drawable.bg_product11_normal);
                        }
                    }


                }
                // Rebinds every row so the highlight follows the new stored index. The colours set
                // inside the loop are then replaced by convert's result.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

}

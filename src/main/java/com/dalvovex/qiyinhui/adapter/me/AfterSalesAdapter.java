/*
 * Binds each after-sales record to an item_shouhou card in a list. Every bind first hides all
 * action buttons in the button row except its first child. It then turns buttons back on and
 * builds a status label from three fields: refundStatus picks open (1, red text) or finished (2,
 * dark text), refundState picks the stage, and serviceType picks the kind of service. The card
 * then shows the product image, name and total price. Taps on the seven registered child views go
 * to the library's child-click listener, so the hosting screen decides what each button does.
 */
package com.dalvovex.qiyinhui.adapter.me;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.OrderBean;

import org.jetbrains.annotations.NotNull;

public class AfterSalesAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {
   /**
    * Used on every bind for color lookups and as the owner of each Glide image request.
    */
   Context context;

    /**
     * Each id registered below must exist in item_shouhou. Registering it sends taps on that view
     * to the adapter's child-click listener together with the row position.
     */
    public AfterSalesAdapter( Context context) {
        super(R.layout.item_shouhou);
        this.context = context;
        addChildClickViewIds(R.id.tv_chakan);
        addChildClickViewIds(R.id.tv_shanchujilu);
        addChildClickViewIds(R.id.tv_zaicigoumai);
        addChildClickViewIds(R.id.tv_quxiaoshouhou);
        addChildClickViewIds(R.id.tv_chakandizhi);
        addChildClickViewIds(R.id.tv_chakanwuliu);
        addChildClickViewIds(R.id.tv_shangchuanxinxi);
    }


    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(@NotNull BaseViewHolder holder, OrderBean.DataBean bean) {
        TextView tv_type=holder.getView(R.id.tv_type);

        // Type ids 2, 3 and 4 all label the card as a custom order and 5 as a finished-goods
        // order. Any other id leaves the label's current text in place.
        switch (bean.getQiliGoodsTypeId()) {
            case 2:
            case 3:
            case 4:
                tv_type.setText("定制单");
                break;
            case 5:
                tv_type.setText("成品单");
                break;
        }
        TextView tv_shanchujilu=holder.getView(R.id.tv_shanchujilu);//终态
        TextView tv_zaicigoumai=holder.getView(R.id.tv_zaicigoumai);
        TextView tv_quxiaoshouhou=holder.getView(R.id.tv_quxiaoshouhou);//待处理
        TextView tv_chakandizhi=holder.getView(R.id.tv_chakandizhi);
        TextView tv_chakanwuliu=holder.getView(R.id.tv_chakanwuliu);//终态
        TextView tv_shangchuanxinxi=holder.getView(R.id.tv_shangchuanxinxi);//待处理
        TextView tv_staut=holder.getView(R.id.tv_staut);//状态
        // Views are recycled, so every bind starts by hiding each child from index 1 onward. Only
        // the branches below turn buttons back on, and child 0 keeps whatever visibility it
        // already has.
        LinearLayout ll_anniu=holder.getView(R.id.ll_anniu);//复用的卡片先隐藏查看详情以外的按钮
        for (int i = 1; i < ll_anniu.getChildCount(); i++) {
            ll_anniu.getChildAt(i).setVisibility(View.GONE);
        }
        // returnString becomes the status label. returnString2 is used only for refundState 1,
        // where the kind prefix is chosen separately and then joined to the stage suffix.
        String returnString="";
        String returnString2="退货退款";
        // An open request is built as kind plus stage, e.g. refundState 0 with serviceType 2 gives
        // 补货-审核中 and shows the buy-again and cancel buttons.
        if (bean.getRefundStatus() ==1){//售后中
            tv_staut.setTextColor(context.getResources().getColor(R.color.red_text));
            if (bean.getRefundState() ==0){//待审核
                if (bean.getServiceType()==0){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="仅退款";
                }else if(bean.getServiceType()==1){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="退货退款";
                }else if(bean.getServiceType()==2){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="补货";
                }else if(bean.getServiceType()==3){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="退货重做";
                }
                // The suffix is appended even when serviceType matched none of 0-3, which gives
                // just -审核中.
                returnString+="-审核中";
            }else if (bean.getRefundState() ==1){//待退还货品
                if(bean.getServiceType()==1){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    tv_chakandizhi.setVisibility(View.VISIBLE);
                    tv_shangchuanxinxi.setVisibility(View.VISIBLE);
                    returnString2="退货退款";
                }else if(bean.getServiceType()==3){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    tv_chakandizhi.setVisibility(View.VISIBLE);
                    tv_shangchuanxinxi.setVisibility(View.VISIBLE);
                    returnString2="退货重做";
                }else{
                    returnString2="";
                }
                returnString=returnString2+"-待退还货品";
            }else if (bean.getRefundState() ==2){//待平台退款
                if (bean.getServiceType()==0){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="仅退款-待平台退款";
                }else if(bean.getServiceType()==1){
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                    returnString="退货退款-待平台退款";
                }else if(bean.getServiceType()==2){
                    // Replenishment at this stage gets no stage suffix and no extra buttons.
                    returnString="补货";
                }else if(bean.getServiceType()==3){
                    returnString="退货重做-待重做";
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                }
            }else if (bean.getRefundState() ==3){//商家已完成
                // For service kinds 0 and 1 this stage ends with an empty label.
                if (bean.getServiceType()==0){
                    returnString="";
                }else if(bean.getServiceType()==1){
                    returnString="";
                }else if(bean.getServiceType()==2){
                    returnString="补货-商家已补货";
                }else if(bean.getServiceType()==3){
                    returnString="退货重做-商家已发货";
                }
            }else if (bean.getRefundState() ==4){//商家已拒绝
                if (bean.getServiceType()==0){
                    returnString="仅退款";
                }else if(bean.getServiceType()==1){
                    returnString="退货退款";
                }else if(bean.getServiceType()==2){
                    returnString="补货";
                }else if(bean.getServiceType()==3){
                    returnString="退货重做";
                }
                // As with the pending-review stage, the suffix is added even when no kind matched.
                returnString+="-商家已拒绝";
            }else if (bean.getRefundState() ==5){
                if (bean.getServiceType()==0){
                    returnString="仅退款";
                }else if(bean.getServiceType()==1){
                    returnString="退货退款";
                }else if(bean.getServiceType()==2){
                    returnString="补货-待补货";
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                }else if(bean.getServiceType()==3){
                    returnString="退货重做-待重做";
                    tv_zaicigoumai.setVisibility(View.VISIBLE);
                    tv_quxiaoshouhou.setVisibility(View.VISIBLE);
                }

            }
        } else if (bean.getRefundStatus() ==2){//已完成
            tv_staut.setTextColor(context.getResources().getColor(R.color.color_333333));

            if (bean.getServiceType()==0){
                tv_shanchujilu.setVisibility(View.VISIBLE);
                tv_zaicigoumai.setVisibility(View.VISIBLE);
                returnString="仅退款";
                returnString+="-已完成";
            }else if(bean.getServiceType()==1){
                tv_shanchujilu.setVisibility(View.VISIBLE);
                tv_zaicigoumai.setVisibility(View.VISIBLE);
                returnString="退货退款";
                returnString+="-已完成";
            }else if(bean.getServiceType()==2){
                tv_shanchujilu.setVisibility(View.VISIBLE);
                tv_zaicigoumai.setVisibility(View.VISIBLE);
                tv_chakanwuliu.setVisibility(View.VISIBLE);
                returnString="补货";
                returnString+="-已补货";
            }else if(bean.getServiceType()==3){
                tv_shanchujilu.setVisibility(View.VISIBLE);
                tv_chakandizhi.setVisibility(View.VISIBLE);
                tv_chakanwuliu.setVisibility(View.VISIBLE);
                returnString="退货重做";
                returnString+="-已重做";
            }

        }
        // Any refundStatus other than 1 or 2 leaves returnString empty, so the status text is
        // cleared while its color stays as last set.
        tv_staut.setText(returnString);

        ImageView iv = holder.getView(R.id.iv);
        // productDto must be non-null here, because both the image and the name come from it.
        Glide.with(context).load(bean.getProductDto().getImage()).into(iv);
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(bean.getProductDto().getStoreName());
        LinearLayout ll_weifenpi = holder.getView(R.id.ll_weifenpi);
        ll_weifenpi.setVisibility(View.VISIBLE);

        TextView tv_price = holder.getView(R.id.tv_price);
        // Concatenating with an empty string prints the price in Java's default number form,
        // without fixed decimals.
        tv_price.setText(bean.getTotalPrice() + "");


    }


    @NotNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

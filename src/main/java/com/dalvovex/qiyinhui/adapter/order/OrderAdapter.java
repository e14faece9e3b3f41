/*
 * Binds each order record to a card built from the item_order layout. The card shows a type label,
 * the status text, a nested product list, a price summary and a row of action buttons. The
 * constructor registers the button ids and the ll container for child clicks, so whichever child
 * click listener the owner sets on this adapter receives those taps. Because cards are recycled,
 * convert first hides the optional sections and every button, then turns on only what the item's
 * fields allow. Each bind creates a fresh OrderSubAdapter for the nested list and feeds it the
 * products last.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean.DataBean, BaseViewHolder> {
    /**
     * Used for the nested list's layout manager, for colour lookups and as the sub adapter's
     * context.
     */
    Context context;
    /**
     * Only passed through to OrderSubAdapter.
     */
    Activity activity;
    public OrderAdapter(Context context,Activity activity) {
        super(R.layout.item_order);
        this.context = context;
        this.activity = activity;
        // BaseQuickAdapter routes taps on registered ids to the child click listener along with
        // the item position. A new button id must be added here as well, or its taps never reach
        // that listener.
        addChildClickViewIds(R.id.ll);
        addChildClickViewIds(R.id.tv_shanchudingdan);
        addChildClickViewIds(R.id.tv_quxiaodingdan);
        addChildClickViewIds(R.id.tv_zaicigoumai);
        addChildClickViewIds(R.id.tv_xiugaidingdan);
        addChildClickViewIds(R.id.tv_shenqingshouhou);
        addChildClickViewIds(R.id.tv_shenqingkaipiao);
        addChildClickViewIds(R.id.tv_lijizhifu);
        addChildClickViewIds(R.id.tv_pingjia);
        addChildClickViewIds(R.id.tv_chongxinsheji);
        addChildClickViewIds(R.id.tv_kaishisheji);
        addChildClickViewIds(R.id.tv_querensheji);
        addChildClickViewIds(R.id.tv_buchajia);
        addChildClickViewIds(R.id.tv_zhifuweikuan);
        addChildClickViewIds(R.id.tv_querenshouhuo);
        addChildClickViewIds(R.id.tv_chakanwuliu);
        addChildClickViewIds(R.id.tv_chakanshejigao);
        addChildClickViewIds(R.id.tv_chakanshengchanzhao);
        addChildClickViewIds(R.id.tv_chongxinzhifu);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OrderBean.DataBean item) {
        TextView tv_shanchudingdan = holder.getView(R.id.tv_shanchudingdan);
        TextView tv_quxiaodingdan = holder.getView(R.id.tv_quxiaodingdan);
        TextView tv_zaicigoumai = holder.getView(R.id.tv_zaicigoumai);
        TextView tv_xiugaidingdan = holder.getView(R.id.tv_xiugaidingdan);
        TextView tv_shenqingshouhou = holder.getView(R.id.tv_shenqingshouhou);
        TextView tv_shenqingkaipiao = holder.getView(R.id.tv_shenqingkaipiao);
        TextView tv_lijizhifu = holder.getView(R.id.tv_lijizhifu);
        TextView tv_pingjia = holder.getView(R.id.tv_pingjia);
        TextView tv_chongxinzhifu = holder.getView(R.id.tv_chongxinzhifu);
        TextView tv_chongxinsheji = holder.getView(R.id.tv_chongxinsheji);
        TextView tv_kaishisheji = holder.getView(R.id.tv_kaishisheji);
        TextView tv_querensheji = holder.getView(R.id.tv_querensheji);
        TextView tv_buchajia = holder.getView(R.id.tv_buchajia);
        TextView tv_zhifuweikuan = holder.getView(R.id.tv_zhifuweikuan);
        TextView tv_querenshouhuo = holder.getView(R.id.tv_querenshouhuo);
        TextView tv_chakanwuliu = holder.getView(R.id.tv_chakanwuliu);
        TextView tv_chakanshejigao = holder.getView(R.id.tv_chakanshejigao);
        TextView tv_chakanshengchanzhao = holder.getView(R.id.tv_chakanshengchanzhao);
        TextView tv_type = holder.getView(R.id.tv_type);
        //复用的卡片先隐藏分期和分币明细
        holder.getView(R.id.ll_fenqi).setVisibility(View.GONE);
        holder.getView(R.id.ll_fenbi).setVisibility(View.GONE);

        int qiliGoodsTypeId = item.getQiliGoodsTypeId();
        // Ids 2, 3 and 4 share one label and 5 gets the other; any other id leaves tv_type as it
        // is.
        switch (qiliGoodsTypeId) {
            case 2:
            case 3:
            case 4:
                tv_type.setText("定制单");
                break;
            case 5:
                tv_type.setText("现货单");
                break;
        }
        TextView tv_staut = holder.getView(R.id.tv_staut);
        tv_staut.setText(item.getStatusName());
        RecyclerView rv = holder.getView(R.id.rv);
        // A new layout manager and sub adapter are made on every bind, and the whole item is
        // handed to the sub adapter. Its rows are filled at the end of convert.
        rv.setLayoutManager(new LinearLayoutManager(context));
        OrderSubAdapter orderSubAdapter = new OrderSubAdapter(context,activity,item);
        rv.setAdapter(orderSubAdapter);
        LinearLayout ll_shangpinheji2 = holder.getView(R.id.ll_shangpinheji2);
        TextView tv_heji_price = holder.getView(R.id.tv_heji_price);
        List<OrderBean.DataBean.ProductDtoBean> productsList = new ArrayList<>();
        // With no product list, the single productDto is wrapped in a one-element list so the sub
        // adapter always gets a List, and the totals row is hidden.
        if (item.getProductsList() == null) {
            ll_shangpinheji2.setVisibility(View.GONE);
            OrderBean.DataBean.ProductDtoBean productDto = item.getProductDto();
            productsList.add(productDto);
        } else {
            productsList = item.getProductsList();
            // Type 5 shows the total followed by the freight in parentheses; other types show the
            // total alone plus the optional instalment and partial rows.
            if (item.getQiliGoodsTypeId()==5) {
                ll_shangpinheji2.setVisibility(View.VISIBLE);
                double cartMoney = item.getTotalPrice();
                double freightPrice = item.getFreightPrice();
                String freightPrice_str;
                // Whole amounts drop the decimal part. 12.0 equals its int cast, so it prints
                // "12", while 12.5 does not and prints "12.5". The same trim is repeated for every
                // price below.
                if (freightPrice == (int)freightPrice) {
                    int i = (int)freightPrice;
                    freightPrice_str = i + "";
                } else {
                    freightPrice_str = freightPrice + "";
                }
                // Example: a total of 99.0 with freight of 8.5 prints ¥99 and then ¥8.5 inside the
                // parentheses.
                if (cartMoney == (int)cartMoney) {
                    int i = (int)cartMoney;
                    tv_heji_price.setText("¥" + i+"（邮费：¥"+freightPrice_str+"）");
                } else {
                    tv_heji_price.setText("¥" + cartMoney+"（邮费：¥"+freightPrice_str+"）");
                }
            } else {
                ll_shangpinheji2.setVisibility(View.VISIBLE);
                double totalPrice = item.getTotalPrice();
                if (totalPrice == (int)totalPrice) {
                    int i = (int)totalPrice;
                    tv_heji_price.setText("¥" + i);
                } else {
                    tv_heji_price.setText("¥" + totalPrice);
                }

                //显示分期详细
                if (!TextUtils.isEmpty(item.getPayInfo().getIsInstallment()) && item.getPayInfo().getIsInstallment().contains("分期")) {
                    LinearLayout ll_fenqi = holder.getView(R.id.ll_fenqi);
                    ll_fenqi.setVisibility(View.VISIBLE);
                    //首款
                    TextView tv_heji_shoukuan = holder.getView(R.id.tv_heji_shoukuan);
                    double firstPrice = item.getPayInfo().getFirstPrice();
                    if (firstPrice == (int)firstPrice) {
                        int i = (int)firstPrice;
                        tv_heji_shoukuan.setText("" + i);
                    } else {
                        tv_heji_shoukuan.setText(firstPrice + "");
                    }

                    //尾款
                    TextView tv_heji_weikuan = holder.getView(R.id.tv_heji_weikuan);
                    double lastPrice = item.getPayInfo().getLastPrice();
                    if (lastPrice == (int)lastPrice) {
                        int i = (int)lastPrice;
                        tv_heji_weikuan.setText(i + "");
                    } else {
                        tv_heji_weikuan.setText(lastPrice + "");
                    }
                    // isPayEnd is compared as a string. "false" highlights the first payment in
                    // red and greys the last one; any other value does the reverse.
                    if (item.getIsPayEnd().equals("false")) {
                        TextView tv_heji_shoukuan_title = holder.getView(R.id.tv_heji_shoukuan_title);
                        tv_heji_shoukuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_heji_shoukuan.setTextColor(context.getResources().getColor(R.color.red_text));
                        TextView tv_heji_weikuan_title = holder.getView(R.id.tv_heji_weikuan_title);
                        tv_heji_weikuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_heji_weikuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                    } else {
                        TextView tv_heji_shoukuan_title = holder.getView(R.id.tv_heji_shoukuan_title);
                        tv_heji_shoukuan_title.setTextColor(context.getResources().getColor(R.color.color_999999));
                        tv_heji_shoukuan.setTextColor(context.getResources().getColor(R.color.color_999999));
                        TextView tv_heji_weikuan_title = holder.getView(R.id.tv_heji_weikuan_title);
                        tv_heji_weikuan_title.setTextColor(context.getResources().getColor(R.color.red_text));
                        tv_heji_weikuan.setTextColor(context.getResources().getColor(R.color.red_text));
                    }

                }

                //如果是分币购物
                if (!TextUtils.isEmpty(item.getPayInfo().getIsPartial())&&item.getPayInfo().getIsPartial().equals("1")){
                    LinearLayout ll_fenbi = holder.getView(R.id.ll_fenbi);
                    ll_fenbi.setVisibility(View.VISIBLE);
                    TextView tv_heji_daifu = holder.getView(R.id.tv_heji_daifu);
                    double lprice = item.getPayInfo().getLprice();
                    if (lprice == (int)lprice) {
                        int i = (int)lprice;
                        tv_heji_daifu.setText("" + i);
                    } else {
                        tv_heji_daifu.setText(lprice + "");
                    }

                    TextView tv_heji_yifu = holder.getView(R.id.tv_heji_yifu);
                    double allPartialMoney = item.getPayInfo().getAllPartialMoney();
                    if (allPartialMoney == (int)allPartialMoney) {
                        int i = (int)allPartialMoney;
                        tv_heji_yifu.setText("" + i);
                    } else {
                        tv_heji_yifu.setText(allPartialMoney + "");
                    }
                }
            }
        }

        //复用的卡片先隐藏所有按钮
        LinearLayout ll_anniu = holder.getView(R.id.ll_anniu);
        // Each check below only sets VISIBLE, so the checks are independent and several buttons
        // can show together on one card.
        for (int i = 0; i < ll_anniu.getChildCount(); i++) {
            ll_anniu.getChildAt(i).setVisibility(View.GONE);
        }
        //删除订单
        if (item.get_status() == 6||item.get_status() == 13) {
            tv_shanchudingdan.setVisibility(View.VISIBLE);
        }
        //取消订单逻辑
        if (item.get_status() == 1) {
            tv_lijizhifu.setVisibility(View.VISIBLE);
            if (item.getIspay() != 1) {
                tv_quxiaodingdan.setVisibility(View.VISIBLE);
                //非现货单非组合订单，可以修改订单
                if (item.getQiliGoodsTypeId() != 5&& item.getMergeType()!=1) {
                    tv_xiugaidingdan.setVisibility(View.VISIBLE);
                }
            }
        }

        //再次购买
        //组合订单不能再次购买
        if(item.getMergeType()!=1) {
            tv_zaicigoumai.setVisibility(View.VISIBLE);
        }

        //重新支付
        if (item.get_status() == 9) {
            tv_chongxinzhifu.setVisibility(View.VISIBLE);
        }

        //申请售后
        if (item.getMergeType()==0&&item.get_status() != 8&&item.get_status() != 9) {
            if (item.getPaid()!=0) {//待付款状态不能售后
                tv_shenqingshouhou.setVisibility(View.VISIBLE);
            }
        }

        //申请开票
        if (item.get_status() == 5 || (item.get_status() == 6&&item.getOpenBill().equals("false"))) {
            tv_shenqingkaipiao.setVisibility(View.VISIBLE);
        }

        //开始设计
        if (item.get_status() == 10 && item.getIsDesign() == 0) {
            tv_kaishisheji.setVisibility(View.VISIBLE);
        }

        // Status 20 with designFinish 1.
        if (item.get_status() == 20 && item.getDesignFinish() == 1) {
            tv_querensheji.setVisibility(View.VISIBLE);
        }

        // Needs isSend 1. At status 5 the button stays hidden even when isSend is 1.
        if(item.getIsSend()==1&&item.get_status()!=5) {
            tv_chakanwuliu.setVisibility(View.VISIBLE);
        }

        //评价逻辑
        if (item.get_status()==5){
            tv_pingjia.setVisibility(View.VISIBLE);
        }

        //补差价逻辑
        //补差订单显示补差
        if ((item.getIsUpdateOrderDto() != null && item.getIsUpdateOrderDto().getSpreadType() != 1)||(item.getIsUpdateOrderDto() != null && item.getIsUpdateOrderDto().getSpreadType() == 0&&item.get_status() == 14)) {
            tv_buchajia.setVisibility(View.VISIBLE);
        }

        //确认收货
        if(item.get_status()== 4) {
            tv_querenshouhuo.setVisibility(View.VISIBLE);
        }

        //支付尾款
        if(item.get_status()== 12) {
            tv_zhifuweikuan.setVisibility(View.VISIBLE);
        }


        // Fills the sub adapter created earlier with either the product list or the one-element
        // fallback.
        orderSubAdapter.setNewData(productsList);
    }

    /**
     * Delegates unchanged to the base class, which inflates the item_order layout passed in the
     * constructor.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

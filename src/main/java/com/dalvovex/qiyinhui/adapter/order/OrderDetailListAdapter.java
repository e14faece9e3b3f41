/*
 * Binds each make entry of one order product into a list row, using BaseQuickAdapter with the
 * item_check_list2 layout; the entries themselves come from the base adapter's data list. On every
 * bind, convert asks getType to classify the product's version and address structure, and that
 * class picks the header text above the row. The row then takes one of two layouts. An entry with
 * at least two urgent records shows two columns of packing, price, timing and shipping data. Any
 * other entry shows a single column, where from equal to 2 hides the ship-time and packing rows
 * and fixes the carrier text.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

import java.util.List;

public class OrderDetailListAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {

    Context context;
    /**
     * Product whose makeVersionVo list getType inspects, and whose arriveDate fills the expected
     * ship time in the single-column layout.
     */
    OrderDetailBean.DataBean.ProductsListBean productDtoBean;
    List<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean> makeVersionVoBean;
    /**
     * Display mode; only the value 2 is tested, in the single-column branch of convert.
     */
    int from;

    public OrderDetailListAdapter(Context context, OrderDetailBean.DataBean.ProductsListBean productDtoBean, List<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean> makeVersionVoBean, int from) {
        super(R.layout.item_check_list2);
        this.context = context;
        this.productDtoBean = productDtoBean;
        this.makeVersionVoBean = makeVersionVoBean;
        this.from = from;
    }

    /**
     * Defers to the base adapter, so the row count is the size of its data list.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean data) {
        // The classification is recomputed from productDtoBean on every bind, so it is the same
        // for all rows of this adapter.
        int type = getType();
        TextView tvBanben = holder.getView(R.id.tv_banbendizhi);
        switch (type) {
            case 4://多版本多地址
                holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                // newIndex is zero-based and shown one-based, so no 2 with newIndex 0 reads
                // "版本2-地址1：".
                tvBanben.setText("版本" + data.getNo() + "-地址" + (data.getNewIndex() + 1) + "：");
                LinearLayout llBenbenzhizuoshu = holder.getView(R.id.ll_banbenzhizuoshu);//版本制作数
                llBenbenzhizuoshu.setVisibility(View.VISIBLE);
                TextView tvBanbenzhizuoshuName = holder.getView(R.id.tv_banbenzhizuoshu_name);
                tvBanbenzhizuoshuName.setText("版本" + data.getNo() + "总制作数：" + data.getVerTotalNum());
                break;
            case 3://多版本
                holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tvBanben.setText("版本" + data.getNo() + "：");
                break;
            case 2://多地址
                holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tvBanben.setText("地址" + (data.getNewIndex() + 1) + "：");
                break;
            case 1://单版本单地址
                // Cases 1 and 0 hide the header row, because a single address needs no version or
                // address label.
                holder.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 0://无版本
                holder.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
        }

        TextView tvZhiZuoShu = holder.getView(R.id.tv_zhizuoshuliang);
        tvZhiZuoShu.setText(data.getNumber() + "个");

        TextView tvShouHuoDiZhi = holder.getView(R.id.tv_shouhuodizhi);
        // The address is written only when both parts are non-empty, and the two parts are joined
        // with no separator.
        if (!TextUtils.isEmpty(data.getAddress()) && !TextUtils.isEmpty(data.getDetails())) {
            tvShouHuoDiZhi.setText(data.getAddress() + data.getDetails());
        }

        // The two-column layout needs at least two urgent records, and only indexes 0 and 1 are
        // shown, one per column.
        if (data.getUrgentDtos() != null && data.getUrgentDtos().size() > 1) {//加急件
            holder.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
            TextView tvYunfei = ((TextView)holder.getView(R.id.tv_zhizuoshu1));
            tvYunfei.setText(data.getUrgentDtos().get(0).getMakeNum()+"个");
            TextView tvYunfei2 = ((TextView)holder.getView(R.id.tv_zhizuoshu2));
            tvYunfei2.setText(data.getUrgentDtos().get(1).getMakeNum()+"个");

            // Each parameter list is read by position: 0 dimensions in cm, 1 count per box, 2
            // total boxes, 3 volume in m³, 4 weight in kg. Each list therefore needs at least five
            // entries.
            List<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean.UrgentDtosBean.ParameListBean> ParameListBeans1=data.getUrgentDtos().get(0).getParameList();
            List<OrderDetailBean.DataBean.ProductsListBean.MakeVersionVoBean.MakeBean.UrgentDtosBean.ParameListBean> ParameListBeans2=data.getUrgentDtos().get(1).getParameList();

            TextView tvyujixianggui1 = ((TextView)holder.getView(R.id.tv_yujixianggui1));
            tvyujixianggui1.setText(ParameListBeans1.get(0).getNum()+"cm");
            TextView tvyujixianggui2 = ((TextView)holder.getView(R.id.tv_yujixianggui2));
            tvyujixianggui2.setText(ParameListBeans2.get(0).getNum()+"cm");

            TextView tvzhuangxiangshu1 = ((TextView)holder.getView(R.id.tv_zhuangxiangshu1));
            tvzhuangxiangshu1.setText(ParameListBeans1.get(1).getNum()+"个");
            TextView tvzhuangxiangshu2= ((TextView)holder.getView(R.id.tv_zhuangxiangshu2));
            tvzhuangxiangshu2.setText(ParameListBeans2.get(1).getNum()+"个");

            TextView tvyujizongxiangshu1 = ((TextView)holder.getView(R.id.tv_yujizongxiangshu1));
            // A box total such as "3+1" is split on the plus sign and shown as "3箱+1箱". Only the
            // first two parts are used, and a value without a plus sign just gets the unit
            // appended.
            String s1 = ParameListBeans1.get(2).getNum();
            if(s1.contains("+")){
                String[] strs = s1.split("\\+");
                tvyujizongxiangshu1.setText(strs[0]+"箱+"+strs[1]+"箱");
            }else{
                tvyujizongxiangshu1.setText(s1+"箱");
            }

            TextView tvyujizongxiangshu2 = ((TextView)holder.getView(R.id.tv_yujizongxiangshu2));
            String s2 = ParameListBeans2.get(2).getNum();
            if(s2.contains("+")){
                String[] strs = s2.split("\\+");
                tvyujizongxiangshu2.setText(strs[0]+"箱+"+strs[1]+"箱");
            }else{
                tvyujizongxiangshu2.setText(s2 + "箱");
            }

            TextView tvyujizongtiji1 = ((TextView)holder.getView(R.id.tv_yujizongtiji1));
            tvyujizongtiji1.setText(ParameListBeans1.get(3).getNum()+"m³");
            TextView tvyujizongtiji2 = ((TextView)holder.getView(R.id.tv_yujizongtiji2));
            tvyujizongtiji2.setText(ParameListBeans2.get(3).getNum()+"m³");

            TextView tvygzongzhongliang1 = ((TextView)holder.getView(R.id.tv_yujizongzhongliang1));
            tvygzongzhongliang1.setText(ParameListBeans1.get(4).getNum()+"kg");
            TextView tvygzongzhongliang2 = ((TextView)holder.getView(R.id.tv_yujizongzhongliang2));
            tvygzongzhongliang2.setText(ParameListBeans2.get(4).getNum()+"kg");

            TextView tvchanpinjine1 = ((TextView)holder.getView(R.id.tv_chanpinjine1));
            tvchanpinjine1.setText(data.getUrgentDtos().get(0).getTotalPrice()+"元");
            TextView tvchanpinjine2 = ((TextView)holder.getView(R.id.tv_chanpinjine2));
            tvchanpinjine2.setText(data.getUrgentDtos().get(1).getTotalPrice()+"元");

            TextView tvchanpindanjia1 = ((TextView)holder.getView(R.id.tv_chanpindanjia1));
            tvchanpindanjia1.setText(data.getUrgentDtos().get(0).getUnitPrice()+"元");
            TextView tvchanpindanjia2= ((TextView)holder.getView(R.id.tv_chanpindanjia2));
            tvchanpindanjia2.setText(data.getUrgentDtos().get(1).getUnitPrice()+"元");

            TextView tvyunfei1 = ((TextView)holder.getView(R.id.tv_yunfei1));
            tvyunfei1.setText(data.getUrgentDtos().get(0).getSendPrice()+"元");
            TextView tvyunfei2 = ((TextView)holder.getView(R.id.tv_yunfei2));
            tvyunfei2.setText(data.getUrgentDtos().get(1).getSendPrice()+"元");

            TextView tvshengchanhuoqi1 = ((TextView)holder.getView(R.id.tv_shengchanhuoqi1));
            // yieldDate is in days. A whole value such as 2.0 shows "48小时 （2天）". A fractional
            // value such as 1.5 shows (int)(1.5*24) = 36 hours next to the raw 1.5 days, and the
            // cast truncates any leftover fraction of an hour.
            double dd1=data.getUrgentDtos().get(0).getYieldDate();
            int i1=(int)dd1;
            if(dd1==i1){
                tvshengchanhuoqi1.setText(i1*24+"小时 （"+i1+"天）");
            }else{
                tvshengchanhuoqi1.setText((int) (dd1*24)+"小时 （"+dd1+"天）");
            }

            TextView tvshengchanhuoqi2 = ((TextView)holder.getView(R.id.tv_shengchanhuoqi2));
            // Same day-to-hour conversion as the first column, applied to the second urgent
            // record.
            double dd2=data.getUrgentDtos().get(1).getYieldDate();
            int i2=(int)dd2;
            if(dd2==i2){
                tvshengchanhuoqi2.setText(i2*24+"小时 （"+i2+"天）");
            }else{
                tvshengchanhuoqi2.setText((int) (dd2*24)+"小时 （"+dd2+"天）");
            }

            TextView tvyujifahuoshijian1 = ((TextView)holder.getView(R.id.tv_yujifahuoshijian1));
            // Appending an empty string turns the value into text whatever its type, because
            // setText would read an int as a resource id.
            tvyujifahuoshijian1.setText(data.getUrgentDtos().get(0).getArriveDate()+"");
            TextView tvyujifahuoshijian2 = ((TextView)holder.getView(R.id.tv_yujifahuoshijian2));
            tvyujifahuoshijian2.setText(data.getUrgentDtos().get(1).getArriveDate()+"");

            TextView tvshijidaohuoshijian1 = ((TextView)holder.getView(R.id.tv_yujidaohuoshijian1));
            tvshijidaohuoshijian1.setText(data.getUrgentDtos().get(0).getArrivalTime());
            TextView tvshijidaohuoshijian2 = ((TextView)holder.getView(R.id.tv_yujidaohuoshijian2));
            tvshijidaohuoshijian2.setText(data.getUrgentDtos().get(1).getArrivalTime());

            TextView tvwuliu1 = ((TextView)holder.getView(R.id.tv_wuliu1));
            tvwuliu1.setText(data.getUrgentDtos().get(0).getShippingI9n());
            TextView tvwuliu2 = ((TextView)holder.getView(R.id.tv_wuliu2));
            tvwuliu2.setText(data.getUrgentDtos().get(1).getShippingI9n());
        } else {
            // The single-column branch only makes this container visible and never hides it or the
            // urgent container. A recycled row can therefore keep the visibility set by an earlier
            // bind.
            LinearLayout llJiaji = holder.getView(R.id.ll_feijiaji);
            llJiaji.setVisibility(View.VISIBLE);
            TextView tvWuliu = holder.getView(R.id.tv_wuliu);
            LinearLayout llZhuangxiang = holder.getView(R.id.ll_zhuangxiang);
            LinearLayout llYujifahuoshijian = holder.getView(R.id.ll_yujifahuoshijian);
            // With from equal to 2, the expected ship time and packing rows are hidden and the
            // carrier is fixed text, so neither data.getShippingI9n nor the product arrive date is
            // read.
            if (from == 2) {
                llYujifahuoshijian.setVisibility(View.GONE);
                llZhuangxiang.setVisibility(View.GONE);
                tvWuliu.setText("顺丰速递");
            } else {
                tvWuliu.setText(data.getShippingI9n());
                llYujifahuoshijian.setVisibility(View.VISIBLE);
                TextView tvYujifahuoshijian = holder.getView(R.id.tv_yujifahuoshijian);
                // The expected ship time comes from the product, not from this make entry, so
                // every row of the product shows the same value.
                tvYujifahuoshijian.setText(productDtoBean.getArriveDate() + "");
            }

            TextView tvxianggui = holder.getView(R.id.tv_yujixianggui);
            tvxianggui.setText(data.getLwh() + "cm");
            TextView tvzongxiangshu = holder.getView(R.id.tv_yujizongxiangshu);
            // Same plus-sign splitting as the urgent columns. For example, "5" becomes "5箱" and
            // "2+1" becomes "2箱+1箱".
            String s3 = data.getPackageAmount();
            if(s3.contains("+")){
                String[] strs = s3.split("\\+");
                tvzongxiangshu.setText(strs[0]+"箱+"+strs[1]+"箱");
            }else{
                tvzongxiangshu.setText(s3+"箱");
            }

            TextView tvzhongliang = holder.getView(R.id.tv_yujizongzhongliang);
            tvzhongliang.setText(data.getPackageWight() + "kg");
            TextView tvtiji = holder.getView(R.id.tv_yujizongtiji);
            tvtiji.setText(data.getPackageSize() + "m³");
            TextView tvChanpinjine = holder.getView(R.id.tv_chanpinjine);
            tvChanpinjine.setText(data.getPrice() + "元");
            TextView tvZhuangxiangshu = holder.getView(R.id.tv_zhuangxiangshu);
            tvZhuangxiangshu.setText(data.getEachPackageAmount() + "个");
            TextView tvChanpindanjia = holder.getView(R.id.tv_chanpindanjia);
            tvChanpindanjia.setText(data.getUnitPrice() + "元");
            // This lookup searches only inside the single-column container instead of using
            // holder.getView, so it finds the tv_yunfei view nested there.
            TextView tvYunfei = llJiaji.findViewById(R.id.tv_yunfei);
            tvYunfei.setText(data.getFreight() + "元");
            TextView tvYujidaohuoshijian = holder.getView(R.id.tv_yujidaohuoshijian);
            tvYujidaohuoshijian.setText(data.getExpectedDate());
        }
    }

    /**
     * Defers to the base adapter, which inflates the layout passed to the constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    //0：无版本  1：单版本单地址  2：单版本多地址  3：多版本  4：多版本且有多地址
    public int getType() {
        // The type only rises while the loops run: each assignment is guarded so a lower class
        // never replaces a higher one. The one exception is type 4, which is set without a guard
        // and is the highest value anyway.
        int type = 0;
        // More than one version means the result is 3 or 4. For example, make sizes [1, 2, 1] give
        // 3, then 4, and 4 stays because of the type < 3 guard.
        if (productDtoBean.getMakeVersionVo().size() > 1) {//有版本
            for (int j = 0; j < productDtoBean.getMakeVersionVo().size(); j++) {
                if (productDtoBean.getMakeVersionVo().get(j).getMake().size() > 1) {//有多个地址
                    type = 4;
                } else {//一个版本一个地址
                    if (type < 3)
                        type = 3;
                }
            }
        } else {//无版本
            // Zero or one version lands here. An empty list leaves 0, a single version with one
            // make gives 1, and a single version with several makes gives 2.
            for (int j = 0; j < productDtoBean.getMakeVersionVo().size(); j++) {
                if (productDtoBean.getMakeVersionVo().get(j).getMake().size() > 1) {
                    if (type < 2)
                        type = 2;
                } else {
                    if (type < 1)
                        type = 1;
                }
            }
        }
        return type;
    }
}

/*
 * Binds each make entry of one cart group into an item_check_list2 row, choosing the labels and
 * which blocks to show. getType scans every version in the stored validBean and returns a level
 * from 0 to 4 that picks the version/address header. Because getType reads only validBean, every
 * row in one adapter gets the same level. An entry with more than one urgent option fills a
 * two-column urgent block from options 0 and 1; any other entry fills the single non-urgent block.
 * In the non-urgent block, a from value of 2 replaces the shipping details with a fixed carrier
 * name.
 */
package com.dalvovex.qiyinhui.adapter.jiesuan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.ShopCarBean;

import java.util.List;

/**
 * The constructor passes only the row layout to the base class and keeps the four arguments in
 * fields for use while binding.
 */
public class ShopCarListAdapter extends BaseQuickAdapter<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean.MakeBean, BaseViewHolder>{

    Context context;
    /**
     * Group whose version list decides getType and whose arrive date fills the non-urgent date
     * rows.
     */
    ShopCarBean.DataBean.ValidBean validBean;
    List<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean> makeVersionVoBean;
    /**
     * Compared with 2 in the non-urgent branch; any other value shows the item's own shipping name
     * and the group's arrive date.
     */
    int from;
    public ShopCarListAdapter(Context context, ShopCarBean.DataBean.ValidBean validBean, List<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean> makeVersionVoBean, int from) {
        super(R.layout.item_check_list2);

        this.context = context;
        this.validBean = validBean;
        this.makeVersionVoBean = makeVersionVoBean;
        this.from = from;
    }

    /**
     * Delegates to the base adapter with no change to the count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCarBean.DataBean.ValidBean.MakeVersionVoBean.MakeBean item) {

        //0、1 隐藏 ll_banben
        //2 地址[NewIndex+1]：
        //3 版本[No]：
        //4 版本[No]-地址[NewIndex+1]：，并显示 版本[No]总制作数：[verTotalNum]

        int type = getType();

        // Its text is set only for types 2, 3 and 4, the types that also show ll_banben.
        TextView tv_banben = helper.getView(R.id.tv_banbendizhi);

        // Example: with two versions where one has three addresses, getType returns 4 and the row
        // reads 版本{No}-地址{NewIndex+1}：. NewIndex counts from zero, so index 0 shows as 地址1.
        switch (type){
            case 0:
                // Types 0 and 1 (no version, or one version with one address) hide the whole
                // version/address header.
                helper.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 2:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tv_banben.setText("地址"+(item.getNewIndex()+1)+"：");
                break;
            case 3:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tv_banben.setText("版本"+item.getNo()+"：");
                break;
            case 4:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tv_banben.setText("版本"+item.getNo()+"-地址"+(item.getNewIndex()+1)+"：");

                // Only type 4 reveals the per-version total-count row, filled from the item's
                // verTotalNum.
                LinearLayout ll_banbenzhizuoshu = helper.getView(R.id.ll_banbenzhizuoshu);
                ll_banbenzhizuoshu.setVisibility(View.VISIBLE);
                TextView tv_banbenzhizuoshu_name = helper.getView(R.id.tv_banbenzhizuoshu_name);
                tv_banbenzhizuoshu_name.setText("版本"+item.getNo()+"总制作数："+item.getVerTotalNum());
                break;
        }

        ((TextView)helper.getView(R.id.tv_zhizuoshuliang)).setText(item.getNumber()+"个");


        TextView shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // The address text is set only when both address and details are non-empty, and they are
        // joined with no separator; otherwise this binding does not set the text.
        if (!TextUtils.isEmpty(item.getAddress())&&!TextUtils.isEmpty(item.getDetails())){
            shouhuodizhi.setText(item.getAddress()+""+item.getDetails());

        }


        //是否加急
        if (item.getUrgentDtos()!=null&&item.getUrgentDtos().size()>1){

            // The urgent block needs at least two urgent entries and reads only entries 0 and 1,
            // one per column. Each entry's parameList must hold at least five items, read by
            // position: 0 size, 1 count per box, 2 box total, 3 volume, 4 weight.
            helper.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
            //制作数
            ((TextView)helper.getView(R.id.tv_zhizuoshu1)).setText(item.getUrgentDtos().get(0).getMakeNum()+"个");
            ((TextView)helper.getView(R.id.tv_zhizuoshu2)).setText(item.getUrgentDtos().get(1).getMakeNum()+"个");

            //预计规格
            List<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean.MakeBean.UrgentDtosBean.ParameListBean> parameList = item.getUrgentDtos().get(0).getParameList();
            List<ShopCarBean.DataBean.ValidBean.MakeVersionVoBean.MakeBean.UrgentDtosBean.ParameListBean> parameList2 = item.getUrgentDtos().get(1).getParameList();
            ((TextView)helper.getView(R.id.tv_yujixianggui1)).setText(parameList.get(0).getNum()+"cm");
            ((TextView)helper.getView(R.id.tv_yujixianggui2)).setText(parameList2.get(0).getNum()+"cm");

            //每箱制作数
            ((TextView)helper.getView(R.id.tv_zhuangxiangshu1)).setText(parameList.get(1).getNum()+"个");
            ((TextView)helper.getView(R.id.tv_zhuangxiangshu2)).setText(parameList2.get(1).getNum()+"个");

            //预计总箱数  30+20
            String xiangshu = parameList.get(2).getNum();

            // A box total such as "30+20" is split on the plus and shown as 30箱+20箱; only the
            // first two parts are used. A value without a plus gets a single 箱.
            if (xiangshu.contains("+")){
                String[] split = xiangshu.split("\\+");
                ((TextView)helper.getView(R.id.tv_yujizongxiangshu1)).setText(split[0]+"箱+"+split[1]+"箱");
            }else {
                ((TextView)helper.getView(R.id.tv_yujizongxiangshu1)).setText(xiangshu+"箱");
            }

            String xiangshu2 = parameList2.get(2).getNum();

            if (xiangshu2.contains("+")){
                String[] split = xiangshu2.split("\\+");
                ((TextView)helper.getView(R.id.tv_yujizongxiangshu2)).setText(split[0]+"箱+"+split[1]+"箱");
            }else {
                ((TextView)helper.getView(R.id.tv_yujizongxiangshu2)).setText(xiangshu2+"箱");
            }


            //预计总体积
            ((TextView)helper.getView(R.id.tv_yujizongtiji1)).setText(parameList.get(3).getNum()+"m³");
            ((TextView)helper.getView(R.id.tv_yujizongtiji2)).setText(parameList2.get(3).getNum()+"m³");

            //预计总重量
            ((TextView)helper.getView(R.id.tv_yujizongzhongliang1)).setText(parameList.get(4).getNum()+"kg");
            ((TextView)helper.getView(R.id.tv_yujizongzhongliang2)).setText(parameList2.get(4).getNum()+"kg");

            //产品价格  总价
            ((TextView)helper.getView(R.id.tv_chanpinjine1)).setText(item.getUrgentDtos().get(0).getTotalPrice()+"元");
            ((TextView)helper.getView(R.id.tv_chanpinjine2)).setText(item.getUrgentDtos().get(1).getTotalPrice()+"元");

            //产品单价
            ((TextView)helper.getView(R.id.tv_chanpindanjia1)).setText(item.getUrgentDtos().get(0).getUnitPrice()+"元");
            ((TextView)helper.getView(R.id.tv_chanpindanjia2)).setText(item.getUrgentDtos().get(1).getUnitPrice()+"元");

            //运费，整数时不显示小数
            TextView tv_yunfei1 = helper.getView(R.id.tv_yunfei1);
            // A send price with no fraction is shown through the int cast, so 12.0 shows as 12元
            // while 12.5 stays 12.5元.
            if (item.getUrgentDtos().get(0).getSendPrice()==(int)item.getUrgentDtos().get(0).getSendPrice()){
                tv_yunfei1.setText((int)item.getUrgentDtos().get(0).getSendPrice()+"元");
            }else {
                tv_yunfei1.setText(item.getUrgentDtos().get(0).getSendPrice()+"元");
            }

            TextView tv_yunfei2 = helper.getView(R.id.tv_yunfei2);

            if (item.getUrgentDtos().get(1).getSendPrice()==(int)item.getUrgentDtos().get(1).getSendPrice()){
                tv_yunfei2.setText((int)item.getUrgentDtos().get(1).getSendPrice()+"元");
            }else {
                tv_yunfei2.setText(item.getUrgentDtos().get(1).getSendPrice()+"元");
            }

            //生产耗时 生产周期
            TextView tv_shengchangzhouqi1 = helper.getView(R.id.tv_shengchanhuoqi1);
            // The production time is given in days and shown as hours plus days.
            double yieldDate = item.getUrgentDtos().get(0).getYieldDate();
            int yieldDate1 = (int)yieldDate;

            // A whole number of days, such as 2.0, shows as 48小时 （2天）. A fractional value such as
            // 1.3 truncates the hours, so 31.2 becomes 31 and the row reads 31小时 （1.3天）.
            if (yieldDate==yieldDate1){
                tv_shengchangzhouqi1.setText((yieldDate1*24)+"小时 （"+yieldDate1+"天）");
            }else {
                tv_shengchangzhouqi1.setText(((int) (yieldDate*24))+"小时 （"+yieldDate+"天）");
            }


            TextView tv_shengchanhuoqi2 = helper.getView(R.id.tv_shengchanhuoqi2);
            // Same day-to-hours formatting as the first column, applied to urgent entry 1.
            double yieldDate2 = item.getUrgentDtos().get(1).getYieldDate();
            int yieldDate22 = (int)yieldDate2;

            if (yieldDate2==yieldDate22){
                tv_shengchanhuoqi2.setText((yieldDate22*24)+"小时 （"+yieldDate22+"天）");
            }else {
                tv_shengchanhuoqi2.setText(((int) (yieldDate2*24))+"小时 （"+yieldDate2+"天）");
            }

            //预计发货时间
            ((TextView)helper.getView(R.id.tv_yujifahuoshijian1)).setText(item.getUrgentDtos().get(0).getArriveDate()+"");
            ((TextView)helper.getView(R.id.tv_yujifahuoshijian2)).setText(item.getUrgentDtos().get(1).getArriveDate()+"");

            //预计到货时间
            ((TextView)helper.getView(R.id.tv_yujidaohuoshijian1)).setText(item.getUrgentDtos().get(0).getArrivalTime());
            ((TextView)helper.getView(R.id.tv_yujidaohuoshijian2)).setText(item.getUrgentDtos().get(1).getArrivalTime());

            //物流
            ((TextView)helper.getView(R.id.tv_wuliu1)).setText(item.getUrgentDtos().get(0).getShippingI9n());
            ((TextView)helper.getView(R.id.tv_wuliu2)).setText(item.getUrgentDtos().get(1).getShippingI9n());

        }else{

            //非加急
            LinearLayout feijiaji = helper.getView(R.id.ll_feijiaji);
            // Reached when urgent entries are null or fewer than two.
            feijiaji.setVisibility(View.VISIBLE);

            LinearLayout ll_zhuangxiang = helper.getView(R.id.ll_zhuangxiang);
            LinearLayout ll_yujifahuoshijian = helper.getView(R.id.ll_yujifahuoshijian);
            TextView tv_wuliu = helper.getView(R.id.tv_wuliu);
            // With from equal to 2, the ship-date and packing rows are hidden and the carrier is
            // the fixed text 顺丰速递 instead of the item's shipping name.
            if (from==2){//样版下单

                ll_yujifahuoshijian.setVisibility(View.GONE);
                ll_zhuangxiang.setVisibility(View.GONE);
                tv_wuliu.setText("顺丰速递");
            }else{

                // For every other from value, the carrier comes from the item and the ship date
                // comes from the group, not the row.
                tv_wuliu.setText(item.getShippingI9n());
                ll_yujifahuoshijian.setVisibility(View.VISIBLE);
                ((TextView)helper.getView(R.id.tv_yujifahuoshijian)).setText(validBean.getArriveDate()+"");
            }

            ((TextView)helper.getView(R.id.tv_yujixianggui)).setText(item.getLwh()+"cm");
            // The package amount uses the same plus-split formatting as the urgent columns, so
            // "30+20" shows as 30箱+20箱.
            String xiangshu = item.getPackageAmount();
            TextView tv_yujizongxiangshu = helper.getView(R.id.tv_yujizongxiangshu);
            if (xiangshu.contains("+")){
                String[] split = xiangshu.split("\\+");
                tv_yujizongxiangshu.setText(split[0]+"箱+"+split[1]+"箱");
            }else {
                tv_yujizongxiangshu.setText(xiangshu+"箱");
            }

            ((TextView)helper.getView(R.id.tv_yujizongzhongliang)).setText(item.getPackageWight()+"kg");
            ((TextView)helper.getView(R.id.tv_yujizongtiji)).setText(item.getPackageSize()+"m³");
            ((TextView)helper.getView(R.id.tv_chanpinjine)).setText(item.getPrice()+"元");
            ((TextView)helper.getView(R.id.tv_zhuangxiangshu)).setText(item.getEachPackageAmount()+"个");
            ((TextView)helper.getView(R.id.tv_chanpindanjia)).setText(item.getUnitPrice()+"元");
            ((TextView)feijiaji.findViewById(R.id.tv_yunfei)).setText(item.getFreight()+"元");
            ((TextView)helper.getView(R.id.tv_yujidaohuoshijian)).setText(validBean.getArriveDate());
        }
    }

    /**
     * Delegates to the base class, so each row is created from the layout passed in the
     * constructor.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    //多个版本：任一版本有多个地址为4，否则为3
    //一个版本：有多个地址为2，否则为1；无版本为0
    public int getType(){

        // The level only rises and is never lowered, so the order of versions does not change the
        // result.
        int i = 0;

        // With more than one version, any version holding more than one make sets 4, and 3 never
        // replaces a 4. Example: versions with 1 and 2 makes give 3 and then 4, so the result is
        // 4.
        if (validBean.getMakeVersionVo().size()>1){//多个版本
            for (int j = 0;j< validBean.getMakeVersionVo().size();j++){

                boolean hasManyAddresses = validBean.getMakeVersionVo().get(j).getMake().size() > 1;
                if (hasManyAddresses){
                    i = 4;
                }else{
                    if (i<3){
                        i = 3;
                    }
                }
            }
        }else{//一个版本

            // Reached for exactly one version or an empty list. An empty list skips the loop and
            // returns 0. One version with 2 makes returns 2, and one with 0 or 1 make returns 1.
            for (int j = 0;j< validBean.getMakeVersionVo().size();j++){

                boolean hasManyAddresses = validBean.getMakeVersionVo().get(j).getMake().size() > 1;
                if (hasManyAddresses){
                    if (i<2){
                        i = 2;
                    }
                }else{
                    if (i<1){
                        i=1;
                    }
                }
            }
        }

        return i;
    }
}

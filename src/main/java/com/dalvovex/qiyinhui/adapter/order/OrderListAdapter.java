/*
 * Binds each MakeBean of an order product into a row of item_check_list2. convert first calls
 * getType, which scans the product's version list, to pick how the version/address label is shown.
 * It then fills quantity and address, and finally either a two-column urgent block, when the entry
 * has at least two urgent records, or a single non-urgent block whose shipping rows depend on
 * from. The product bean given to the constructor is shared by all rows: it sets the row type and
 * supplies the non-urgent ship time, while the rows themselves come from the base adapter's data
 * list.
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
import com.dalvovex.qiyinhui.model.OrderBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {
    /**
     * Must be non-null with a non-null version list, because getType reads its size on every bind.
     */
    OrderBean.DataBean.ProductDtoBean productDtoBean;
    List<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean> makeVersionVoBean;
    Context context;
    /**
     * Only the value 2 matters: it fixes the carrier text and hides the ship-time and packing rows
     * of the non-urgent block.
     */
    int from;

    public OrderListAdapter(Context context, OrderBean.DataBean.ProductDtoBean productDtoBean, List<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean> makeVersionVoBean, int from) {
        // Every row inflates the same layout; no data is passed here, so rows come from the list
        // later given to the base adapter.
        super(R.layout.item_check_list2);
        this.context = context;
        this.productDtoBean = productDtoBean;
        this.makeVersionVoBean = makeVersionVoBean;
        this.from = from;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder h, OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean.MakeBean bean) {
        // getType rescans the whole version list on each bind, so every row of this adapter gets
        // the same label mode, decided by productDtoBean rather than the bound entry.
        switch (getType()) {
            case 0:
                // Type 0 (no versions) and type 1 (one version with at most one entry) need no
                // version/address label, so that row is hidden.
                h.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 1:
                h.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 2:
            case 4:
                TextView tv_banbendizhi = h.getView(R.id.tv_banbendizhi);
                switch (getType()) {
                    case 2:
                        h.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                        // newIndex is zero-based and is shown plus one: newIndex 0 gives 地址1：.
                        tv_banbendizhi.setText("地址" + (bean.getNewIndex() + 1) + "：");
                        break;
                    case 4:
                        h.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                        // Example: No 2 and newIndex 1 give 版本2-地址2：. The extra row below also
                        // shows that version's total make count.
                        tv_banbendizhi.setText("版本" + bean.getNo() + "-" + "地址" + (bean.getNewIndex() + 1) + "：");
                        LinearLayout ll_banbenzhizuoshu = h.getView(R.id.ll_banbenzhizuoshu);
                        ll_banbenzhizuoshu.setVisibility(View.VISIBLE);
                        ((TextView) h.getView(R.id.tv_banbenzhizuoshu_name)).setText("版本" + bean.getNo() + "总制作数：" + bean.getVerTotalNum());
                        break;
                }
                break;
            case 3:
                // Type 3 means several versions, each with at most one address, so only the
                // version number is labeled.
                h.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                TextView tv_banbendizhi3 = h.getView(R.id.tv_banbendizhi);
                tv_banbendizhi3.setText("版本" + bean.getNo() + "：");
                break;
        }

        TextView tv_zhizuoshuliang = h.getView(R.id.tv_zhizuoshuliang);
        tv_zhizuoshuliang.setText(bean.getNumber() + "个");
        TextView tv_shouhuodizhi = h.getView(R.id.tv_shouhuodizhi);
        // Both parts are required; if either is empty, the view's text is left as it was.
        if (!TextUtils.isEmpty(bean.getAddress()) && !TextUtils.isEmpty(bean.getDetails()))
            tv_shouhuodizhi.setText(bean.getAddress() + bean.getDetails());

        // With two or more urgent records, record 0 fills the views ending in 1 and record 1 those
        // ending in 2; later records are not shown. A single record goes to the non-urgent block.
        if (bean.getUrgentDtos() != null && bean.getUrgentDtos().size() > 1) {
            h.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
            ((TextView) h.getView(R.id.tv_zhizuoshu1)).setText(bean.getUrgentDtos().get(0).getMakeNum() + "个");
            ((TextView) h.getView(R.id.tv_zhizuoshu2)).setText(bean.getUrgentDtos().get(1).getMakeNum() + "个");
            // Parameters are read by position, so each list needs at least five entries: 0 box
            // size in cm, 1 items per box, 2 total boxes, 3 volume, 4 weight. A shorter list
            // throws IndexOutOfBoundsException.
            List<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean.MakeBean.UrgentBean.ParameListBean> s_parameList = bean.getUrgentDtos().get(0).getParameList();
            List<OrderBean.DataBean.ProductDtoBean.MakeVersionVoBean.MakeBean.UrgentBean.ParameListBean> j_parameList = bean.getUrgentDtos().get(1).getParameList();
            ((TextView) h.getView(R.id.tv_yujixianggui1)).setText(s_parameList.get(0).getNum() + "cm");
            ((TextView) h.getView(R.id.tv_yujixianggui2)).setText(j_parameList.get(0).getNum() + "cm");
            ((TextView) h.getView(R.id.tv_zhuangxiangshu1)).setText(s_parameList.get(1).getNum() + "个");
            ((TextView) h.getView(R.id.tv_zhuangxiangshu2)).setText(j_parameList.get(1).getNum() + "个");

            TextView tv_yujizongxiangshu1 = h.getView(R.id.tv_yujizongxiangshu1);
            String xiangshu1 = s_parameList.get(2).getNum();
            // A box count may be two parts joined by +, and each part gets its own unit: 12+1
            // becomes 12箱+1箱. Only the first two parts are used, and getNum must be non-null.
            if (xiangshu1.contains("+")) {
                String strs[] = xiangshu1.split("\\+");
                tv_yujizongxiangshu1.setText(strs[0] + "箱+" + strs[1] + "箱");
            } else {
                tv_yujizongxiangshu1.setText(xiangshu1 + "箱");
            }
            TextView tv_yujizongxiangshu2 = h.getView(R.id.tv_yujizongxiangshu2);
            String xiangshu2 = j_parameList.get(2).getNum();
            if (xiangshu2.contains("+")) {
                String strs2[] = xiangshu2.split("\\+");
                tv_yujizongxiangshu2.setText(strs2[0] + "箱+" + strs2[1] + "箱");
            } else {
                tv_yujizongxiangshu2.setText(xiangshu2 + "箱");
            }

            ((TextView) h.getView(R.id.tv_yujizongtiji1)).setText(s_parameList.get(3).getNum() + "m³");
            ((TextView) h.getView(R.id.tv_yujizongtiji2)).setText(j_parameList.get(3).getNum() + "m³");
            ((TextView) h.getView(R.id.tv_yujizongzhongliang1)).setText(s_parameList.get(4).getNum() + "kg");
            ((TextView) h.getView(R.id.tv_yujizongzhongliang2)).setText(j_parameList.get(4).getNum() + "kg");
            ((TextView) h.getView(R.id.tv_chanpinjine1)).setText(bean.getUrgentDtos().get(0).getTotalPrice() + "元");
            ((TextView) h.getView(R.id.tv_chanpinjine2)).setText(bean.getUrgentDtos().get(1).getTotalPrice() + "元");
            ((TextView) h.getView(R.id.tv_chanpindanjia1)).setText(bean.getUrgentDtos().get(0).getUnitPrice() + "元");
            ((TextView) h.getView(R.id.tv_chanpindanjia2)).setText(bean.getUrgentDtos().get(1).getUnitPrice() + "元");
            ((TextView) h.getView(R.id.tv_yunfei1)).setText(bean.getUrgentDtos().get(0).getSendPrice() + "元");
            ((TextView) h.getView(R.id.tv_yunfei2)).setText(bean.getUrgentDtos().get(1).getSendPrice() + "元");
            TextView tv_shengchanhuoqi1 = h.getView(R.id.tv_shengchanhuoqi1);
            // The yield date is in days and may be fractional. Whole days print as hours plus
            // days, so 2.0 gives 48小时 （2天）.
            double haoqi1 = bean.getUrgentDtos().get(0).getYieldDate();
            int days1 = (int) haoqi1;
            if (haoqi1 == days1) {
                tv_shengchanhuoqi1.setText(days1 * 24 + "小时 （" + days1 + "天）");
            } else {
                // Fractional days are cut to whole hours: 1.3 days is 31.2 hours and prints as
                // 31小时 （1.3天）.
                tv_shengchanhuoqi1.setText((int) (haoqi1 * 24) + "小时 （" + haoqi1 + "天）");
            }

            TextView tv_shengchanhuoqi2 = h.getView(R.id.tv_shengchanhuoqi2);
            double haoqi2 = bean.getUrgentDtos().get(1).getYieldDate();
            int days2 = (int) haoqi2;
            if (haoqi2 == days2) {
                tv_shengchanhuoqi2.setText(days2 * 24 + "小时 （" + days2 + "天）");
            } else {
                tv_shengchanhuoqi2.setText((int) (haoqi2 * 24) + "小时 （" + haoqi2 + "天）");
            }

            ((TextView) h.getView(R.id.tv_yujifahuoshijian1)).setText(bean.getUrgentDtos().get(0).getArriveDate() + "");
            ((TextView) h.getView(R.id.tv_yujifahuoshijian2)).setText(bean.getUrgentDtos().get(1).getArriveDate() + "");
            ((TextView) h.getView(R.id.tv_yujidaohuoshijian1)).setText(bean.getUrgentDtos().get(0).getArrivalTime());
            ((TextView) h.getView(R.id.tv_yujidaohuoshijian2)).setText(bean.getUrgentDtos().get(1).getArrivalTime());
            ((TextView) h.getView(R.id.tv_wuliu1)).setText(bean.getUrgentDtos().get(0).getShippingI9n());
            ((TextView) h.getView(R.id.tv_wuliu2)).setText(bean.getUrgentDtos().get(1).getShippingI9n());
        } else {
            // Reached when there are zero or one urgent records; the single-column block is shown.
            LinearLayout ll_feijiaji = h.getView(R.id.ll_feijiaji);
            ll_feijiaji.setVisibility(View.VISIBLE);
            LinearLayout ll_zhuangxiang = h.getView(R.id.ll_zhuangxiang);
            LinearLayout ll_yujifahuoshijian = h.getView(R.id.ll_yujifahuoshijian);
            TextView tv_wuliu = h.getView(R.id.tv_wuliu);
            // For from 2, the carrier is a fixed label and the ship-time and packing rows are
            // hidden.
            if (from == 2) {
                ll_yujifahuoshijian.setVisibility(View.GONE);
                ll_zhuangxiang.setVisibility(View.GONE);
                tv_wuliu.setText("顺丰速递");
            } else {
                tv_wuliu.setText(bean.getShippingI9n());
                // The ship time comes from the product, not the entry, so every non-urgent row
                // here shows the same value.
                ll_yujifahuoshijian.setVisibility(View.VISIBLE);
                ((TextView) h.getView(R.id.tv_yujifahuoshijian)).setText(productDtoBean.getArriveDate() + "");
            }
            ((TextView) h.getView(R.id.tv_yujixianggui)).setText(bean.getLwh() + "cm");
            TextView tv_yujizongxiangshu = h.getView(R.id.tv_yujizongxiangshu);
            // Uses the same a+b splitting as the urgent columns; getPackageAmount must be
            // non-null.
            String xiangshu = bean.getPackageAmount();
            if (xiangshu.contains("+")) {
                String strs[] = xiangshu.split("\\+");
                tv_yujizongxiangshu.setText(strs[0] + "箱+" + strs[1] + "箱");
            } else {
                tv_yujizongxiangshu.setText(xiangshu + "箱");
            }
            ((TextView) h.getView(R.id.tv_yujizongzhongliang)).setText(bean.getPackageWight() + "kg");
            ((TextView) h.getView(R.id.tv_yujizongtiji)).setText(bean.getPackageSize() + "m³");
            ((TextView) h.getView(R.id.tv_chanpinjine)).setText(bean.getPrice() + "元");
            ((TextView) h.getView(R.id.tv_zhuangxiangshu)).setText(bean.getEachPackageAmount() + "个");
            ((TextView) h.getView(R.id.tv_chanpindanjia)).setText(bean.getUnitPrice() + "元");
            ((TextView) ll_feijiaji.findViewById(R.id.tv_yunfei)).setText(bean.getFreight() + "元");
            ((TextView) h.getView(R.id.tv_yujidaohuoshijian)).setText(bean.getExpectedDate());
        }
    }

    /**
     * Delegates unchanged to the base adapter, as getItemCount does.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    //版本不同的做法
    public int getType() {
        // Returns 0 for an empty version list, 1 for one version with at most one entry, 2 for one
        // version with several entries, 3 for several versions each with at most one entry, and 4
        // when there are several versions and any of them has several entries.
        int type = 0;
        if (productDtoBean.getMakeVersionVo().size() > 1) {//有多个版本
            for (int i = 0; i < productDtoBean.getMakeVersionVo().size(); i++) {
                if (productDtoBean.getMakeVersionVo().get(i).getMake().size() > 1) {//每个版本下有多个地址
                    type = 4;//有多版本且有多地址
                } else {
                    // The guard stops a 4 found at an earlier version from being lowered, so entry
                    // counts [2,1] still give 4.
                    if (type < 3) {
                        type = 3;//有多版本但无多地址
                    }
                }
            }
        } else {//只有一个版本
            // Here the list holds zero or one versions, so this loop runs at most once; with zero
            // versions the type stays 0.
            for (int i = 0; i < productDtoBean.getMakeVersionVo().size(); i++) {//无多版本
                if (productDtoBean.getMakeVersionVo().get(i).getMake().size() > 1) {//每个版本下有多个地址
                    if (type < 2) {
                        type = 2;//无多版本但有多地址
                    }
                } else {
                    if (type < 1) {
                        type = 1;//无多版本也无多地址
                    }
                }
            }
        }
        return type;
    }
}

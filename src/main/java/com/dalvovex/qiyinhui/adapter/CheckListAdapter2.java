/*
 * Binds each address entry of a version-query result into an item card, choosing the heading
 * format from how many versions and addresses the whole query holds. convert first asks getType
 * for a layout case, using the version list and address list given to the constructor. It then
 * fills either the two-batch block or the single block, depending on the entry's batch flag. The
 * shared VersionBean is read only for the per-version total shown when there are several versions
 * and several addresses. Numbers are formatted so that whole values drop their decimal part.
 */
package com.dalvovex.qiyinhui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;

import java.util.ArrayList;

/*
查询版本，最外层列表的适配器
 */
public class CheckListAdapter2 extends BaseQuickAdapter<VersionBean.AddressBean, BaseViewHolder> {
    Context context;
    /**
     * Full version list; only its size and its first entry's address count feed getType.
     */
    ArrayList<VersionBean> listVersionBean;

    /**
     * Address list whose size decides between case 3 and case 4 when there is more than one
     * version.
     */
    ArrayList<VersionBean.AddressBean> listAddressBean;
    /**
     * Handed to VersionUtils to compute the per-version total shown in case 4.
     */
    VersionBean versionBean;


    /**
     * The rows come from the adapter's own data set, not from these lists; the lists only steer
     * the heading format.
     */
    public CheckListAdapter2(Context context, ArrayList<VersionBean> list, ArrayList<VersionBean.AddressBean> listyongzhi, VersionBean versionBean) {
        super(R.layout.item_check_list2);
        this.context = context;
        this.listVersionBean = list;
        this.listAddressBean = listyongzhi;
        this.versionBean = versionBean;
    }

    /**
     * Delegates unchanged to the base adapter's count.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, VersionBean.AddressBean bean) {
        // The case is recomputed for every row from the whole lists, so all rows bound by one
        // adapter share the same heading format.
        int type = getType(listVersionBean, listAddressBean);
        TextView tv_banbendizhi = helper.getView(R.id.tv_banbendizhi);
        LinearLayout llYujifahuoshijian = helper.getView(R.id.ll_yujifahuoshijian);
        switch (type) {
            case 0:
                helper.getView(R.id.ll_banben).setVisibility(View.GONE);
                break;
            case 1:
                helper.getView(R.id.ll_banben).setVisibility(View.GONE);//1个版本，1个地址
                break;
            case 2:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);//1个版本，多地址
                tv_banbendizhi.setText("地址" + bean.getAddressName() + "：");
                break;
            case 3:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);//多个版本，1个地址
                tv_banbendizhi.setText("版本" + bean.getVersionName() + "：");
                llYujifahuoshijian.setVisibility(View.GONE);
                break;
            // Only this case shows the per-version total row, built by VersionUtils from the
            // shared VersionBean.
            case 4:
                helper.getView(R.id.ll_banben).setVisibility(View.VISIBLE);//多个版本，多个地址
                tv_banbendizhi.setText("版本" + bean.getVersionName() + "-地址" + bean.getAddressName() + "：");
                helper.getView(R.id.ll_banbenzhizuoshu).setVisibility(View.VISIBLE);
                TextView tv_banbenzhizuoshu_name = helper.getView(R.id.tv_banbenzhizuoshu_name);
                tv_banbenzhizuoshu_name.setText("版本" + bean.getVersionName() + "总制作数：" + VersionUtils.getCurrentVersionNum1(versionBean));
                llYujifahuoshijian.setVisibility(View.GONE);
                break;
            default:

                break;

        }
        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        tv_zhizuoshuliang.setText(bean.getNumber() + "个");
        /*地址*/
        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address text is set only when both the selected region and the detail part are
        // non-empty; otherwise the view keeps whatever text it already holds.
        if (!TextUtils.isEmpty(bean.getSelectAddress()) && !TextUtils.isEmpty(bean.getDetailAddress())) {
            tv_shouhuodizhi.setText(bean.getSelectAddress() + bean.getDetailAddress());
        }

        // Batch mode reads fixed positions 0 and 1 of getFenpiData, so that list must hold at
        // least two entries or get(1) throws.
        if (bean.isIsFenpi()) {
            /*分批*/
            helper.getView(R.id.ll_jiaji).setVisibility(View.VISIBLE);
            //第一批
            //制作数
            ((TextView) helper.getView(R.id.tv_zhizuoshu1)).setText(bean.getFenpiData().get(0).getNum1() + "个");
            //第二批
            ((TextView) helper.getView(R.id.tv_zhizuoshu2)).setText(bean.getFenpiData().get(1).getNum1() + "个");

            //审图箱规
            ((TextView) helper.getView(R.id.tv_yujixianggui1)).setText(bean.getFenpiData().get(0).getLwh() + "cm");
            ((TextView) helper.getView(R.id.tv_yujixianggui2)).setText(bean.getFenpiData().get(1).getLwh() + "cm");


            //预计总箱数
            TextView tv_yujizongxiangshu1 = helper.getView(R.id.tv_yujizongxiangshu1);
            // A package amount such as "12+3" is split on the plus sign into 12 whole boxes and 3
            // loose boxes; one without a plus, such as "12", is shown as whole boxes only.
            String s = bean.getFenpiData().get(0).getPackageAmount();
            if (s.contains("+")) {
                String[] split = s.split("\\+");
                tv_yujizongxiangshu1.setText(split[0] + "整箱+" + split[1] + "零箱");
            } else {
                tv_yujizongxiangshu1.setText(s + "整箱");
            }

            TextView tv_yujizongxiangshu2 = helper.getView(R.id.tv_yujizongxiangshu2);
            String s2 = bean.getFenpiData().get(1).getPackageAmount();
            if (s2.contains("+")) {
                String[] split = s2.split("\\+");
                tv_yujizongxiangshu2.setText(split[0] + "整箱+" + split[1] + "零箱");
            } else {
                tv_yujizongxiangshu2.setText(s2 + "整箱");
            }

            //预计总重量
            TextView tv_yujizongzhongliang1 = helper.getView(R.id.tv_yujizongzhongliang1);
            // Comparing the weight with its int cast drops a trailing .0: 5.0 prints as 5kg, while
            // 5.5 prints as 5.5kg.
            if (bean.getFenpiData().get(0).getPackageWight() == (int) bean.getFenpiData().get(0).getPackageWight()) {
                tv_yujizongzhongliang1.setText((int) bean.getFenpiData().get(0).getPackageWight() + "kg");
            } else {
                tv_yujizongzhongliang1.setText(bean.getFenpiData().get(0).getPackageWight() + "kg");
            }

            TextView tv_yujizongzhongliang2 = helper.getView(R.id.tv_yujizongzhongliang2);
            if (bean.getFenpiData().get(1).getPackageWight() == (int) bean.getFenpiData().get(1).getPackageWight()) {
                tv_yujizongzhongliang2.setText((int) bean.getFenpiData().get(1).getPackageWight() + "kg");
            } else {
                tv_yujizongzhongliang2.setText(bean.getFenpiData().get(1).getPackageWight() + "kg");
            }


            //产品金额
            TextView tv_chanpinjine1 = helper.getView(R.id.tv_chanpinjine1);
            // Batch totals arrive as text and are parsed first, so a non-numeric value makes
            // parseDouble throw. After parsing, 200.0 prints as 200 and 199.5 stays 199.5.
            double getAllMoney1 = Double.parseDouble(bean.getFenpiData().get(0).getAllMoney());
            int h = (int) getAllMoney1;
            if (getAllMoney1 == h) {
                tv_chanpinjine1.setText(h + "元");
            } else {
                tv_chanpinjine1.setText(getAllMoney1 + "元");
            }

            TextView tv_chanpinjine2 = helper.getView(R.id.tv_chanpinjine2);
            double getAllMoney2 = Double.parseDouble(bean.getFenpiData().get(1).getAllMoney());
            int h2 = (int) getAllMoney2;
            if (getAllMoney2 == h2) {
                tv_chanpinjine2.setText(h2 + "元");
            } else {
                tv_chanpinjine2.setText(getAllMoney2 + "元");
            }


            //装箱数
            ((TextView) helper.getView(R.id.tv_zhuangxiangshu1)).setText(bean.getFenpiData().get(0).getEachPackageAmount() + "个");
            ((TextView) helper.getView(R.id.tv_zhuangxiangshu2)).setText(bean.getFenpiData().get(1).getEachPackageAmount() + "个");

            //预计总体积
            ((TextView) helper.getView(R.id.tv_yujizongtiji1)).setText(bean.getFenpiData().get(0).getPackageSize() + "m³");
            ((TextView) helper.getView(R.id.tv_yujizongtiji2)).setText(bean.getFenpiData().get(1).getPackageSize() + "m³");

            //产品单价
            ((TextView) helper.getView(R.id.tv_chanpindanjia1)).setText(bean.getUnitPrice() + "元");
            ((TextView) helper.getView(R.id.tv_chanpindanjia2)).setText(bean.getUnitPrice() + "元");

            //运费
            ((TextView) helper.getView(R.id.tv_yunfei1)).setText(bean.getFenpiData().get(0).getFee() + "元");
            ((TextView) helper.getView(R.id.tv_yunfei2)).setText(bean.getFenpiData().get(1).getFee() + "元");

            //生产货期
            TextView tv_shengchanhuoqi1 = helper.getView(R.id.tv_shengchanhuoqi1);
            // getAtIndex picks which entry of the batch's data list supplies the production days,
            // and a and b are reused below for the ship times. Days times 24d gives a double, so 3
            // days shows as 72.0 hours followed by 3 days in brackets.
            int a = bean.getFenpiData().get(0).getAtIndex();
            tv_shengchanhuoqi1.setText(bean.getFenpiData().get(0).getData().get(a).getDays() * 24d + "小时" + " （" + bean.getFenpiData().get(0).getData().get(a).getDays() + "天）");
            TextView tv_shengchanhuoqi2 = helper.getView(R.id.tv_shengchanhuoqi2);
            int b = bean.getFenpiData().get(1).getAtIndex();
            tv_shengchanhuoqi2.setText(bean.getFenpiData().get(1).getData().get(b).getDays() * 24d + "小时" + "（" + bean.getFenpiData().get(1).getData().get(b).getDays() + "天）");

            //预计发货时间
            ((TextView) helper.getView(R.id.tv_yujifahuoshijian1)).setText("" + bean.getFenpiData().get(0).getData().get(a).getTime());
            ((TextView) helper.getView(R.id.tv_yujifahuoshijian2)).setText("" + bean.getFenpiData().get(1).getData().get(b).getTime());

            //预计到货时间
            ((TextView) helper.getView(R.id.tv_yujidaohuoshijian1)).setText(bean.getFenpiData().get(0).getDeliverTime());
            ((TextView) helper.getView(R.id.tv_yujidaohuoshijian2)).setText(bean.getFenpiData().get(1).getDeliverTime());

            //物流配送
            ((TextView) helper.getView(R.id.tv_wuliu1)).setText(bean.getFenpiData().get(0).getPeisong());
            ((TextView) helper.getView(R.id.tv_wuliu2)).setText(bean.getFenpiData().get(1).getPeisong());
        } else {

            /*非分批*/
            LinearLayout ll_feijiaji = helper.getView(R.id.ll_feijiaji);
            // Non-batch mode shows the single block and reads the same fields straight from the
            // entry rather than from a batch.
            ll_feijiaji.setVisibility(View.VISIBLE);
            //审图箱规
            ((TextView) helper.getView(R.id.tv_yujixianggui)).setText(bean.getLwh() + "cm");
//            预计总箱数
            TextView tv_yujizongxiangshu = helper.getView(R.id.tv_yujizongxiangshu);
            // Same plus-sign split into whole and loose boxes as in the batch case.
            String s = bean.getPackageAmount();
            if (s.contains("+")) {
                String[] split = s.split("\\+");
                tv_yujizongxiangshu.setText(split[0] + "整箱+" + split[1] + "零箱");
            } else {
                tv_yujizongxiangshu.setText(s + "整箱");
            }
//            预计总重量
            TextView tv_yujizongzhongliang = helper.getView(R.id.tv_yujizongzhongliang);
            if (bean.getPackageWight() == (int) bean.getPackageWight()) {
                tv_yujizongzhongliang.setText((int) bean.getPackageWight() + "kg");
            } else {
                tv_yujizongzhongliang.setText(bean.getPackageWight() + "kg");
            }
//            产品金额
            TextView tv_chanpinjine = helper.getView(R.id.tv_chanpinjine);
            // Here getAllMoney is already numeric, so only the whole-number check applies, with no
            // parsing step.
            if (bean.getAllMoney() == (int) bean.getAllMoney()) {
                tv_chanpinjine.setText((int) bean.getAllMoney() + "元");
            } else {
                tv_chanpinjine.setText(bean.getAllMoney() + "元");
            }

//            装箱数
            ((TextView) helper.getView(R.id.tv_zhuangxiangshu)).setText(bean.getEachPackageAmount() + "个");
//            预计总体积
            ((TextView) helper.getView(R.id.tv_yujizongtiji)).setText(bean.getPackageSize() + "m³");
//            产品单价
            ((TextView) helper.getView(R.id.tv_chanpindanjia)).setText(bean.getUnitPrice() + "元");
//            运费
            ((TextView) ll_feijiaji.findViewById(R.id.tv_yunfei)).setText(bean.getFee() + "元");
//            预计发货时间
            ((TextView) helper.getView(R.id.tv_yujifahuoshijian)).setText("" + bean.getData().get(0).getTime());
//            预计到货时间
            ((TextView) helper.getView(R.id.tv_yujidaohuoshijian)).setText(bean.getDeliverTime());
//            物流配送
            ((TextView) helper.getView(R.id.tv_wuliu)).setText(bean.getPeisong());
        }

    }

    /**
     * Delegates unchanged to the base adapter.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    //1：1个版本1个地址，2：1个版本多地址，3：多版本1个地址，4：多版本多地址
    public int getType(ArrayList<VersionBean> list, ArrayList<VersionBean.AddressBean> listBean) {
        // Starts at 1, meaning one version and one address. More than one version gives 4 when the
        // address list has more than one entry, otherwise 3. With a single version, case 2 needs
        // more than one address under that version. For example, 2 versions and 3 addresses give
        // 4, and 1 version with 2 addresses gives 2. The list must be non-empty, because get(0) is
        // read whenever it has at most one entry.
        int type = 1;
        if (list.size() > 1) {
            type = listBean.size() > 1 ? 4 : 3;
        } else if (list.get(0).getAddressBean().size() > 1) {
            type = 2;
        }
        return type;
    }


}

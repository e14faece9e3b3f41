/*
 * Lists address-sample rows for a sample check page, deciding how much version and address
 * labelling to show. getType classifies the constructor's lists by how many versions and addresses
 * exist. convert uses that result to toggle the ll_banben label, a per-version total block and the
 * fee line. It then fills quantity, delivery address, expected arrival time and shipping method
 * from the row's bean.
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
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;

import java.util.ArrayList;

public class SampleCheckListAdapter2 extends BaseQuickAdapter<VersionSampleBean.AddressSampleBean, BaseViewHolder> {


    Context context;
    ArrayList<VersionSampleBean> listVersionSampleBean;
    ArrayList<VersionSampleBean.AddressSampleBean> listAddressSampleBean;
    VersionSampleBean versionSampleBean;

    public SampleCheckListAdapter2(Context context, ArrayList<VersionSampleBean> listVersionSampleBean, ArrayList<VersionSampleBean.AddressSampleBean> listAddressSampleBean, VersionSampleBean versionSampleBean) {
        super(R.layout.item_sample_check_list2);
        this.context = context;
        this.listVersionSampleBean = listVersionSampleBean;
        this.listAddressSampleBean = listAddressSampleBean;
        this.versionSampleBean = versionSampleBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, VersionSampleBean.AddressSampleBean item) {
        // The type is recomputed on every bind from the lists given at construction, so all rows
        // share one layout case unless those lists change.
        int type = getType(listVersionSampleBean, listAddressSampleBean);

        TextView tv_banbendizhi = holder.getView(R.id.tv_banbendizhi);
        TextView tv_dayngfeiyong = holder.getView(R.id.tv_dayngfeiyong);
        // The fee is set before the switch because case 4 may hide it afterwards.
        tv_dayngfeiyong.setText(item.getFee() + "元");
        switch (type) {
            case 0:
                holder.getView(R.id.ll_banben).setVisibility(View.GONE);

                break;
            //1表示 版本数：1——地址数：1
            case 1:
                holder.getView(R.id.ll_banben).setVisibility(View.GONE);

                break;
            //2表示版本数：1——地址数：2
            case 2:

                holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tv_banbendizhi.setText("地址" + item.getAddressName() + "：");

                break;

            //3表示版本数：2——地址数：1

            case 3:

                holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                tv_banbendizhi.setText("版本" + item.getVersionName() + "：");

                break;

            //4表示版本数：2——地址数：2

            case 4:
                //每一个版本的第一个地址只需要显示



                if (item.getAddressName() == 1) {
                    holder.getView(R.id.ll_banben).setVisibility(View.VISIBLE);
                    tv_banbendizhi.setText("版本" + item.getVersionName() + "-地址" + item.getAddressName() + "：");
                    LinearLayout ll_banbenzhizuoshu = holder.getView(R.id.ll_banbenzhizuoshu);
                    ll_banbenzhizuoshu.setVisibility(View.VISIBLE);
                    TextView tv_banbenzhizuoshu_name = holder.getView(R.id.tv_banbenzhizuoshu_name);
                    tv_banbenzhizuoshu_name.setText("版本" + item.getVersionName() + "总制作数：" + VersionUtils.getSampleCurrentVersionNum(listVersionSampleBean.get(item.getVersionName() - 1)));

                    // Nothing in convert makes this view visible again once it is hidden.
                    tv_dayngfeiyong.setVisibility(View.GONE);
                }
                break;

        }


        TextView tv_zhizuoshuliang = holder.getView(R.id.tv_zhizuoshuliang);
        tv_zhizuoshuliang.setText(item.getNumber() + "个");

        TextView tv_shouhuodizhi = holder.getView(R.id.tv_shouhuodizhi);
        // The address is shown only when both the region and the detail are non-empty; otherwise
        // the text is left as it was.
        if (!TextUtils.isEmpty(item.getSelectAddress()) && !TextUtils.isEmpty(item.getDetailAddress())) {
            tv_shouhuodizhi.setText(item.getSelectAddress() + item.getDetailAddress());
        }

        TextView tv_yujidaohuoshijian = holder.getView(R.id.tv_yujidaohuoshijian);
        tv_yujidaohuoshijian.setText(item.getSampleDeliverTime());

        TextView tv_wuliu = holder.getView(R.id.tv_wuliu);
        tv_wuliu.setText(item.getPeisongfangshi());

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * More than one version gives 4 or 3, depending on whether the passed address list has more
     * than one entry. A single version gives 2 or 1, based on that version's own address list. For
     * example, one version with two addresses yields 2.
     */
    public int getType(ArrayList<VersionSampleBean> listVersionSampleBean, ArrayList<VersionSampleBean.AddressSampleBean> listAddressSampleBean) {
        int type;
        if (listVersionSampleBean.size() > 1) {
            //版本数：2——地址数：2
            if (listAddressSampleBean.size() > 1) {
                type = 4;
            } else {
                //版本数：2——地址数：1
                type = 3;

            }
        } else {
            // Reads element 0, so an empty version list throws IndexOutOfBoundsException here.
            if (listVersionSampleBean.get(0).getAddressSampleBean().size() > 1) {
                //版本数：1——地址数：2
                type = 2;

            } else {

                //版本数：1——地址数：1
                type = 1;

            }

        }
        return type;
    }

}

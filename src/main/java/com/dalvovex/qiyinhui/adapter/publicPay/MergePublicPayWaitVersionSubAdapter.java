/*
 * Binds the leaf rows of the merged order list, one per delivery address of a version, into a
 * read-only layout with a label, quantity, full address, recipient name and phone, and a
 * delivery-day note. The label depends on two counts held from the constructor: how many versions
 * the store entry has and how many addresses this version has.
 */
package com.dalvovex.qiyinhui.adapter.publicPay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public class MergePublicPayWaitVersionSubAdapter extends BaseQuickAdapter<CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean, BaseViewHolder> {
    Context context;
    Activity activity;
    CarInfoBean carInfoBean;
    CarInfoBean.DataBean.MergeVersionBean versionBean;
    int totalNumber ;
    CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean;

    public MergePublicPayWaitVersionSubAdapter(Context context, Activity activity,CarInfoBean carInfoBean,CarInfoBean.DataBean.MergeVersionBean versionBean,CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean makeVersionVoBean,int totalNumber)
    {
        super(R.layout.item_jiesuan_version);
        this.context = context;
        this.activity = activity;
        this.carInfoBean = carInfoBean;
        this.versionBean = versionBean;
        this.totalNumber = totalNumber;
        this.makeVersionVoBean = makeVersionVoBean;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, CarInfoBean.DataBean.MergeVersionBean.MakeVersionVoBean.MakeBean item) {


        TextView tv_version = helper.getView(R.id.tv_version);
        // One version with one address hides the label; one version with several shows 地址 and
        // newIndex+1; several versions with one address show 版本 and no; otherwise both, e.g. no 2
        // and newIndex 0 give 版本2-地址1.
        if(versionBean.getMakeVersionVo().size() ==1)
        {
            if(makeVersionVoBean.getMake().size() ==1)
            {
                tv_version.setVisibility(View.GONE);
            }else
            {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("地址"+(item.getNewIndex()+1));
            }
        }else
        {
            tv_version.setVisibility(View.VISIBLE);
            if(makeVersionVoBean.getMake().size() ==1)
                tv_version.setText("版本"+(makeVersionVoBean.getNo()));
            else
                tv_version.setText("版本" +(makeVersionVoBean.getNo())+"-地址"+(item.getNewIndex()+1));
        }


        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        // The number is turned into text first, because setText with an int looks up a string
        // resource.
        tv_zhizuoshuliang.setText(""+item.getNumber());


        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address and details are joined with no separator.
        tv_shouhuodizhi.setText(item.getAddress()+item.getDetails());

       TextView tv_shouhuoren = helper.getView(R.id.tv_shouhuoren);
        // A null or empty name or phone leaves the view's current text in place.
        if(!TextUtils.isEmpty(item.getToName()))
            tv_shouhuoren.setText(item.getToName());

       TextView tv_shouhuodianhua = helper.getView(R.id.tv_shouhuodianhua);
        if(!TextUtils.isEmpty(item.getPhone()))
            tv_shouhuodianhua.setText(item.getPhone());


        LinearLayout ll_jiaohuoriqi = helper.getView(R.id.ll_jiaohuoriqi);
        // Only the second date row is used here; the first is hidden on every bind.
        ll_jiaohuoriqi.setVisibility(View.GONE);
        LinearLayout ll_jiaohuoriqi2 = helper.getView(R.id.ll_jiaohuoriqi2);
        ll_jiaohuoriqi2.setVisibility(View.VISIBLE);
        TextView tv_shouhuoriqi2 = helper.getView(R.id.tv_shouhuoriqi2);
        tv_shouhuoriqi2.setVisibility(View.VISIBLE);

        // desiredDate 0 means weekday and weekend delivery are both accepted; any other value
        // shows the weekdays-only note.
        if(item.getDesiredDate() == 0)
            tv_shouhuoriqi2.setText("工作日周末均接受送货");
        else
            tv_shouhuoriqi2.setText("仅工作日接受送货");


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        return helper;
    }


}

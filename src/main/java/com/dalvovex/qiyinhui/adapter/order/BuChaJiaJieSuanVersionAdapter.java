/*
 * Innermost level of the settlement list: binds one make entry per row with a heading, quantity,
 * joined address, receiver name and phone, and a delivery-day text. The heading depends on two
 * counts: how many maker versions the whole response holds and how many make entries this version
 * holds. Every field here is display only; the date arrow is hidden and no listeners are set.
 */
package com.dalvovex.qiyinhui.adapter.order;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

public class BuChaJiaJieSuanVersionAdapter extends BaseQuickAdapter<SpreadInfoBean.DataBean.MakerVersionBean.MakeBean, BaseViewHolder> {

    Context context;
    Activity activity;
    SpreadInfoBean spreadInfoBean;
    SpreadInfoBean.DataBean.MakerVersionBean makerVersionBean;
    int totalNumber;

    public BuChaJiaJieSuanVersionAdapter(Context context, Activity activity, SpreadInfoBean spreadInfoBean, SpreadInfoBean.DataBean.MakerVersionBean makerVersionBean, int totalNumber) {

        super(R.layout.item_jiesuan_version);

        this.context = context;
        this.activity = activity;
        this.spreadInfoBean = spreadInfoBean;
        this.makerVersionBean = makerVersionBean;
        this.totalNumber = totalNumber;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadInfoBean.DataBean.MakerVersionBean.MakeBean item) {

        TextView tv_version = helper.getView(R.id.tv_version);
        // Heading rules: one version and one address hides the label; one version with several
        // addresses shows 地址N; several versions with one address shows 版本 plus the version number;
        // several of both shows both, so version no 2 with newIndex 0 gives 版本2-地址1. getData() and
        // its version list are read without a null check, so both must be present.
        if (spreadInfoBean.getData().getMakerVersion().size() == 1) {
            if (makerVersionBean.getMake().size() == 1) {
                tv_version.setVisibility(View.GONE);
            } else {
                tv_version.setVisibility(View.VISIBLE);
                // newIndex is treated as zero-based, so index 0 is shown as 地址1.
                tv_version.setText("地址" + (item.getNewIndex() + 1));
            }
        } else {
            if (makerVersionBean.getMake().size() == 1) {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + makerVersionBean.getNo());
            } else {
                tv_version.setVisibility(View.VISIBLE);
                tv_version.setText("版本" + makerVersionBean.getNo() + "-" + "地址" + (item.getNewIndex() + 1));
            }
        }

        TextView tv_zhizuoshuliang = helper.getView(R.id.tv_zhizuoshuliang);
        // Prepending the empty string turns the number into text; passing an int to
        // TextView.setText would instead look it up as a string resource ID.
        tv_zhizuoshuliang.setText("" + item.getNumber());

        TextView tv_shouhuodizhi = helper.getView(R.id.tv_shouhuodizhi);
        // Address and details are joined with no separator, and a null part would appear as the
        // text null.
        tv_shouhuodizhi.setText(item.getAddress() + item.getDetails());

        EditText et_shouhuoren = helper.getView(R.id.et_shouhuoren);
        // Only a non-empty name is written; a null or empty name leaves the field's current
        // content untouched.
        if (!TextUtils.isEmpty(item.getToName())) {
            et_shouhuoren.setText(item.getToName());
        }

        EditText et_shouhuodianhua = helper.getView(R.id.et_shouhuodianhua);
        if (!TextUtils.isEmpty(item.getPhone())) {
            et_shouhuodianhua.setText(item.getPhone());
        }

        TextView tv_shouhuoriqi = helper.getView(R.id.tv_shouhuoriqi);
        ImageView iv_shouhuoriqi = helper.getView(R.id.iv_shouhuoriqi);
        iv_shouhuoriqi.setVisibility(View.GONE);
        // desiredDate 0 means delivery on weekdays only; any other value, such as 1, shows that
        // both weekdays and weekends accept delivery.
        if (item.getDesiredDate() == 0) {
            tv_shouhuoriqi.setText("仅工作日接受送货");
        } else {
            tv_shouhuoriqi.setText("工作日周末均接受送货");
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}

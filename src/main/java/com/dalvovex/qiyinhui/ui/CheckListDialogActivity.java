/*
 * Shows a full-width order checklist built entirely from intent extras. It includes the product
 * name, the amount with an optional member discount, the huoqi rows when a valid entry is
 * selected, the selected specifications and every address row across all versions.
 * goToThisActivity packs the extras and onCreate unpacks them, so the two must agree on keys and
 * types. ButterKnife binds the views in onCreate, and onDestroy releases that binding.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.CheckListAdapter1;
import com.dalvovex.qiyinhui.adapter.CheckListAdapter2;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.model.CheckListBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制订单查看清单
 */
public class CheckListDialogActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_jine_title)
    TextView tvJineTitle;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.tv_zhehoujine)
    TextView tvZhehoujine;
    @BindView(R.id.rv1)
    RecyclerView recyclerView1;
    @BindView(R.id.rv2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_shengchanhuoqi)
    TextView tvShengchanhuoqi;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.ll_yuanjia)
    LinearLayout llYuanjia;
    @BindView(R.id.ll_zhekou)
    LinearLayout llZhekou;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.tv_huoqi_name)
    TextView tvHuoqiName;
    @BindView(R.id.tv_yujifahuoshijian)
    TextView tvYujifahuoshijian;
    @BindView(R.id.ll_yujifahuoshijian)
    LinearLayout llYujifahuoshijian;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    private Unbinder mUnBinder;

    /**
     * Filled from intent extras in onCreate and read by dataFliter and the list setup; they hold
     * nothing before onCreate runs.
     */
    ProductBean productBean;
    ArrayList<VersionBean> listVersionBean;
    String jine;
    HuoqiBean huoqiBean;
    double memberDiscount;
    String memberName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_list);
        // Binding right after setContentView makes every @BindView field usable by the code that
        // follows.
        mUnBinder = ButterKnife.bind(this);
        initLayout();
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        listVersionBean = (ArrayList<VersionBean>) getIntent().getSerializableExtra("listVersionBean");
        jine = getIntent().getStringExtra("jine");
        // huoqiBean travels as a JSON string, so Gson parses it back; a missing or null value
        // yields null, which the check further down handles.
        huoqiBean = new Gson().fromJson(getIntent().getStringExtra("huoqiBean"), HuoqiBean.class);
        // Defaults to 1 when the extra is absent, which falls into the undiscounted branch below.
        memberDiscount = getIntent().getDoubleExtra("memberDiscount", 1);
        memberName = getIntent().getStringExtra("memberName");

        tvName.setText(productBean.getData().getStoreName());
        tvTitle.setText("大货配置");
        tvJineTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvJine.setTextColor(getResources().getColor(R.color.red_text));
        // Only a discount strictly between 0 and 1 counts. With 0.5, the screen shows memberName,
        // the label 5.0折, the VersionUtils total in tvJine and jine in tvZhehoujine. With 1, 0 or
        // a negative value, the discount rows are hidden and jine is the only amount shown.
        if (memberDiscount > 0 && memberDiscount < 1) {
            tvDengji.setText(memberName);
            tvZhekou.setText(memberDiscount * 10 + "折");
            tvJine.setText("￥" + VersionUtils.getTotalPrice(listVersionBean) + "元");
            tvZhehoujine.setText(jine);
        } else {
            llZhekou.setVisibility(View.GONE);
            ivDiamond.setVisibility(View.GONE);
            llDengji.setVisibility(View.GONE);
            tvJine.setText(jine);
        }

        // The size check keeps get(atIndex) in range: with 3 entries, atIndex 2 shows the rows,
        // while atIndex 3 hides both huoqi rows instead of throwing.
        if (huoqiBean != null && huoqiBean.getData() != null && huoqiBean.getData().size() > huoqiBean.getAtIndex()) {
            llShengchanhuoqi.setVisibility(View.VISIBLE);
            tvHuoqiName.setText("总生产货期：");
            tvShengchanhuoqi.setText(VersionUtils.getRightHuoqiContent(listVersionBean, huoqiBean));
            llYujifahuoshijian.setVisibility(View.VISIBLE);
            tvYujifahuoshijian.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());
        } else {
            llShengchanhuoqi.setVisibility(View.GONE);
            llYujifahuoshijian.setVisibility(View.GONE);
        }

        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        CheckListAdapter1 adapter1 = new CheckListAdapter1(mContext);
        recyclerView1.setAdapter(adapter1);
        adapter1.setNewData(dataFliter());

        // Flattens every version's address list into list2 and stamps each address with its
        // version name, so each row carries its version. bean ends up as the last version, or null
        // when listVersionBean is empty, and is handed to the adapter.
        VersionBean bean = null;
        ArrayList<VersionBean.AddressBean> list2 = new ArrayList<>();
        for (int i = 0; i < listVersionBean.size(); i++) {
            bean = listVersionBean.get(i);
            for (int j = 0; j < bean.getAddressBean().size(); j++) {
                // This changes the address objects held by listVersionBean, which the adapter also
                // receives.
                bean.getAddressBean().get(j).setVersionName(bean.getVersion());
                list2.add(bean.getAddressBean().get(j));
            }
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        CheckListAdapter2 adapter2 = new CheckListAdapter2(mContext, listVersionBean, list2, bean);
        recyclerView2.setAdapter(adapter2);
        adapter2.setNewData(list2);

        iv.setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
    }

    // 底部全宽显示
    private void initLayout() {
        // Runs from onCreate, before the window is first shown, so these attribute changes apply
        // from the first display.
        Window window = getWindow();
        window.setGravity(80);
        // Clearing the decor view's padding lets the content reach the window edges instead of
        // being inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        // The attributes are read, changed and written back, because edits to the returned
        // LayoutParams take effect only through setAttributes.
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
    }

    /**
     * 已选规格
     */
    private List<CheckListBean> dataFliter() {
        List<CheckListBean> list = new ArrayList<>();
        // Walks the product's attribute parents in order, so the rows follow the product's
        // attribute order; an empty input yields an empty list.
        List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVo = productBean.getData().getProductAttParentVo();
        for (int i = 0; i < productAttParentVo.size(); i++) {
            ProductBean.DataBean.ProductAttParentVoBean parent = productAttParentVo.get(i);
            // Only parents whose isHide string equals "true" are listed; any other value,
            // including null, skips the parent.
            if (!"true".equals(parent.getIsHide())) {
                continue;
            }
            CheckListBean bean = new CheckListBean();
            bean.setName(parent.getAttributeName());
            // The type decides the value: 1 takes the child at atIndex, 2 and 10 take defaultValue
            // as text, and 5 and 9 add rows only when isTrue is 1. Any other type adds nothing,
            // because only these cases call list.add.
            switch (parent.getType()) {
                case 1:
                    bean.setValue(parent.getChildVos().get(parent.getAtIndex()).getAttributeName());
                    list.add(bean);
                    break;
                case 2:
                case 10:
                    bean.setValue(String.valueOf(parent.getDefaultValue()));
                    list.add(bean);
                    break;
                case 5:
                case 9:
                    // Example: a type-5 parent with isTrue 1 and children flagged 1, 0, 1 yields
                    // three rows (the parent, then the first and third child), each valued 需要;
                    // with isTrue 0 it yields none.
                    if (parent.getIsTrue() == 1) {
                        bean.setValue("需要");
                        list.add(bean);
                        for (int j = 0; j < parent.getChildVos().size(); j++) {
                            if (parent.getChildVos().get(j).getIsTrue() == 1) {
                                CheckListBean bean1 = new CheckListBean();
                                bean1.setName(parent.getChildVos().get(j).getAttributeName());
                                bean1.setValue("需要");
                                list.add(bean1);
                            }
                        }
                    }
                    break;
            }
        }
        return list;
    }

    public static void goToThisActivity(Context mContext, ProductBean productBean, ArrayList<VersionBean> listVersionBean, String jine, HuoqiBean huoqiBean,
                                        double memberDiscount, int memberGrade, String memberName, int from) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity Context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK because there is no current task to join.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(mContext, CheckListDialogActivity.class);
        // productBean and listVersionBean are read back with getSerializableExtra and cast in
        // onCreate, so their types must stay Serializable.
        intent.putExtra("productBean", productBean);
        intent.putExtra("listVersionBean", listVersionBean);
        intent.putExtra("jine", jine);
        // huoqiBean is sent as Gson JSON rather than as Serializable, matching the fromJson call
        // in onCreate.
        intent.putExtra("huoqiBean", new Gson().toJson(huoqiBean));
        intent.putExtra("memberDiscount", memberDiscount);
        intent.putExtra("memberGrade", memberGrade);
        intent.putExtra("memberName", memberName);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the ButterKnife view references held by this
        // activity.
        mUnBinder.unbind();
    }
}

/*
 * Shows a sample order's checklist as a dialog-style screen docked full-width at the bottom of the
 * window. goToThisActivity packs the product, per-version sample data, sample entries, member data
 * and proofing options into Intent extras. onCreate reads them back, fills the header and the
 * total price, and calls initView to build two lists. The first is a 10-column grid of name/value
 * rows that dataFliter flattens from the product's attribute tree; the second lists every address
 * entry of every version. The screen registers with EventBus in onCreate and unregisters in
 * onDestroy, where its view bindings are also released.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.CheckListAdapter1;
import com.dalvovex.qiyinhui.adapter.SampleCheckListAdapter2;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.model.CheckListBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventCheckList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打样订单查看清单
 *
 */
public class SampleCheckListDialogActivity extends BaseActivity {
    /**
     * These fields are bound by ButterKnife.bind in onCreate, so they are null until then, and
     * mUnBinder releases them in onDestroy.
     */
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_diamond)
    ImageView ivDiamond;
    @BindView(R.id.tv_dengji)
    TextView tvDengji;
    @BindView(R.id.ll_dengji)
    LinearLayout llDengji;
    @BindView(R.id.tv_zhekou)
    TextView tvZhekou;
    @BindView(R.id.ll_zhekou)
    LinearLayout llZhekou;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_jine_title)
    TextView tvJineTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_title)
    RelativeLayout llTitle;
    @BindView(R.id.rv1)
    RecyclerView recyclerView1;
    @BindView(R.id.rv2)
    RecyclerView recyclerView2;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.tv_shengchanhuoqi)
    TextView tvShengchanhuoqi;
    @BindView(R.id.tv_huoqi_name)
    TextView tvHuoqiName;
    @BindView(R.id.ll_yujifahuoshijian)
    LinearLayout llYujifahuoshijian;
    @BindView(R.id.tv_yujifahuoshijian)
    TextView tvYujifahuoshijian;
    @BindView(R.id.ll_yuanjia)
    LinearLayout llYuanjia;
    @BindView(R.id.tv_zhehoujine)
    TextView tvZhehoujine;

    /**
     * Binding returned in onCreate; onDestroy calls unbind on it once.
     */
    private Unbinder mUnBinder;

    /**
     * Filled from Intent extras in onCreate before initView runs. initView and dataFliter
     * dereference productBean, listSampleBean, listVersionSampleBean and listProfing without null
     * checks.
     */
    ProductBean productBean;
    ArrayList<VersionSampleBean> listVersionSampleBean;
    String jine;
    ArrayList<SampleBean> listSampleBean;
    ArrayList<ProfingBean> listProfing;
    int from;

    /**
     * -1 is also the default used when the extra is absent.
     */
    double memberDiscount = -1;
    int memberGrade = 0;//会员等级
    String memberName = "";

    /**
     * Rows for the first grid. dataFliter appends to this same list and returns it, and the span
     * lookup in initView reads it by adapter position, so it must stay in step with the adapter's
     * data.
     */
    List<CheckListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_check_list);
        // Binding must follow setContentView so the annotated ids exist in the inflated layout.
        mUnBinder = ButterKnife.bind(this);
        // EventBus accepts this registration only because the class has the @Subscribe method
        // below; it rejects a subscriber class without one.
        EventBus.getDefault().register(this);
        initLayout();
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        listVersionSampleBean = (ArrayList<VersionSampleBean>) getIntent().getSerializableExtra("listVersionBean");
        jine = getIntent().getStringExtra("jine");
        listSampleBean = (ArrayList<SampleBean>) getIntent().getSerializableExtra("listSampleBean");
        memberDiscount = getIntent().getDoubleExtra("memberDiscount", -1);
        memberGrade = getIntent().getIntExtra("memberGrade", 0);
        memberName = getIntent().getStringExtra("memberName");
        listProfing = (ArrayList<ProfingBean>) getIntent().getSerializableExtra("listProfing");
        from = getIntent().getIntExtra("form", -1);


        // Requires the productBean extra; without it this line throws NullPointerException.
        tvName.setText(productBean.getData().getStoreName());
        tvTitle.setText("大货配置");

            // Discount, diamond and grade rows are hidden regardless of the member extras read
            // above.
            llZhekou.setVisibility(View.GONE);
            ivDiamond.setVisibility(View.GONE);
            llDengji.setVisibility(View.GONE);

        // The shown total is recomputed from the version list by VersionUtils, not taken from the
        // jine extra.
        tvJine.setText("￥" + VersionUtils.getTotalPriceSample(listVersionSampleBean) + "元");

        tvJineTitle.setTextColor(getResources().getColor(R.color.color_333333));
        tvJine.setTextColor(getResources().getColor(R.color.red_text));
        // Runs last because it reads the sample, version and proofing extras loaded above.
        initView();

        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getAppManager().finishActivity();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    // Shows the dialog full-width at the bottom of the screen
    private void initLayout() {
        Window window = getWindow();
        // 80 is Gravity.BOTTOM; with zero decor padding the content reaches the screen edges.
        window.setGravity(80);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, with height sized to the content.
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        // Color 0 is fully transparent, so the decor view paints no background of its own behind
        // the layout.
        window.getDecorView().setBackgroundColor(0);
    }

    private void initView() {
        llShengchanhuoqi.setVisibility(View.VISIBLE);
        // Only the first sample entry is used, so an empty listSampleBean throws. A whole-number
        // day count prints without decimals: 2.0 gives "48小时 (2天)", while 1.5 gives "36小时 (1.5天)".
        // The int cast truncates the hour figure, so 1.3 days shows 31 hours.
        if (listSampleBean.get(0).getProofingPriceParam().getDateValue() == (int) listSampleBean.get(0).getProofingPriceParam().getDateValue()) {
            tvShengchanhuoqi.setText((((int) (listSampleBean.get(0).getProofingPriceParam().getDateValue() * 24))) + "小时 (" + (int) (listSampleBean.get(0).getProofingPriceParam().getDateValue()) + "天)");
        } else {
            tvShengchanhuoqi.setText((((int) (listSampleBean.get(0).getProofingPriceParam().getDateValue() * 24))) + "小时 (" + listSampleBean.get(0).getProofingPriceParam().getDateValue() + "天)");
        }

        llYujifahuoshijian.setVisibility(View.VISIBLE);
        tvYujifahuoshijian.setText(listSampleBean.get(0).getProofingPriceParam().getDate());

        // Reassigns the field to the same list object that dataFliter filled.
        list = dataFliter();

        // Ten spans per row let the lookup below give a row full width (10), half (5) or a fifth
        // (2).
        GridLayoutManager manager = new GridLayoutManager(mContext, 10);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        CheckListAdapter1 adapter = new CheckListAdapter1(mContext);
        recyclerView1.setAdapter(adapter);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Half width (5) goes to names containing 长, or containing 宽 or 高 together with
                // 规格. Of the rest, a row gets a fifth (2) only when its name contains 宽 or 高,
                // lacks 规格, and both name and value are shorter than three characters. Everything
                // else, e.g. "打样方式", takes the full row; name "宽" with value "10" gets 2 spans.
                if ((!list.get(position).getName().contains("长")) &&
                        ((!list.get(position).getName().contains("宽")) && (!list.get(position).getName().contains("高")) || !list.get(position).getName().contains("规格"))) {
                    if ((!list.get(position).getName().contains("宽")) && (!list.get(position).getName().contains("高")) || list.get(position).getName().length() >= 3 || list.get(position).getValue().length() >= 3) {
                        return 10;
                    } else
                        return 2;
                } else {
                    return 5;
                }
            }
        });
        recyclerView1.setLayoutManager(manager);

        adapter.setNewData(list);

        // Flattens every version's address entries into list2 and copies each version's name onto
        // its entries; this mutates the beans passed in. bean ends as the last version that has at
        // least one entry, or null when none has any.
        VersionSampleBean bean = null;
        ArrayList<VersionSampleBean.AddressSampleBean> list2 = new ArrayList<>();
        for (int i = 0; i < listVersionSampleBean.size(); i++) {
            for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                bean = listVersionSampleBean.get(i);
                listVersionSampleBean.get(i).getAddressSampleBean().get(j).setVersionName(listVersionSampleBean.get(i).getVersionName());
                list2.add(listVersionSampleBean.get(i).getAddressSampleBean().get(j));
            }
        }
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the full version list, the flattened entries and the last non-empty
        // version found above.
        SampleCheckListAdapter2 adapter2 = new SampleCheckListAdapter2(mContext, listVersionSampleBean, list2, bean);
        recyclerView2.setAdapter(adapter2);
        adapter2.setNewData(list2);
    }

    /**
     * Builds checklist rows by appending to the shared list field and returns that same list,
     * typed raw. Rows follow attribute order, preceded by the proofing method when any proofing
     * option exists.
     */
    private List dataFliter() {
        List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVo = productBean.getData().getProductAttParentVo();
        if (listProfing.size() > 0) {
            CheckListBean bean = new CheckListBean();
            bean.setName("打样方式");
            // The chosen option is picked by productBean.getDayangAtIndex(), which must be a valid
            // index into listProfing.
            bean.setValue(listProfing.get(productBean.getDayangAtIndex()).getName());
            list.add(bean);
        }
        for (int i = 0; i < productAttParentVo.size(); i++) {
            // Only attributes whose isHide string equals "true" become rows; equals is called on
            // that value, so a null isHide throws.
            if (productAttParentVo.get(i).getIsHide().equals("true")) {
                // Type 1 shows the selected child's name at atIndex, and types 2 and 10 show the
                // default value as text. Types 5 and 9 are listed only when ticked, and any other
                // type adds nothing.
                switch (productAttParentVo.get(i).getType()) {
                    case 1:
                        CheckListBean bean1 = new CheckListBean();
                        bean1.setName(productAttParentVo.get(i).getAttributeName());
                        bean1.setValue(productAttParentVo.get(i).getChildVos().get(productAttParentVo.get(i).getAtIndex()).getAttributeName());
                        list.add(bean1);
                        break;
                    case 2:
                    case 10:
                        CheckListBean bean2 = new CheckListBean();
                        bean2.setName(productAttParentVo.get(i).getAttributeName());
                        bean2.setValue(String.valueOf(productAttParentVo.get(i).getDefaultValue()));
                        list.add(bean2);
                        break;
                    case 5:
                    case 9://加工
                        if (productAttParentVo.get(i).getIsTrue() == 1) {//需要
                            CheckListBean bean3 = new CheckListBean();
                            bean3.setName(productAttParentVo.get(i).getAttributeName());
                            bean3.setValue("需要");
                            list.add(bean3);
                            for (int j = 0; j < productAttParentVo.get(i).getChildVos().size(); j++) {
                                // Within a ticked attribute, only children of type 6 or 9 that are
                                // themselves ticked are listed, each followed by its own
                                // sub-options.
                                if (((productAttParentVo.get(i).getChildVos().get(j).getType() == 6) || (productAttParentVo.get(i).getChildVos().get(j).getType() == 9)) && (productAttParentVo.get(i).getChildVos().get(j).getIsTrue() == 1)) {  //是否工艺勾选上
                                    CheckListBean bean4 = new CheckListBean();
                                    bean4.setName(productAttParentVo.get(i).getChildVos().get(j).getAttributeName());
                                    bean4.setValue("需要");
                                    list.add(bean4);
                                    for (int k = 0; k < productAttParentVo.get(i).getChildVos().get(j).getChildVos().size(); k++) {
                                        // Sub-option typeX 10 shows its default value; typeX 11
                                        // shows the name of its selected child at atIndexX; other
                                        // kinds are skipped.
                                        switch (productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getTypeX()) {
                                            case 10:
                                                CheckListBean bean5 = new CheckListBean();
                                                bean5.setName(productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getAttributeNameX());
                                                bean5.setValue(productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getDefaultValueX());
                                                list.add(bean5);
                                                break;
                                            case 11:
                                                CheckListBean bean6 = new CheckListBean();
                                                bean6.setName(productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getAttributeNameX());
                                                bean6.setValue(productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getChildVos().get(
                                                        productAttParentVo.get(i).getChildVos().get(j).getChildVos().get(k).getAtIndexX()
                                                ).getAttributeNameX());
                                                list.add(bean6);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        }
        return list;
    }

    public static void goToThisActivity(Context mContext,
                                        ProductBean productBean, ArrayList<VersionSampleBean> listVersionBean, String jine, ArrayList<SampleBean> listSampleBean,
                                        double memberDiscount, int memberGrade, String memberName, ArrayList<ProfingBean> listProfing, int from) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK,
        // otherwise startActivity throws.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(mContext, SampleCheckListDialogActivity.class);
        // Beans and lists travel as Serializable extras, so each bean type must be serializable;
        // onCreate reads them back by key.
        intent.putExtra("productBean", productBean);
        intent.putExtra("listVersionBean", listVersionBean);
        intent.putExtra("jine", jine);
        intent.putExtra("listSampleBean", listSampleBean);
        intent.putExtra("memberDiscount", memberDiscount);
        intent.putExtra("memberGrade", memberGrade);
        intent.putExtra("memberName", memberName);
        intent.putExtra("memberName", memberName);
        intent.putExtra("listProfing", listProfing);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this finished activity; the
        // bindings are released after.
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        // mPresenter is not assigned in this class and is unsubscribed only when set.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    /**
     * Receives EventCheckList posts on the main thread while the screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventCheckList eventData) {
        eventData.getFrom();
    }

}

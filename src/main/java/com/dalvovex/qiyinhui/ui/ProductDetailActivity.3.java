package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.DayangFangshiAdapter;
import com.dalvovex.qiyinhui.adapter.HuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.SampleHuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LocalJsonResolutionUtils;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tab_host)
    TabHost tabHost;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_briefly)
    LinearLayout llBriefly;
    @BindView(R.id.ll_kaipiao)
    LinearLayout llKaipiao;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_shuihao)
    EditText tvShuihao;
    @BindView(R.id.tv_youxiang)
    EditText tvYouxiang;
    @BindView(R.id.tv_kaihuhang)
    EditText tvKaihuhang;
    @BindView(R.id.tv_yinhangzhanghu)
    EditText tvYinhangzhanghu;
    @BindView(R.id.tv_qiyedizhi)
    EditText tvQiyedizhi;
    @BindView(R.id.tv_qiyedianhua)
    EditText tvQiyedianhua;
    @BindView(R.id.rb_kaipiao1)
    RadioButton rbKaipiao1;
    @BindView(R.id.rb_kaipiao_sample1)
    RadioButton rbKaipiaoSample1;
    DayangFangshiAdapter dayangFangshiAdapter;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    HuoqiAdapter huoqiAdapter;
    SampleHuoqiAdapter sampleHuoqiAdapter;
    VersionAdapter versionAdapter;
    VersionSampleAdapter versionSampleAdapter;
    private Unbinder mUnBinder;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    private ProductAdapter adapter;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    double memberDiscount = 1;
    int memberGrade = 1;
    String memberName = "";
    ProductBean productBean;
    int currentTab;
    List listSpecial;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listSpecs;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
    ArrayList<CheckAddressBean> listcheckAddressBean;
    boolean isKaipiao = true;

    private boolean infoCheck(ArrayList<VersionBean> vSelectData) {
        for (int i = 0; i < vSelectData.size(); i++) {
            for (int j = 0; j < vSelectData.get(i).getAddressBean().size(); j++) {
                if (TextUtils.isEmpty(vSelectData.get(i).getAddressBean().get(j).getSelectAddress())) {
                    ToastManager.showToast("请先完善地址和物流信息");
                    return false;
                }
                if (TextUtils.isEmpty(vSelectData.get(i).getAddressBean().get(j).getDetailAddress())) {
                    ToastManager.showToast("请先完善地址和物流信息");
                    return false;
                }
                if (vSelectData.get(i).getAddressBean().get(j).isIsFenpi()) {
                    for (int k = 0; k < vSelectData.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
                        if (TextUtils.isEmpty(vSelectData.get(i).getAddressBean().get(j).getFenpiData().get(k).getPeisong())) {
                            ToastManager.showToast("请先完善地址和物流信息");
                            return false;
                        }
                    }
                } else {
                    if (TextUtils.isEmpty(vSelectData.get(i).getAddressBean().get(j).getPeisong())) {
                        ToastManager.showToast("请先完善地址和物流信息");
                        return false;
                    }
                }
                if (isKaipiao) {
                    if (TextUtils.isEmpty(tvFapiaotaitou.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvShuihao.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvYouxiang.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                }
                if (vSelectData.get(i).getAddressBean().get(j).isIsFenpi()) {
                    for (int k = 0; k < vSelectData.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
                        if (vSelectData.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex2() == -1) {
                            ToastManager.showToast("请先完善地址和物流信息");
                            return false;
                        }
                    }
                } else {
                    if (vSelectData.get(i).getAddressBean().get(j).getDeliveryAtIndex2() == -1) {
                        ToastManager.showToast("请先完善地址和物流信息");
                        return false;
                    }
                }

            }
        }

        return true;
    }

    private void showKaiPiaoDialog(TextView textView, String title) {
        listKaiPiaoFangShiBean = new ArrayList<>();
        KaiPiaoFangShiBean bean = new KaiPiaoFangShiBean();
        bean.setFangshiName("增值税电子普通发票");
        bean.setAtIndex(0);
        bean.setSelected(true);
        listKaiPiaoFangShiBean.add(bean);

        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < listKaiPiaoFangShiBean.size(); i++) {
                    if (listKaiPiaoFangShiBean.get(i).isSelected()) {
                        textView.setText(listKaiPiaoFangShiBean.get(i).getFangshiName());
                    }
                }
                dialogUtils.dismiss();
            }
        });
        EditText editText = view.findViewById(R.id.edit);
        editText.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        KaiPiaoAdapter kaiPiaoAdapter = new KaiPiaoAdapter(mContext);
        recyclerView.setAdapter(kaiPiaoAdapter);
        kaiPiaoAdapter.setNewData(listKaiPiaoFangShiBean);
        kaiPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }

    private void initKaipiao1() {
        if (rbKaipiao1.isChecked()) {
            llKaipiao.setVisibility(View.VISIBLE);
            clearKaipiao();
        } else {
            llKaipiao.setVisibility(View.GONE);
        }
    }

    private void initKaipiao2() {
        if (rbKaipiaoSample1.isChecked()) {
            llKaipiao.setVisibility(View.VISIBLE);
            clearKaipiao();
        } else {
            llKaipiao.setVisibility(View.GONE);
        }
    }

    private void clearKaipiao() {
        tvFapiaotaitou.setText("");
        tvShuihao.setText("");
        tvYouxiang.setText("");
        tvKaihuhang.setText("");
        tvYinhangzhanghu.setText("");
        tvQiyedizhi.setText("");
        tvQiyedianhua.setText("");
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        //按750宽的设计稿缩放
        int i = (int) (getWindowManager().getDefaultDisplay().getWidth() / 750.0 * 100.0 * 0.98);

        webview.setInitialScale(i);
        String s = new StringBuilder()
                .append("<html>\n<head>\n<title></title>\n</head>\n<body style=\"text-align:center\">\n<p>")
                .append(productBean.getData().getDescription())
                .append("</p>\n</body>\n\n</html>")
                .toString();
        webview.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }

    private void initAddress() {
        String address = LocalJsonResolutionUtils.getJson(mActivity, "address.json");
        listcheckAddressBean = new Gson().fromJson(address, new TypeToken<ArrayList<CheckAddressBean>>() {
        }.getType());
        for (int i = 0; i < listcheckAddressBean.size(); i++) {
            if (listcheckAddressBean.get(i).getCode().length() < 6) {
                for (int j = 0; j < 6 - listcheckAddressBean.get(i).getCode().length(); j++) {
                    listcheckAddressBean.get(i).setCode(listcheckAddressBean.get(i).getCode() + "0");
                }
            } else {
                for (int j = 0; j < listcheckAddressBean.get(i).getChildren().size(); j++) {
                    if (listcheckAddressBean.get(i).getChildren().get(j).getCode().length() < 6) {
                        for (int k = 0;
                             k < 6 - listcheckAddressBean.get(i).getChildren().get(j).getCode().length();
                             k++) {
                            listcheckAddressBean.get(i).getChildren().get(j).setCode(
                                    listcheckAddressBean.get(i).getChildren().get(j).getCode() + "0"
                            );
                        }
                    }
                }
            }
        }
    }

    private void updateTab() {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View childAt = tabHost.getTabWidget().getChildAt(i);
            TextView title = tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
            title.setTextSize(13);
            if (tabHost.getCurrentTab() == i) {
                childAt.setBackgroundDrawable(getResources().getDrawable(R.drawable.indicator_selector));
                title.setTextColor(getResources().getColorStateList(R.color.color_ffd10000));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                childAt.setBackgroundDrawable(getResources().getDrawable(R.color.white));
                title.setTextColor(getResources().getColorStateList(R.color.color_333333));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    int from;
    String id;

    public static void goToThisActivity(Context context, String id, int from, String jumpFrom) {
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("jumpFrom", jumpFrom);
        context.startActivity(intent);
    }

    public static void goToThisActivityFromCar(Context context, String id, int from, String storeCategoryId, String productId) {
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, ProductDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("storeCategoryId", storeCategoryId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    BlurAlgorithm algorithm;

    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProductMapManager.getProductMapManager().clear();
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        adapter = null;
        sampleHuoqiAdapter = null;
        versionSampleAdapter = null;
        yiYouFaPiaoAdapter = null;
        versionAdapter = null;
        huoqiAdapter = null;
        dayangFangshiAdapter = null;

    }

    protected void loadData() {
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerViewVersion();
        initData();
    }

    private void initData() {
        switch (from) {
            case 0:
                currentTab = 0;
                mPresenter.getProductDetail(id);
                break;
            case 1:
                break;
            case 2:
                currentTab = 0;
                mPresenter.upOrder(id);
                break;
            case 3:
                currentTab = 1;
                mPresenter.upOrder(id);
                break;
        }
        mPresenter.getData(false);
        mPresenter.billinfoUser("10", "1");
        mPresenter.cartCount();

    }

    @Override
    public void onNext(ProductBean productBean) {
        if (productBean.getStatus() == 401) {
            LoginActivity.goToThisActivity(mContext);
            return;
        }

        memberDiscount = productBean.getData().getMemberDiscount();
        memberGrade = productBean.getData().getMemberGrade();
        memberName = productBean.getData().getMemberName();
        this.productBean = productBean;
        initBanner(productBean.getData().getSliderImage());
        initWebView();
        ProductMapManager.setKey(productBean);
        listSpecial = new ArrayList<>();
        listSpecial = SpecialRuleUtils.setDefaultSpecialRule(productBean.getData().getProductAttParentVo());
        tvTitle.setText(productBean.getData().getStoreName());
        getSpecif(listSpecial);
        mPresenter.getDelivery("" + productBean.getData().getQiliDeliveryId(), id);

        if (id.equals("131")) {
            //在"daiZiGuiGeKuan"之后插入隐藏的"高"属性
            for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
                if (productBean.getData().getProductAttParentVo().get(i).getKey().equals("daiZiGuiGeKuan")) {
                    List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> listD = new ArrayList<>();
                    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean childVosBean = new ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean();
                    childVosBean.setAttributeName("5.76cm");
                    childVosBean.setIsHide("true");
                    childVosBean.setType(1);
                    listD.add(childVosBean);

                    ProductBean.DataBean.ProductAttParentVoBean productAttParentVoBean = new ProductBean.DataBean.ProductAttParentVoBean();
                    productAttParentVoBean.setType(1);
                    productAttParentVoBean.setAtIndex(0);
                    productAttParentVoBean.setAttributeName("高");
                    productAttParentVoBean.setIsHide("true");
                    productAttParentVoBean.setIsCovey("true");
                    productAttParentVoBean.setChildVos(listD);
                    productBean.getData().getProductAttParentVo().add(i + 1, productAttParentVoBean);
                }
            }
        }

        ProductMapManager.setDefaultValueMap(productBean);
        ProductMapManager.getProductMapManager();

        listSpecs = new ArrayList<>();
        list = new ArrayList<>();
        list2 = new ArrayList<>();

        dataFilter(productBean, list, list2);

        if (productBean.getData().getIsCollect() == 0) {
            ivStar.setBackgroundResource(R.mipmap.star);
            tvCollection.setText("收藏");
        } else {
            ivStar.setBackgroundResource(R.mipmap.star1);
            tvCollection.setText("已收藏");
        }
        llCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productBean.getData().getIsCollect() == 0) {
                    RequestCalculateBean requestBean = new RequestCalculateBean();
                    requestBean.setCategory("collect");
                    requestBean.setId(id);
                    mPresenter.addCollection(requestBean);
                } else {
                    RequestCalculateBean requestBean = new RequestCalculateBean();
                    requestBean.setCategory("collect");
                    requestBean.setId(id);
                    mPresenter.delCollection(requestBean);
                }
            }
        });
        llBriefly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(0, llBriefly);
            }
        });
    }
}

package com.dalvovex.qiyinhui.ui;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.SampleHuoqiAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesActivity;
import com.dalvovex.qiyinhui.ui.me.MyCollectionActivity;
import com.dalvovex.qiyinhui.ui.me.MyOrderActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.view.TextFliter;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    String jumpFrom;
    String id;
    @BindView(R.id.tab_host)
    TabHost tabHost;
    int currentTab;

    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    //产品数据
    ProductBean productBean;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    @BindView(R.id.tv_checklist)
    TextView tvchecklist;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.ll_kaipiao_total)
    LinearLayout llKaipiaoTotal;
    @BindView(R.id.ll_yiyoufapiao)
    LinearLayout llYiyoufapiao;
    @BindView(R.id.tv_kaihuhang)
    EditText tvKaihuhang;
    @BindView(R.id.rb_kaipiao1)
    RadioButton rbKaipiao1;
    @BindView(R.id.rb_kaipiao2)
    RadioButton rbKaipiao2;
    @BindView(R.id.tv_kaipiaofangshi)
    TextView tvKaipiaofangshi;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;
    @BindView(R.id.shop_car)
    TextView shop_car;
    @BindView(R.id.rb_kaipiao_sample1)
    RadioButton rbKaipiaoSample1;
    @BindView(R.id.rb_kaipiao_sample2)
    RadioButton rbKaipiaoSample2;
    @BindView(R.id.ll_kaipiao_total_sample)
    LinearLayout llKaipiaoTotalSample;
    @BindView(R.id.ll_yiyoufapiao_sample)
    LinearLayout llYiyoufapiaoSample;
    @BindView(R.id.tv_kaihuhang_sample)
    EditText tvKaihuhangSample;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_fapiaotaitou_sample)
    TextView tvFapiaotaitouSample;
    @BindView(R.id.tv_youxiang_sample)
    EditText tvYouxiangSample;
    @BindView(R.id.tv_shuihao_sample)
    EditText tvShuihaoSample;

    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    //存货期数据适配器
    HuoqiAdapter huoqiAdapter;
    //打样期数据适配器
    SampleHuoqiAdapter sampleHuoqiAdapter;
    //存货期选择数据
    HuoqiBean huoqiBean;
    //公用
    double memberDiscount = 1;
    int memberGrade = 1;
    String memberName = "";
    boolean isKaipiao = true;
    boolean isSampleKaipiao = true;

    //制作样品数量和材质的数据
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();
    //存货期的地址数据
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
    ArrayList<SampleBean> listSampleBean;
    //流程数据
    ArrayList<ProfingBean> listProfing;
    @BindView(R.id.blurView)
    BlurView mBlurview;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.share)
    TextView share;
    //添加购物车标识（是否购买）
    int xiadanFrom;

    private void initView() {
        tabHost.setup();
        // 添加一个选项卡，并指定选项卡的名称(作为选择该选项卡的标识),
        // 设置该选项卡的标签文字,最后，setContent()设置该选项卡对应的内容
        tabHost.addTab(tabHost.newTabSpec("tab1")
                .setIndicator("定制产品")
                .setContent(R.id.tab1));
        // 添加第二个选项卡
        tabHost.addTab(tabHost.newTabSpec("tab2")
                .setIndicator("制作样品")
                .setContent(R.id.tab2));

        tabHost.setCurrentTab(currentTab);

        updateTab();

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                updateTab();
                if (productBean!=null){
                    switch (tabId) {

                        case "tab1":
                            currentTab = 0;
                            productBean.setCurrentTabHostAtindex(currentTab);

                            listVersionBean.clear();
                            listAddressBean.clear();
                            listVersionSampleBean.clear();
                            sampleHuoqiAdapter = null;
                            initHuoqi();
                            initVersion();
                            Map<String, String> map = ProductMapManager.getProductMapManager();
                            map.put("shuliang", "10000");
                            map.put("no", "0");
                            getCalculate(map);
                            initKaipiao1();
                            break;
                        case "tab2":
                            currentTab = 1;
                            productBean.setCurrentTabHostAtindex(currentTab);

                            listVersionBean.clear();
                            listVersionSampleBean.clear();
                            huoqiAdapter = null;

                            initVersionSample();
                            initSampleHuoqi();

                            initKaipiao2();
                            getTruthTotalPriceSample();
                            ProductMapManager.getProductMapManager().put("no", "0");
                            ProductMapManager.getProductMapManager().put("shuliang", "1");
                            //获取流程数据
                            String types = productBean.getData().getTypes()+"";
                            mPresenter.getProofingListByTypes(types);
                            break;
                    }
                }

            }
        });

        TabWidget tabWidget = tabHost.getTabWidget();
        for (int i = 0; i < tabWidget.getChildCount(); i++) {
            tabWidget.getChildAt(i).getLayoutParams().height = 80;
        }

        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rl = findViewById(R.id.rl_content);
        getBlurAlgorithm();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mBlurview.setupWith(rl, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        tvchecklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String totalPriceStr = tvJine.getText().toString().trim();
                switch (currentTab) {
                    case 0:
                        CheckListDialogActivity.goToThisActivity(mContext, productBean, listVersionBean, totalPriceStr, huoqiBean, memberDiscount, memberGrade, memberName, 0);
                        break;
                    case 1:
                        SampleCheckListDialogActivity.goToThisActivity(mContext, productBean, listVersionSampleBean, totalPriceStr, listSampleBean, memberDiscount, memberGrade, memberName, listProfing, 0);
                        break;
                }
            }
        });


        rbKaipiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isKaipiao = true;
                rbKaipiao1.setChecked(true);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao2.setChecked(false);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.color_333333));
                llKaipiaoTotal.setVisibility(View.VISIBLE);
                llYiyoufapiao.setVisibility(View.VISIBLE);
            }
        });
        rbKaipiao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isKaipiao = false;
                rbKaipiao2.setChecked(true);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao1.setChecked(false);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.color_333333));
                llKaipiaoTotal.setVisibility(View.GONE);
                llYiyoufapiao.setVisibility(View.GONE);
            }
        });
        tvFapiaotaitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 1);
            }
        });
        tvFapiaotaitouSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 2);
            }
        });
        llYiyoufapiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYiYouFaPiaoDialog(1);
            }
        });
        llYiyoufapiaoSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYiYouFaPiaoDialog(2);
            }
        });
        rbKaipiaoSample1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSampleKaipiao = true;
                rbKaipiaoSample1.setChecked(true);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample2.setChecked(false);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.color_333333));
                llKaipiaoTotalSample.setVisibility(View.VISIBLE);
                llYiyoufapiaoSample.setVisibility(View.VISIBLE);
            }
        });
        rbKaipiaoSample2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSampleKaipiao = false;
                rbKaipiaoSample2.setChecked(true);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample1.setChecked(false);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.color_333333));
                llKaipiaoTotalSample.setVisibility(View.GONE);
                llYiyoufapiaoSample.setVisibility(View.GONE);
            }
        });
        tvKaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKaiPiaoDialog(tvKaipiaofangshi, "开票方式");
            }
        });

        llGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiadanFrom = 0;
                mPresenter.getAddShopCarSign();
            }
        });

        llGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiadanFrom = 1;
                mPresenter.getAddShopCarSign();
            }
        });
        shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (jumpFrom) {
                    case "1":
                        AppManager.getAppManager().finishActivity(CategoryActivity.class);
                        break;
                    case "2":
                        AppManager.getAppManager().finishActivity(ScenesActivity.class);
                        AppManager.getAppManager().finishActivity(SceneActivity.class);
                        break;
                    case "3":
                        AppManager.getAppManager().finishActivity(AfterSalesActivity.class);
                        break;
                    case "4":
                        AppManager.getAppManager().finishActivity(MyCollectionActivity.class);
                        break;
                    case "5":
                        AppManager.getAppManager().finishActivity(MyOrderActivity.class);
                        break;
                    case "6":
                        AppManager.getAppManager().finishActivity(MyOrderActivity.class);
                        AppManager.getAppManager().finishActivity(OrderDetailActivity.class);
                        break;
                }
                AppManager.getAppManager().finishActivity();
                Constant.SHOPCARNUM = 1;
                EventBus.getDefault().post(new EventMain(2));
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url="https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID"); //自己的appid
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID"; //企业ID
                req.url = url;  //客服URL
                iwxapi.sendReq(req);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareActivity.goToThisActivity(mContext,
                        productBean.getData().getStoreName(),
                        productBean.getData().getImage());
            }
        });

        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scroll.scrollTo(0,0);
            }
        });

        InputFilter chineseFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!TextFliter.isChinese(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        tvKaihuhang.setFilters(new InputFilter[]{chineseFilter});
        tvKaihuhangSample.setFilters(new InputFilter[]{chineseFilter});
    }

    private boolean infoCheck2(ArrayList<VersionSampleBean> listVersionBean) {
        for (int i = 0; i < listVersionBean.size(); i++) {
            for (int j = 0; j < listVersionBean.get(i).getAddressSampleBean().size(); j++) {
                if (TextUtils.isEmpty(listVersionBean.get(i).getAddressSampleBean().get(j).getSelectAddress())) {
                    ToastManager.showToast("请先完善地址和物流信息");
                    return false;
                }
                if (TextUtils.isEmpty(listVersionBean.get(i).getAddressSampleBean().get(j).getDetailAddress())) {
                    ToastManager.showToast("请先完善地址和物流信息");
                    return false;
                }
                if (isSampleKaipiao) {
                    if (TextUtils.isEmpty(tvFapiaotaitouSample.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvShuihaoSample.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                    if (TextUtils.isEmpty(tvYouxiangSample.getText().toString().trim())) {
                        ToastManager.showToast("请先完善开票信息");
                        return false;
                    }
                }
            }
        }
        return true;
    }

}

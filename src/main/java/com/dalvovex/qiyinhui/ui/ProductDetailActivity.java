package com.dalvovex.qiyinhui.ui;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.DayangFangshiAdapter;
import com.dalvovex.qiyinhui.adapter.HuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.SampleHuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.adapter.VersionSampleAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_briefly)
    LinearLayout llBriefly;
    @BindView(R.id.tv_curr)
    TextView tvCurr;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab_host)
    TabHost tabHost;
    @BindView(android.R.id.tabs)
    TabWidget tabs;
    @BindView(android.R.id.tabcontent)
    FrameLayout tabcontent;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.ll_fapiaotaitou)
    LinearLayout llFapiaotaitou;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.ll_yinhangzhanghu)
    LinearLayout llYinhangzhanghu;
    @BindView(R.id.ll_qiyedizhi)
    LinearLayout llQiyedizhi;
    @BindView(R.id.ll_qiyedianhua)
    LinearLayout llQiyedianhua;
    @BindView(R.id.ll_shuihao)
    LinearLayout llShuihao;
    @BindView(R.id.ll_youxiang)
    LinearLayout llYouxiang;
    @BindView(R.id.ll_kaipiaofangshi)
    LinearLayout llKaipiaofangshi;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.ll_dayanghuoqi)
    LinearLayout llDayanghuoqi;
    @BindView(R.id.rg_kaipiao)
    RadioGroup rgKaipiao;
    @BindView(R.id.tv_jiajishuliang1)
    TextView tv_jiajishuliang1;
    @BindView(R.id.tv_jiajipici1)
    TextView tvJiajipici1;
    @BindView(R.id.ll_weifenpizonghuoqi)
    LinearLayout llWeifenpizonghuoqi;
    @BindView(R.id.rv_art)
    RecyclerView rvArt;
    @BindView(R.id.rb_kaipiao1)
    RadioButton rbKaipiao1;
    @BindView(R.id.rb_kaipiao2)
    RadioButton rbKaipiao2;
    @BindView(R.id.ll_yiyoufapiao)
    LinearLayout llYiyoufapiao;
    @BindView(R.id.ll_kaipiao)
    LinearLayout llKaipiao;
    @BindView(R.id.rb_art2)
    RadioButton rbArt2;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_kaipiaofangshi)
    TextView tvKaipiaofangshi;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_checklist)
    TextView tvchecklist;
    @BindView(R.id.tv_art_title)
    TextView tvArtTitle;
    @BindView(R.id.rg_art)
    RadioGroup rgArt;
    @BindView(R.id.ll_art)
    LinearLayout llArt;
    @BindView(R.id.tv_hejijine)
    TextView tvHejijine;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.blurView)
    BlurView mBlurview;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.ll_yiyoufapiao_sample)
    LinearLayout llYiyoufapiaoSample;
    @BindView(R.id.ll_kaipiao_sample)
    LinearLayout llKaipiaoSample;
    @BindView(R.id.ll_kaipiaofangshi_sample)
    LinearLayout llKaipiaofangshiSample;
    @BindView(R.id.ll_kaihuhang_sample)
    LinearLayout llKaihuhangSample;
    @BindView(R.id.ll_yinhangzhanghu_sample)
    LinearLayout llYinhangzhanghuSample;
    @BindView(R.id.ll_qiyedizhi_sample)
    LinearLayout llQiyedizhiSample;
    @BindView(R.id.ll_qiyedianhua_sample)
    LinearLayout llQiyedianhuaSample;
    @BindView(R.id.ll_shuihao_sample)
    LinearLayout llShuihaoSample;
    @BindView(R.id.ll_youxiang_sample)
    LinearLayout llYouxiangSample;
    @BindView(R.id.tv_shop_car_num)
    TextView tvShopCarNum;
    @BindView(R.id.shop_car)
    TextView shop_car;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.rv_version)
    RecyclerView rvVersion;
    @BindView(R.id.rb_art1)
    RadioButton rbArt1;
    @BindView(R.id.tv_yinhangzhanghu)
    EditText tvYinhangzhanghu;
    @BindView(R.id.tv_shuihao)
    EditText tvShuihao;
    @BindView(R.id.tv_kaihuhang)
    EditText tvKaihuhang;
    @BindView(R.id.tv_qiyedizhi)
    EditText tvQiyedizhi;
    @BindView(R.id.tv_qiyedianhua)
    EditText tvQiyedianhua;
    @BindView(R.id.tv_youxiang)
    EditText tvYouxiang;
    @BindView(R.id.tv_yinhangzhanghu_sample)
    EditText tvYinhangzhanghuSample;
    @BindView(R.id.tv_shuihao_sample)
    EditText tvShuihaoSample;
    @BindView(R.id.tv_kaihuhang_sample)
    EditText tvKaihuhangSample;
    @BindView(R.id.tv_qiyedizhi_sample)
    EditText tvQiyedizhiSample;
    @BindView(R.id.tv_qiyedianhua_sample)
    EditText tvQiyedianhuaSample;
    @BindView(R.id.tv_youxiang_sample)
    EditText tvYouxiangSample;
    @BindView(R.id.tv_kaipiaofangshi_sample)
    TextView tvKaipiaofangshiSample;
    @BindView(R.id.tv_fapiaotaitou_sample)
    TextView tvFapiaotaitouSample;
    @BindView(R.id.rb_kaipiao_sample2)
    RadioButton rbKaipiaoSample2;
    @BindView(R.id.rb_kaipiao_sample1)
    RadioButton rbKaipiaoSample1;
    @BindView(R.id.rg_kaipiao_sample)
    RadioGroup rgKaipiaoSample;
    @BindView(R.id.ll_fapiaotaitou_sample)
    LinearLayout llFapiaotaitouSample;
    @BindView(R.id.ll_kaipiao_total)
    LinearLayout llKaipiaoTotal;
    @BindView(R.id.tv_jiajishuliang_sample)
    TextView tvJiajishuliangSample1;
    @BindView(R.id.tv_jiajipici_sample)
    TextView tvJiajipiciSample1;
    @BindView(R.id.ll_kaipiao_total_sample)
    LinearLayout llKaipiaoTotalSample;
    @BindView(R.id.rv_version_sample)
    RecyclerView rvVersionSample;
    @BindView(R.id.rv_huoqi_sample)
    RecyclerView rvHuoqiSample;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi_sample)
    TextView tvFahuoshijianShengchanhuoqiSample;
    @BindView(R.id.ll_weifenpizonghuoqi_sample)
    LinearLayout llWeifenpizonghuoqiSample;
    @BindView(R.id.tv_banben_sample)
    TextView tvBanbenSample;
    @BindView(R.id.iv_shengchanhuoqi_sample)
    ImageView ivShengchanhuoqiSample;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tv_fahuoshijian_shengchanhuoqi;
    @BindView(R.id.iv_shengchanhuoqi)
    ImageView ivShengchanhuoqi;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.recyclerview_sample)
    RecyclerView recyclerviewSimple;
    @BindView(R.id.rv_huoqi)
    RecyclerView rvHuoqi;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;

    EvaluationBean evaluationBean;
    String sign;
    DiffUtil.DiffResult diffResult;
    boolean isEvaluation;


    String jumpFrom;
    CalculateBean calculateBean;
    BillInfoUserBean billInfoUserBean;
    BillInfoUserBean.ContentBean contentBean;
    ArrayList<SampleBean> listSampleBean;
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    private Unbinder mUnBinder;

    SampleHuoqiAdapter sampleHuoqiAdapter;//样品获取货期
    DayangFangshiAdapter dayangFangshiAdapter;
    ArrayList<DeliveryBean> listDelivery;

    RePriceBean rePriceBean;
    PckBean pckBean;
    private ProductAdapter adapter;

    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listSpecs;//当前选中的规格
    String id;
    ProductBean productBean;

    //变化数量
    int shuliang = 10000;
    List<Integer> listMaxNum;
    List listSpecial;

    double memberDiscount = 1;
    int memberGrade = 1;
    String memberName = "";
    boolean isKaipiao = true;//是否开发票;
    HuoqiBean huoqiBean;
    String productId;
    String storeCategoryId;
    int from;

    //样品数据
    VersionSampleAdapter versionSampleAdapter;
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();
    VersionSampleBean versionSampleBean;
    List<VersionSampleBean.AddressSampleBean> listAddressSampleBean = new ArrayList<>();
    int addressNum;
    VersionSampleBean.AddressSampleBean addressSampleBean;


    //常规数据
    VersionAdapter versionAdapter;
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    UpOrderBean upOrderBean;
    int versionNum;
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
    double cost;


    public String mProvince;
    public String mCity;
    public String mZone;
    public String mZoneId;

    int xiadanFrom;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    boolean isSampleKaipiao = true;
    HuoqiAdapter huoqiAdapter;
    boolean isRefresh;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    int currentTab;
    int childAttributeId = -1;
    ArrayList<VersionBean> oldlistVersionBean;
    Map piliangMap;
    ArrayList<CheckAddressBean> listcheckAddressBean;

    ArrayList<ProfingBean> listProfing;

    BlurAlgorithm algorithm;
    ArrayList<String> bannerPic;
    boolean isEditFirst;
    boolean isFirst = true;
    List<MainBean.DataBean.LikeInfoBean> listSub;
    protected View netErrorView;
    protected View notDataView;
@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_detail);
    mUnBinder = ButterKnife.bind(this);
    id = getIntent().getStringExtra("id");
    from = getIntent().getIntExtra("from", 0);
    jumpFrom = getIntent().getStringExtra("jumpFrom");
    if (from == 2 || from == 3) {
        tvGouwuche.setText("更新并加入购物车");
        tvGoumai.setText("更新并支付");
        storeCategoryId = getIntent().getStringExtra("storeCategoryId");
        productId = getIntent().getStringExtra("productId");
    }

    EventBus.getDefault().register(this);
    titlebar.setTitle("商品详情");
    titlebar.setTitleTextColor(getResources().getColor(R.color.black));
    setLBackground(R.mipmap.right);
    titlebar.findViewById(R.id.left_button).setRotation(180);
    setLButtonOnClickListener(view -> {
        AppManager.getAppManager().finishActivity(mActivity);
    });


    initAddress();
    loadData();
    initView();
    initKaipiao1();


}
}

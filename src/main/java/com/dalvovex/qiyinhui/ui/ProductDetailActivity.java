/*
 * Shows one configurable product and turns the user's choices into an order, either a production
 * run on the first tab or a sample run on the second. Presenter replies drive a chain:
 * onSpecifNext builds the attribute lists and starts getCalculate, whose reply feeds getRePrice,
 * then getPckByNameId for packaging, then queryTime for delivery dates, and onQueryTimeNext writes
 * prices, packaging and dates into listVersionBean. Price, packaging and date requests serialize
 * the map from ProductMapManager, whose "shuliang" and "no" entries each step rewrites. A "no"
 * joins 1-based version, address and batch numbers with markers such as "040", "080" or "000", so
 * a reply can find the row it belongs to. EventUtils events, including ones this class posts,
 * arrive in flushLayout and restart parts of the chain, and from values 2 and 3 rebuild the screen
 * from an existing order through onUpOrderNext instead of onNext.
 */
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
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesActivity;
import com.dalvovex.qiyinhui.ui.me.MyCollectionActivity;
import com.dalvovex.qiyinhui.ui.me.MyOrderActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.view.TextFliter;
import eightbitlab.com.blurview.RenderScriptBlur;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.webkit.WebViewClient;
import android.widget.Button;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LocalJsonResolutionUtils;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.SpecialRuleUtils;
import eightbitlab.com.blurview.RenderEffectBlur;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.dalvovex.qiyinhui.adapter.LikeProductAdapter;
import com.dalvovex.qiyinhui.view.SpacesItemDecoration;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.search.ProductBean2;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.utils.ChangeOrderUtil;
import com.dalvovex.qiyinhui.utils.ProductDetailDataUtil;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.utils.CalcUtils;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventPiliang;
import java.util.HashMap;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.utils.event.EventSample;
import com.bumptech.glide.Glide;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.dalvovex.qiyinhui.utils.DataUtils;
import com.dalvovex.qiyinhui.model.order.ChangeOrderBean;
import com.dalvovex.qiyinhui.model.order.UrgentBean;
import java.lang.reflect.Type;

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
    /**
     * Although prefixed tv, these invoice inputs are EditTexts. The order builders send their
     * trimmed text, with blank input sent as an empty string, and initView limits tvKaihuhang and
     * its sample copy with the isChinese input filter.
     */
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
    /**
     * Shows the selected production delivery time; addGouWuChe and addSampleGouWuChe both send its
     * trimmed text as the arrive date, and flushLayout case 4 rewrites it when another date is
     * picked.
     */
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tv_fahuoshijian_shengchanhuoqi;
    @BindView(R.id.iv_shengchanhuoqi)
    ImageView ivShengchanhuoqi;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    /**
     * Holds the proofing options through DayangFangshiAdapter, laid out by a wrapping flexbox row
     * manager set up in initDayangFangshiAdapter.
     */
    @BindView(R.id.recyclerview_sample)
    RecyclerView recyclerviewSimple;
    @BindView(R.id.rv_huoqi)
    RecyclerView rvHuoqi;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;

    EvaluationBean evaluationBean;
    /**
     * Order sign from onAddShopCarSignNext, passed to orderCreate by both order builders; a failed
     * sign request leaves the previous value in place.
     */
    String sign;
    DiffUtil.DiffResult diffResult;
    boolean isEvaluation;


    /**
     * Code of the opening screen, "1" to "6", telling the cart button which screens to close; null
     * when the screen was opened through goToThisActivityFromCar.
     */
    String jumpFrom;
    /**
     * Last reply to getCalculate, stored whatever its status before onCalculateNext looks at the
     * status.
     */
    CalculateBean calculateBean;
    BillInfoUserBean billInfoUserBean;
    BillInfoUserBean.ContentBean contentBean;
    /**
     * Sample price results; onProofingPriceAndDateNext replaces it with a one-item list, and
     * addSampleGouWuChe reads it at productBean's sample huoqi index.
     */
    ArrayList<SampleBean> listSampleBean;
    /**
     * The presenter this screen calls for every request; it is built with this view at
     * construction and unsubscribed in onDestroy.
     */
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);
    private Unbinder mUnBinder;

    SampleHuoqiAdapter sampleHuoqiAdapter;//样品获取货期
    DayangFangshiAdapter dayangFangshiAdapter;
    /**
     * Delivery options from onDeliveryNext, or rebuilt from the order text in the edit flows;
     * handed to each new VersionAdapter and to the order-text builders in addGouWuChe and
     * addSampleGouWuChe.
     */
    ArrayList<DeliveryBean> listDelivery;

    /**
     * Latest re-price and packaging replies, kept because onPckByNameIdNext and onQueryTimeNext
     * read them after the later steps have replied; onQueryTimeNext needs both to be set.
     */
    RePriceBean rePriceBean;
    PckBean pckBean;
    /**
     * Holds the second of the two ProductAdapters that onSpecifNext creates, the one attached to
     * recyclerview2, so notifyDataSetChanged through this field reaches that list.
     */
    private ProductAdapter adapter;

    /**
     * list holds the visible attribute groups collected by dataFilter; list2 holds the rows the
     * attribute adapters display, a shallow copy of list with name, div and merged spec entries
     * taken out.
     */
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2;
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listSpecs;//当前选中的规格
    /**
     * Product id from the intent, or for from 2 and 3 the id passed to upOrder and sent back as
     * the old order id.
     */
    String id;
    ProductBean productBean;

    //变化数量
    int shuliang = 10000;
    /**
     * Non-zero maxNum values of the proofing options, collected by onProofingNext and stored on
     * productBean.
     */
    List<Integer> listMaxNum;
    List listSpecial;

    /**
     * Member pricing from the product or order reply; the default discount 1 leaves totals
     * unchanged until a reply sets it.
     */
    double memberDiscount = 1;
    int memberGrade = 1;
    String memberName = "";
    /**
     * Read by infoCheck and sent as openBill by addGouWuChe; setBillInfo and the radio handlers
     * keep it in step with the production radios.
     */
    boolean isKaipiao = true;//是否开发票;
    /**
     * Delivery-date reply for the row last priced; its selected index drives the shown production
     * time and the send day used in evaluation requests.
     */
    HuoqiBean huoqiBean;
    /**
     * Store product id that replaces id in the request builders when from is 2 or 3.
     */
    String productId;
    String storeCategoryId;
    /**
     * Entry mode read from the intent: 0 product detail, 2 editing a production order, 3 editing a
     * sample order; 1 requests no product at all.
     */
    int from;

    //样品数据
    VersionSampleAdapter versionSampleAdapter;
    /**
     * Sample versions shown on the second tab; cleared on every tab switch and rebuilt by
     * initVersionSample or initVersionForChangeForSample.
     */
    ArrayList<VersionSampleBean> listVersionSampleBean = new ArrayList<>();
    VersionSampleBean versionSampleBean;
    List<VersionSampleBean.AddressSampleBean> listAddressSampleBean = new ArrayList<>();
    int addressNum;
    VersionSampleBean.AddressSampleBean addressSampleBean;


    //常规数据
    VersionAdapter versionAdapter;
    /**
     * Production versions, each holding its addresses and, for split addresses, batches; all
     * production pricing replies write into it and addGouWuChe reads it.
     */
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();
    UpOrderBean upOrderBean;
    /**
     * Set by getCalculate for "040" rows; when non-zero it is the count onCalculateNext prices,
     * otherwise shuliang is used.
     */
    int versionNum;
    /**
     * Address list of the version built by initVersion; that version stores this same list object,
     * so changing one changes the other.
     */
    List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
    /**
     * Unit cost from the last successful calculate reply, multiplied by the count in
     * onCalculateNext.
     */
    double cost;


    /**
     * Region picked through flushLayout case 12, stored as text; String.valueOf turns a missing
     * part into the text "null".
     */
    public String mProvince;
    public String mCity;
    public String mZone;
    public String mZoneId;

    /**
     * 0 for the cart button and 1 for buy now; set before the sign request and read again when the
     * order reply arrives.
     */
    int xiadanFrom;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    /**
     * Sample-tab invoice switch, read by infoCheck2 and sent as openBill by addSampleGouWuChe.
     */
    boolean isSampleKaipiao = true;
    HuoqiAdapter huoqiAdapter;
    boolean isRefresh;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    /**
     * 0 for the production tab, 1 for the sample tab; set by initData before the tabs are built
     * and by the tab listener afterwards.
     */
    int currentTab;
    /**
     * Id of the selected "newArr" child, set in getCalculate; getPckByNameId and its overload
     * leave the request id unset while it is -1.
     */
    int childAttributeId = -1;
    ArrayList<VersionBean> oldlistVersionBean;
    /**
     * Row data for a "090" delivery reply, posted with EventPiliang(0) and read by
     * getEvaluationAddress under the exact keys put in onQueryTimeNext.
     */
    Map piliangMap;
    /**
     * Region tree loaded from address.json in onCreate and passed to every version adapter this
     * class creates.
     */
    ArrayList<CheckAddressBean> listcheckAddressBean;

    /**
     * Proofing options from onProofingNext or flushLayout case 10; addSampleGouWuChe names the
     * chosen one by productBean's dayangfangshi index.
     */
    ArrayList<ProfingBean> listProfing;

    BlurAlgorithm algorithm;
    ArrayList<String> bannerPic;
    /**
     * Set when an order to change is loaded, cleared by the first freight reply when from is 2.
     */
    boolean isEditFirst;
    /**
     * True until onSpecifNext has started the first pricing run; later spec replies skip that
     * start.
     */
    boolean isFirst = true;
    /**
     * Liked products shown at the bottom, at most ten, rebuilt by each onDataNext.
     */
    List<MainBean.DataBean.LikeInfoBean> listSub;
    protected View netErrorView;
    protected View notDataView;
@Override
protected void onCreate(Bundle savedInstanceState) {
    // Layout and ButterKnife binding come first because every later step touches bound views. The
    // extras pick the mode: id is the product or order id, from selects the loading path in
    // initData, and jumpFrom is kept for the cart button.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_detail);
    mUnBinder = ButterKnife.bind(this);
    id = getIntent().getStringExtra("id");
    from = getIntent().getIntExtra("from", 0);
    jumpFrom = getIntent().getStringExtra("jumpFrom");
    // Edit flows relabel both order buttons and read storeCategoryId and productId, which
    // goToThisActivityFromCar puts into the intent; productId then replaces id as the store
    // product id in the request builders.
    if (from == 2 || from == 3) {
        tvGouwuche.setText("更新并加入购物车");
        tvGoumai.setText("更新并支付");
        storeCategoryId = getIntent().getStringExtra("storeCategoryId");
        productId = getIntent().getStringExtra("productId");
    }

    // Registration happens before any request is sent, so EventUtils posted from onSpecifNext and
    // the adapters reach flushLayout; onDestroy unregisters.
    EventBus.getDefault().register(this);
    titlebar.setTitle("商品详情");
    titlebar.setTitleTextColor(getResources().getColor(R.color.black));
    setLBackground(R.mipmap.right);
    // The left button shows the right-arrow drawable turned by 180 degrees; tapping it finishes
    // this screen through AppManager.
    titlebar.findViewById(R.id.left_button).setRotation(180);
    setLButtonOnClickListener(view -> {
        AppManager.getAppManager().finishActivity(mActivity);
    });


    // initAddress runs first so listcheckAddressBean exists before any version adapter is built.
    // loadData must precede initView because initData sets currentTab, and initView selects that
    // tab before attaching its change listener, so opening on the sample tab for from 3 does not
    // run the tab reload logic.
    initAddress();
    loadData();
    initView();
    initKaipiao1();


}


    /**
     * Sets up the two tabs, the blur and the click handlers. The handlers reach productBean, so
     * most of them assume onNext or onUpOrderNext has already delivered the product.
     */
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

        // setCurrentTab runs before setOnTabChangedListener, so the initial selection is only
        // styled by updateTab and does not trigger the reload branches below.
        tabHost.setCurrentTab(currentTab);

        updateTab();

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                updateTab();
                // Before productBean arrives a tab change only restyles the titles; afterwards
                // each switch discards the other tab's rows and rebuilds the chosen tab from
                // defaults, so edits on the tab being left are lost.
                if (productBean!=null){
                    switch (tabId) {

                        // listAddressBean is cleared because initVersion adds its default address
                        // only when that list is empty and stores the same list object in the new
                        // version. sampleHuoqiAdapter is nulled so initSampleHuoqi builds a fresh
                        // one the next time the sample tab opens. The restart at no "0" is the
                        // marker onRePriceNext and onQueryTimeNext treat as the initial
                        // single-version case.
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
                        // The sample tab starts with one version holding one address of quantity
                        // 1. huoqiAdapter is nulled so initHuoqi builds a new one on return to the
                        // production tab, while listAddressBean is left as it was.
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
                            // The shared map gets no "0" and shuliang "1" after the sample total
                            // is shown; the proofing list request then leads to onProofingNext,
                            // which sends the default sample price request built from this map.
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
            // LayoutParams heights are in pixels, so each tab indicator is 80 px tall whatever the
            // screen density.
            tabWidget.getChildAt(i).getLayoutParams().height = 80;
        }

        // The BlurView blurs rl_content with radius 25 and clears each frame with the window
        // background; below API 17 no blur is set up at all.
        final Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rl = findViewById(R.id.rl_content);
        getBlurAlgorithm();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mBlurview.setupWith(rl, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        // Opens the checklist dialog for the active tab, chosen by currentTab, passing the
        // displayed total text as is together with the member discount, grade and name; the sample
        // variant also gets the proofing options and price results.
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


        // These handlers set both radio states and colors by hand. isKaipiao drives infoCheck's
        // invoice checks and the openBill flag in addGouWuChe; turning it off hides the totals and
        // saved-invoice rows but keeps the typed fields, which addGouWuChe still sends.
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
        // The argument 1 or 2 tells the title dialog which tab asked; titles for the production
        // and sample fields are written back by flushLayout cases 11 and 13.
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
        // Saved invoices are picked in YiYouFaPiaoActivity; flushLayout cases 20 and 21 fill the
        // production or sample fields from the chosen entry.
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
        // Sample-tab mirror of the production radios: isSampleKaipiao drives infoCheck2 and the
        // sample openBill flag, and the hidden rows keep their typed contents.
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
        // showKaiPiaoDialog offers one preselected invoice type and copies its name into this
        // field when confirmed.
        tvKaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKaiPiaoDialog(tvKaipiaofangshi, "开票方式");
            }
        });

        // Both order buttons record the intent (0 cart, 1 buy now) and fetch a fresh sign;
        // onAddShopCarSignNext validates the active tab and builds the order, and
        // onOrderCreateNext reads xiadanFrom again to choose between a toast and the checkout
        // screen.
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
        // Closes the screens the user came through, chosen by the jumpFrom code, then calls
        // finishActivity, sets Constant.SHOPCARNUM to 1 and posts EventMain(2). A null jumpFrom is
        // mapped to "" because switching on a null String throws NullPointerException; unknown
        // codes match no case.
        shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (jumpFrom == null ? "" : jumpFrom) {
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
        // Builds a customer-service request for the WeChat open SDK and sends it through an IWXAPI
        // created for this context; the send result is not read.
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

        // Shares productBean's store name and image, so it relies on the product having loaded
        // through onNext or onUpOrderNext.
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

        // Returning "" drops the whole inserted chunk when any of its characters fails
        // TextFliter.isChinese, and returning null keeps the input unchanged; so a pasted
        // three-character chunk with one rejected character inserts none of the three.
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


    /**
     * Validates the sample order before addSampleGouWuChe. Every sample address needs a selected
     * and a detail address, and while isSampleKaipiao is set the sample title, tax number and
     * email must be non-blank. The first failure shows one toast and returns false. The invoice
     * checks sit inside the address loop, so an empty version list passes without them.
     */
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


    /**
     * Production counterpart of infoCheck2, checked per address in this order: selected and detail
     * address; delivery text on each batch of a split address, else on the address; the three
     * invoice fields while isKaipiao; then a chosen delivery index other than -1, per batch via
     * huoqiAtIndex2 or per address via deliveryAtIndex2. The first failing rule decides the toast,
     * and an empty list returns true unchecked.
     */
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


    /**
     * Builds a fresh one-item list on each call, so the dialog offers a single invoice type at
     * index 0, preselected. Confirming writes the name of each selected entry into the given
     * TextView, the last selected one winning, then dismisses; the close icon dismisses without
     * writing. The shared dialog layout's edit box is hidden and its list shown.
     */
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
        // The child-click listener only redraws the list; the selected flags it draws are the ones
        // the confirm button reads.
        kaiPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }


    /**
     * Shows llKaipiao and clears the production invoice fields when the first production radio is
     * checked, otherwise hides llKaipiao. onCreate and the tab1 branch call it, so returning to
     * the production tab wipes typed invoice data.
     */
    private void initKaipiao1() {
        if (rbKaipiao1.isChecked()) {
            llKaipiao.setVisibility(View.VISIBLE);
            clearKaipiao();
        } else {
            llKaipiao.setVisibility(View.GONE);
        }
    }


    /**
     * Keyed on the first sample radio, but it toggles the same llKaipiao and clears the same
     * production fields as initKaipiao1; the sample fields keep their contents.
     */
    private void initKaipiao2() {
        if (rbKaipiaoSample1.isChecked()) {
            llKaipiao.setVisibility(View.VISIBLE);
            clearKaipiao();
        } else {
            llKaipiao.setVisibility(View.GONE);
        }
    }


    /**
     * Empties the seven production invoice inputs; the sample inputs are reset only through
     * setBillInfo or a saved invoice.
     */
    private void clearKaipiao() {
        tvFapiaotaitou.setText("");
        tvShuihao.setText("");
        tvYouxiang.setText("");
        tvKaihuhang.setText("");
        tvYinhangzhanghu.setText("");
        tvQiyedizhi.setText("");
        tvQiyedianhua.setText("");
    }


    /**
     * JavaScript is on and a plain WebViewClient keeps navigation inside the WebView. The initial
     * scale fits a 750 px wide design: a 1080 px display gives 1080 / 750 * 100 * 0.98 = 141.12,
     * cast to 141 percent.
     */
    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        //按750宽的设计稿缩放
        int i = (int) (getWindowManager().getDefaultDisplay().getWidth() / 750.0 * 100.0 * 0.98);

        webview.setInitialScale(i);
        // The product description is inserted into a centred body as raw HTML, not escaped, and
        // loaded with a null base URL.
        String s = new StringBuilder()
                .append("<html>\n<head>\n<title></title>\n</head>\n<body style=\"text-align:center\">\n<p>")
                .append(productBean.getData().getDescription())
                .append("</p>\n</body>\n\n</html>")
                .toString();
        webview.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }


    /**
     * Parses the region tree from the address.json asset into listcheckAddressBean, then appends
     * "0" characters to short region codes. Top-level codes shorter than six characters are
     * extended; only when a top-level code already has six or more characters are its children's
     * codes extended in the same way.
     */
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


    /**
     * Restyles every tab title at 13 sp: the current tab gets the indicator_selector background,
     * the color_ffd10000 text color and bold weight, the others a white background, color_333333
     * and normal weight. It reads getCurrentTab, so it must run after the selection has changed.
     */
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


    /**
     * Entry point from product lists. When LoginStautUtil says a login is needed it opens
     * LoginActivity and starts nothing else. FLAG_ACTIVITY_NEW_TASK is added for non-Activity
     * contexts, which Android requires when an activity is started from outside an activity.
     */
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


    /**
     * Same login gate and task flag as goToThisActivity, for the edit flows: storeCategoryId and
     * productId travel as extras and jumpFrom is left out, so the cart button's switch matches no
     * case.
     */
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


    /**
     * Picks RenderEffectBlur on Android 12 (API 31) and later, RenderScriptBlur from API 17, and
     * otherwise leaves algorithm unchanged, which is null on the first call.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }
        return algorithm;
    }


    /**
     * Clears the ProductMapManager map so its "shuliang", "no" and attribute keys do not outlive
     * this screen, unregisters from EventBus, unbinds the views and unsubscribes the presenter,
     * then drops the adapter references.
     */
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


    /**
     * Also the retry action of the empty and error views; each call re-runs initData and so
     * re-sends every startup request.
     */
    protected void loadData() {
        initRecyclerView1();
        initRecyclerView2();
        initRecyclerViewVersion();
        initData();
    }


    /**
     * from 0 loads the product (reply in onNext); 2 and 3 load the order being changed (reply in
     * onUpOrderNext) and select the production or sample tab; 1 requests nothing product-specific.
     * Every mode also fetches the liked-products strip, the saved invoices with arguments "10" and
     * "1", and the cart count.
     */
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


    /**
     * Reply to getProductDetail. A 401 status sends the user to login and stops. Otherwise it
     * stores the product and member pricing, fills banner and description, keys ProductMapManager,
     * and sends the default special rules to getSpecif together with the delivery request.
     * onSpecifNext later builds the adapters from list and list2, which dataFilter fills further
     * down in this method.
     */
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

        // Only for product id "131": right after the attribute keyed "daiZiGuiGeKuan" a synthetic
        // type-1 attribute with one fixed child is inserted, with isHide "true" and isCovey
        // "true", so dataFilter keeps it in list and treats it as a member of the current spec
        // run.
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

        // Default values are built after the insertion, from the attribute list as it now stands.
        ProductMapManager.setDefaultValueMap(productBean);
        ProductMapManager.getProductMapManager();

        // listSpecs, list and list2 are recreated before dataFilter because dataFilter appends to
        // list rather than replacing it.
        listSpecs = new ArrayList<>();
        list = new ArrayList<>();
        list2 = new ArrayList<>();

        dataFilter(productBean, list, list2);

        // The star and label mirror isCollect. The click handler reads isCollect at click time,
        // and onCollectionNext and onDelCollectionNext flip it on success, so the next tap sends
        // the opposite request with the same id.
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
        // A tap shows the store information popup through showPop type 0.
        llBriefly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(0, llBriefly);
            }
        });
    }


    /**
     * Creates a new VersionSampleAdapter over listVersionSampleBean on every call, so the adapter
     * sees in-place changes to that list but not a later replacement of the field.
     */
    private void initVersionSampleAdapter() {
        rvVersionSample.setLayoutManager(new LinearLayoutManager(mContext));
        versionSampleAdapter = new VersionSampleAdapter(mContext, mActivity, listVersionSampleBean, productBean, listcheckAddressBean);
        rvVersionSample.setAdapter(versionSampleAdapter);
    }


    /**
     * Appends one sample version numbered 1 with one address numbered 1: quantity 1, fee "0" and a
     * fixed courier name. It clears nothing, so callers clear listVersionSampleBean first;
     * listAddressSampleBean is replaced by a new list rather than reused.
     */
    private void initVersionSample() {

        versionSampleBean = new VersionSampleBean();
        addressSampleBean = new VersionSampleBean.AddressSampleBean();
        addressSampleBean.setNumber(1);
        addressSampleBean.setAddressName(1);
        addressSampleBean.setVersionName(1);
        addressSampleBean.setFee("0");
        addressSampleBean.setPeisongfangshi("顺丰速运");
        listAddressSampleBean = new ArrayList<>();
        listAddressSampleBean.add(addressSampleBean);

        versionSampleBean.setAddressSampleBean(listAddressSampleBean);
        versionSampleBean.setVersionName(1);
        listVersionSampleBean.add(versionSampleBean);

    }


    /**
     * Type 0 shows productBean's store information and type 1 a fixed notice rendered with
     * Html.fromHtml so its font tag colors part of it; any other type, or empty store information,
     * leaves content empty and nothing is shown. showAtLocation uses the view only for its window
     * and places the popup at the top centre. The window alpha is reset to fully opaque first.
     */
    private void showPop(int type, View view) {
        View popContentView = LayoutInflater.from(this).inflate(R.layout.layout_popwindow, null);
        PopupWindow popWindow = new PopupWindow(mContext);
        popWindow.setContentView(popContentView);//设置包含这个已经写好的view 面板
        popWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//窗口宽度
        popWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);//窗口高度
        popWindow.setOutsideTouchable(true);//点击外部消失
        popWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popWindow.setBackgroundDrawable(null);//设置好参数之后再show
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        ImageView ivIcon = popContentView.findViewById(R.id.iv);
        TextView tvContent = popContentView.findViewById(R.id.tv_centent);
        String content = "";
        switch (type) {
            case 0:
                ivIcon.setVisibility(View.GONE);
                content = productBean.getData().getStoreInfo();
                if (!TextUtils.isEmpty(content)) {
                    tvContent.setText(content);
                }
                break;
            case 1:
                ivIcon.setVisibility(View.GONE);
                content = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                if (!TextUtils.isEmpty(content)) {
                    String content1 = "预计发货时间：根据用户下单付款及图稿确认为开始生产时间来计算（17点前确认，当天17点开始计算；17点后确认，次日17点开始计算；含周末，不含法定节假日；在法定节假日确认，从假期结束后的第一个工作日17点开始计算）。 <font color='red'>当前看到的预计发货时间是假设为已经下单付款及图稿确认的状态。</font>";
                    tvContent.setText(Html.fromHtml(content1));
                }
                break;
        }
        if (!TextUtils.isEmpty(content)) {
            popWindow.showAtLocation(view, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }





    /**
     * Gives recyclerview2 a vertical list layout and inflates empty and error views whose taps
     * call loadData; these replace the views initRecyclerView1 stored in the same fields.
     */
    private void initRecyclerView2() {
        recyclerview2.setLayoutManager(new LinearLayoutManager(mContext));
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, recyclerview2, false);
        notDataView.setOnClickListener(v -> loadData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview2, false);
        netErrorView.setOnClickListener(v -> loadData());
        recyclerview2.setFocusableInTouchMode(false);
    }



    /**
     * Reply to getProofingListByTypes. listProfing and this.listProfing are the same list, so when
     * an attribute keyed "newArr" exists, clearing and refilling it from the selected child's
     * daYangList also changes what the outer loop walks and what listProfing.get(0) returns. Each
     * pass keeps non-zero maxNum values, stores the first entry's id as "dayangfangshiId" and
     * hands the list to DayangFangshiAdapter. An empty reply skips all of that but still sends the
     * default sample price request.
     */
    @Override
    public void onProofingNext(ArrayList<ProfingBean> listProfing) {
        this.listProfing = listProfing;
        listMaxNum = new ArrayList<>();
        for (int i = 0; i < listProfing.size(); i++) {
            int maxNum = listProfing.get(i).getMaxNum();
            if (maxNum != 0) listMaxNum.add(maxNum);
            for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                if (productBean.getData().getProductAttParentVo().get(i1).getKey() != null && productBean.getData().getProductAttParentVo().get(i1).getKey().equals("newArr")) {
                    this.listProfing.clear();
                    List<?> daYangList = productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getDaYangList();
                    for (int i2 = 0; i2 < daYangList.size(); i2++) {
                        // The Gson round trip converts each raw daYangList entry into a
                        // ProfingBean.
                        Gson gson = new Gson();
                        String jsonStr = gson.toJson(daYangList.get(i2));
                        ProfingBean profingBean = gson.fromJson(jsonStr, ProfingBean.class);
                        this.listProfing.add(profingBean);
                    }
                }
            }
            ProductMapManager.getProductMapManager().put("dayangfangshiId", listProfing.get(0).getId() + "");
            initDayangFangshiAdapter();
            dayangFangshiAdapter.setNewData(this.listProfing);
        }
        productBean.setListMaxNum(listMaxNum);
        getProofingPriceAndDate();//默认
    }


    /**
     * The adapter is built once; the spacing decoration is added only alongside it, so repeated
     * calls do not stack extra item spacing.
     */
    private void initDayangFangshiAdapter() {
        if (dayangFangshiAdapter == null) {
            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(mContext);
            layoutManager1.setFlexWrap(FlexWrap.WRAP);//换行
            // 主轴排列方式
            layoutManager1.setFlexDirection(FlexDirection.ROW);
            recyclerviewSimple.setLayoutManager(layoutManager1);
            recyclerviewSimple.addItemDecoration(new SpacesItemDecoration(15));
            dayangFangshiAdapter = new DayangFangshiAdapter(mContext, mActivity, listProfing, productBean, from);
            recyclerviewSimple.setAdapter(dayangFangshiAdapter);
        }
    }


    //样品默认价格
    private void getProofingPriceAndDate() {
        // Default sample price request: serializes the whole shared map and sends the price id,
        // the selected special ids and "dayangfangshiId" as types, where String.valueOf turns a
        // missing id into "null". When any proofing option has type 3 and a "newArr" attribute
        // exists, the selected child's id goes out as mjId. No "no" is set.
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();

        requestCalculateBean.setKeyValueJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        requestCalculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        requestCalculateBean.setTypes(String.valueOf(productMapManager.get("dayangfangshiId")));
        for (int i = 0; i < listProfing.size(); i++) {
            if (listProfing.get(i).getType() == 3) {
                for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                    String key = productBean.getData().getProductAttParentVo().get(i1).getKey();
                    if (!TextUtils.isEmpty(key) && key.equals("newArr")) {
                        requestCalculateBean.setMjId(productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getId() + "");
                    }

                }
            }
        }
        mPresenter.getProofingPriceAndDate(requestCalculateBean);
    }


    //样品实时价格
    private void getProofingPriceAndDate(java.util.Map map) {
        // Per-row sample price request from flushLayout case 3 or 8. It copies the given shuliang
        // into the shared map and sends the given no, for example "1" + "040" + "2" = "10402" for
        // version 1, address 2; a map without no sends the text "null". The rest matches the
        // default request.
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        Map<String, String> productMapManager = ProductMapManager.getProductMapManager();
        productMapManager.put("shuliang", String.valueOf(map.get("shuliang")));//选中数量
        requestCalculateBean.setNo(String.valueOf(map.get("no")));//选中版本和地址
        requestCalculateBean.setKeyValueJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        requestCalculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        requestCalculateBean.setTypes(String.valueOf(productMapManager.get("dayangfangshiId")));
        for (int i = 0; i < listProfing.size(); i++) {
            if (listProfing.get(i).getType() == 3) {
                for (int i1 = 0; i1 < productBean.getData().getProductAttParentVo().size(); i1++) {
                    String key = productBean.getData().getProductAttParentVo().get(i1).getKey();
                    if (!TextUtils.isEmpty(key) && key.equals("newArr")) {
                        requestCalculateBean.setMjId(productBean.getData().getProductAttParentVo().get(i1).getChildVos().get(productBean.getData().getProductAttParentVo().get(i1).getAtIndex()).getId() + "");
                    }
                }
            }
        }
        mPresenter.getProofingPriceAndDate(requestCalculateBean);
    }


    //样品
    private void initSampleHuoqi() {
        // Built once per visit of the sample tab, since the tab1 branch nulls it, with
        // listSampleBean as it is at that moment; onProofingPriceAndDateNext then pushes each new
        // one-item list through setNewData.
        if (sampleHuoqiAdapter == null) {
            sampleHuoqiAdapter = new SampleHuoqiAdapter(mContext, listSampleBean, productBean);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
            // 主轴排列方式
            layoutManager.setFlexDirection(FlexDirection.ROW);
            rvHuoqiSample.setLayoutManager(layoutManager);
            rvHuoqiSample.setAdapter(sampleHuoqiAdapter);
        }
    }


    /**
     * Reply to both sample price requests. It replaces listSampleBean with a one-item list, shows
     * and stores the delivery date, and writes the price, truncated to int, and the day value onto
     * one sample address: the only one when there is exactly one version with one address,
     * otherwise the one named by no.
     */
    @Override
    public void onProofingPriceAndDateNext(SampleBean sampleBean) {
        listSampleBean = new ArrayList<>();
        listSampleBean.add(sampleBean);
        initSampleHuoqi();//加载样品获取方式
        sampleHuoqiAdapter.setNewData(listSampleBean);
        tvFahuoshijianShengchanhuoqiSample.setText(sampleBean.getProofingPriceParam().getDate());
        productBean.setSampleFahuoTime(sampleBean.getProofingPriceParam().getDate());
        if (listVersionSampleBean.size() == 1 && listVersionSampleBean.get(0).getAddressSampleBean().size() == 1) {
            listVersionSampleBean.get(0).getAddressSampleBean().get(0).setFee(String.valueOf((int) sampleBean.getProofingPriceParam().getPriceValue()));
            listVersionSampleBean.get(0).getAddressSampleBean().get(0).setDateValue(String.valueOf(sampleBean.getProofingPriceParam().getDateValue()));
        } else {
            // Example: no "10402" splits on "040" into "1" and "2", so version index 0 and address
            // index 1 receive the price; a no without "040" writes nothing in this case.
            String no = sampleBean.getNo();
            // "no" encodes version and address index, separated by "040"
            if (no.contains("040")) {
                String[] lists = no.split("040");
                listVersionSampleBean.get(Integer.parseInt(lists[0]) - 1).getAddressSampleBean().get(Integer.parseInt(lists[1]) - 1).setFee(String.valueOf((int) sampleBean.getProofingPriceParam().getPriceValue()));
                listVersionSampleBean.get(Integer.parseInt(lists[0]) - 1).getAddressSampleBean().get(Integer.parseInt(lists[1]) - 1).setDateValue(String.valueOf(sampleBean.getProofingPriceParam().getDateValue()));
            }
        }
        // The sample adapter is created on the first reply and only notified afterwards; the
        // sample total is then recomputed from all sample rows.
        if (versionSampleAdapter == null) {
            initVersionSampleAdapter();
            versionSampleAdapter.setNewData(listVersionSampleBean);
        } else {
            versionSampleAdapter.notifyDataSetChanged();
        }
        getTruthTotalPriceSample();
    }


    /**
     * Shows at most ten liked products, two per row; listSub is a subList view of the reply's
     * list, so 25 liked items show 10 and 4 show 4. A tap routes by goods type: 2 and 3 reopen
     * this screen, 4 and 5 open their own detail screens, other types do nothing.
     */
    @Override
    public void onDataNext(boolean isShowMore, MainBean rsp) {
        listSub = new ArrayList<>();
        if (rsp.getData().getLikeInfo().size() > 0) {
            listSub = rsp.getData().getLikeInfo().subList(0, Math.min(10, rsp.getData().getLikeInfo().size()));
        }
        LikeProductAdapter adapter1 = new LikeProductAdapter(mContext, listSub);
        rvLike.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
        rvLike.setAdapter(adapter1);
        adapter1.setNewData(listSub);
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (listSub.get(position).getQiliGoodsTypeId()) {
                    case 2:
                    case 3:
                        ProductDetailActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                    case 5:
                        SpotProductActivity.goToThisActivity(mContext, listSub.get(position).getId() + "", 0, "0");
                        break;
                }
            }
        });
    }

    /**
     * Reply to getAddShopCarSign from either order button. A non-200 reply toasts its message and
     * leaves sign as it was; either way the active tab is validated, and the order is built only
     * when validation passes and sign is non-empty.
     */
    @Override
    public void onAddShopCarSignNext(SignBean bean) {

        if (bean.getStatus() == 200) {
            sign=bean.getData();

        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }

        if(currentTab==0){
            if(infoCheck(listVersionBean)){
                if(!TextUtils.isEmpty(sign)){
                    addGouWuChe();
                }
            }
        }else{
            if(infoCheck2(listVersionSampleBean)){
                if(!TextUtils.isEmpty(sign)){
                    addSampleGouWuChe();
                }

            }
        }



    }


    /**
     * A successful order shows a toast for the cart button or opens JieSuanActivity with the new
     * order id for buy now; failures toast the server message when there is one.
     */
    @Override
    public void onOrderCreateNext(OrderCreateBean bean) {
        if (bean.getStatus() == 200) {
            if(xiadanFrom==0){
                ToastManager.showToast("已加入购物车");
            }else if(xiadanFrom==1){
                JieSuanActivity.goToThisActivity(mContext,bean.getData().getOrderId(),0);
            }

        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }
    }


    /**
     * The child-area reply for the region picked in flushLayout case 12 is read for its status and
     * otherwise dropped.
     */
    @Override
    public void onGetSonNext(AreasBean bean) {
        bean.getStatus();
    }


    /**
     * Keeps the saved-invoice reply when it has content and redraws the saved-invoice adapter if
     * one exists; a null reply is ignored and a reply without content toasts its message.
     */
    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {
        if (billInfoUserBean != null && billInfoUserBean.getContent() !=null) {
            this.billInfoUserBean=billInfoUserBean;
            if(yiYouFaPiaoAdapter!=null){
                yiYouFaPiaoAdapter.notifyDataSetChanged();
            }

        } else {
            if(billInfoUserBean != null && !TextUtils.isEmpty(billInfoUserBean.getMsg())){
                ToastManager.showToast(billInfoUserBean.getMsg());
            }
        }
    }


    /**
     * Shows the badge with a positive count; zero or less leaves the badge's visibility and text
     * untouched.
     */
    @Override
    public void onCartCountNext(CountBean bean) {
        if (bean.getStatus() == 200) {
            if(!(bean.getData().getCount()<=0)){
                tvShopCarNum.setVisibility(View.VISIBLE);
                tvShopCarNum.setText(bean.getData().getCount()+"");
            }
        } else {
            if(!TextUtils.isEmpty(bean.getMsg())){
                ToastManager.showToast(bean.getMsg());
            }
        }
    }


    /**
     * A reply of exactly "true" refreshes the saved-invoice list with the same arguments initData
     * uses; anything else is ignored.
     */
    @Override
    public void onNewBillinfoNext(String s) {
        if(s.equals("true")){
            mPresenter.billinfoUser("10","1");
        }

    }

    /**
     * 修改订单接口返回
     */
    @Override
    public void onUpOrderNext(UpOrderBean upOrderBean) {
        // Edit-flow counterpart of onNext. The order's yxStoreProduct is moved into a new
        // ProductBean through a Gson round trip and flagged as an edit. Version lists are rebuilt
        // from the order before anything reads them: for from 2 initVersionForChange also creates
        // versionAdapter, which the later setNewData needs; for from 3 the sample versions are
        // rebuilt and the proofing options requested.
        if (upOrderBean.getStatus() == 200) {
            this.upOrderBean=upOrderBean;
            isEditFirst=true;
            productBean=new ProductBean();
            Gson gson=new Gson();
            ProductBean.DataBean bean= gson.fromJson(gson.toJson(upOrderBean.getData().getYxStoreProduct()), ProductBean.DataBean.class);
            productBean.setData(bean);
            productBean.setEditOrder(true);
            tvTitle.setText(productBean.getData().getStoreName());
            memberDiscount=productBean.getData().getMemberDiscount();
            memberGrade=productBean.getData().getMemberGrade();
            memberName=productBean.getData().getMemberName();
            switch (from){
                case 2:
                    initVersionForChange(upOrderBean);
                    break;
                case 3:
                    initSampleHuoqi();
                    initKaipiao2();
                    initVersionForChangeForSample(upOrderBean);

                    String ids=productBean.getData().getTypes()+"";
                    mPresenter.getProofingListByTypes(ids);
                    break;
            }
            //覆盖发票信息
            RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean =new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
            // ChangeOrderUtil fills a fresh bill-info bean from the order text; setBillInfo then
            // writes it into the production or sample fields by currentTab, which initData already
            // set to 0 for from 2 and 1 for from 3.
            ChangeOrderUtil.coverOrderInfoText(upOrderBean.getData().getOrderInfoText().getText(),productBean.getData(),billInfoDtoBean);
            ProductMapManager.setKey(productBean);
            setBillInfo(billInfoDtoBean);
            initWebView();
            //产品详细的图
            initBanner(productBean.getData().getSliderImage());
            listSpecial=new ArrayList();
            //获取特殊配置
            listSpecial= SpecialRuleUtils.setDefaultSpecialRule(productBean.getData().getProductAttParentVo());
            getSpecif(listSpecial);
            // Same synthetic attribute insertion as in onNext, here applied when id, the value
            // passed to upOrder, equals "131".
            if(id.equals("131")){
                for(int i=0;i<productBean.getData().getProductAttParentVo().size();i++){
                    if (productBean.getData().getProductAttParentVo().get(i).getKey().equals("daiZiGuiGeKuan")){
                        List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list = new ArrayList<>();
                        ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean item =new ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean();
                        item.setAttributeName("5.76cm");
                        item.setIsHide("true");
                        item.setType(1);
                        list.add(item);
                        ProductBean.DataBean.ProductAttParentVoBean productAttParentVoBean = new ProductBean.DataBean.ProductAttParentVoBean();
                        productAttParentVoBean.setType(1);
                        productAttParentVoBean.setAtIndex(0);
                        productAttParentVoBean.setAttributeName("高");
                        productAttParentVoBean.setIsHide("true");
                        productAttParentVoBean.setIsCovey("true");
                        productAttParentVoBean.setChildVos(list);
                        productBean.getData().getProductAttParentVo().add(i+1,productAttParentVoBean);
                    }
                }

            }
            ProductMapManager.setDefaultValueMap(productBean);//生成默认属性表
            // The default shuliang enters the map as a String here, while several pricing steps
            // later put Integer values into the raw map; readers convert with String.valueOf,
            // which handles both.
            ProductMapManager.getProductMapManager().put("shuliang",shuliang+"");//加入默认数量
            listSpecs = new ArrayList<>();
            list = new ArrayList<ProductBean.DataBean.ProductAttParentVoBean>();
            list2 = new ArrayList<ProductBean.DataBean.ProductAttParentVoBean>();
            dataFilter(productBean, list,list2);
            // from 2 shows the delivery rows and total and pushes the rebuilt versions to
            // versionAdapter; from 3 shows the sample total and pushes the sample versions.
            switch (from){
                case 2:
                    showOrHide();
                    getTruthTotalPrice();
                    versionAdapter.setNewData(listVersionBean);
                    break;
                case 3:
                    getTruthTotalPriceSample();
                    versionSampleAdapter.setNewData(listVersionSampleBean);
                    break;
            }

            llBriefly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPop(0, llBriefly);
                }
            });

        } else {
            if(!TextUtils.isEmpty(upOrderBean.getMsg())){
                ToastManager.showToast(upOrderBean.getMsg());
            }
        }

    }

    /**
     * 渲染开票信息
     */
    private void setBillInfo(RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean) {
        // isMake 1 turns invoicing on for the current tab and copies all seven bill-info values,
        // writing empty or null values as empty text; any other isMake turns invoicing off for
        // that tab and leaves its fields untouched. Only the tab given by currentTab is changed,
        // so the other tab keeps its radio state.
        if(productBean.getData().getIsMake()==1){
            if(currentTab==0){
                llKaipiaoTotal.setVisibility(View.VISIBLE);
                llYiyoufapiao.setVisibility(View.VISIBLE);
                isKaipiao=true;
                rbKaipiao1.setChecked(true);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao2.setChecked(false);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.color_333333));
                if(TextUtils.isEmpty(billInfoDtoBean.getInvoiceTitle())){
                    tvFapiaotaitou.setText("");
                }else {
                    tvFapiaotaitou.setText(billInfoDtoBean.getInvoiceTitle());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getTaxNum())){
                    tvShuihao.setText("");
                }else {
                    tvShuihao.setText(billInfoDtoBean.getTaxNum());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getEmail())){
                    tvYouxiang.setText("");
                }else {
                    tvYouxiang.setText(billInfoDtoBean.getEmail());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getOpenAccount())){
                    tvKaihuhang.setText("");
                }else {
                    tvKaihuhang.setText(billInfoDtoBean.getOpenAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getBankAccount())){
                    tvYinhangzhanghu.setText("");
                }else {
                    tvYinhangzhanghu.setText(billInfoDtoBean.getBankAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getAddress())){
                    tvQiyedizhi.setText("");
                }else {
                    tvQiyedizhi.setText(billInfoDtoBean.getAddress());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getPhone())){
                    tvQiyedianhua.setText("");
                }else {
                    tvQiyedianhua.setText(billInfoDtoBean.getPhone());
                }
            }else{
                llKaipiaoTotalSample.setVisibility(View.VISIBLE);
                llYiyoufapiaoSample.setVisibility(View.VISIBLE);
                isSampleKaipiao=true;
                rbKaipiaoSample1.setChecked(true);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample2.setChecked(false);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.color_333333));
                if(TextUtils.isEmpty(billInfoDtoBean.getInvoiceTitle())){
                    tvFapiaotaitouSample.setText("");
                }else {
                    tvFapiaotaitouSample.setText(billInfoDtoBean.getInvoiceTitle());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getTaxNum())){
                    tvShuihaoSample.setText("");
                }else {
                    tvShuihaoSample.setText(billInfoDtoBean.getTaxNum());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getEmail())){
                    tvYouxiangSample.setText("");
                }else {
                    tvYouxiangSample.setText(billInfoDtoBean.getEmail());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getOpenAccount())){
                    tvKaihuhangSample.setText("");
                }else {
                    tvKaihuhangSample.setText(billInfoDtoBean.getOpenAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getBankAccount())){
                    tvYinhangzhanghuSample.setText("");
                }else {
                    tvYinhangzhanghuSample.setText(billInfoDtoBean.getBankAccount());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getAddress())){
                    tvQiyedizhiSample.setText("");
                }else {
                    tvQiyedizhiSample.setText(billInfoDtoBean.getAddress());
                }
                if(TextUtils.isEmpty(billInfoDtoBean.getPhone())){
                    tvQiyedianhuaSample.setText("");
                }else {
                    tvQiyedianhuaSample.setText(billInfoDtoBean.getPhone());
                }
            }
        }else{
            if(currentTab==0){
                llKaipiaoTotal.setVisibility(View.GONE);
                llYiyoufapiao.setVisibility(View.GONE);
                isKaipiao=false;
                rbKaipiao2.setChecked(true);
                rbKaipiao2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiao1.setChecked(false);
                rbKaipiao1.setTextColor(getResources().getColor(R.color.color_333333));
            }else{
                llKaipiaoTotalSample.setVisibility(View.GONE);
                llYiyoufapiaoSample.setVisibility(View.GONE);
                isSampleKaipiao=false;
                rbKaipiaoSample2.setChecked(true);
                rbKaipiaoSample2.setTextColor(getResources().getColor(R.color.red_text));
                rbKaipiaoSample1.setChecked(false);
                rbKaipiaoSample1.setTextColor(getResources().getColor(R.color.color_333333));
            }
        }

    }


    /**
     * Called once in onSpecifNext after the adapters are set. Each visible attribute (isHide not
     * "false", type not 101 or 102) replaces the list entry at the same index i when i is below
     * list's size and is appended otherwise; i counts the full attribute list, hidden entries
     * included. It then walks list against a fresh clone in the manner of dataFilter and finally
     * notifies adapter.
     */
    private void reFilter(final ProductBean bean, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list , ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list1) {
        listSpecs = new ArrayList<>();
        for (int i = 0; i < bean.getData().getProductAttParentVo().size(); i++) {
            if (!bean.getData().getProductAttParentVo().get(i).getIsHide().equals("false")) {
                if(bean.getData().getProductAttParentVo().get(i).getType()!=101&&bean.getData().getProductAttParentVo().get(i).getType()!=102){
                    if (i != list.size() && i <= list.size()) {
                        list.set(i, bean.getData().getProductAttParentVo().get(i));
                    } else {
                        list.add(bean.getData().getProductAttParentVo().get(i));
                    }
                }

            }
        }
        Gson gson = new Gson();
        ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2 = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) list.clone();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsCovey().equals("false")){
                if (listSpecs!=null&&listSpecs.size()>0){
                    for (int j = 0;j<bean.getData().getProductAttParentVo().size();j++){
                        if (bean.getData().getProductAttParentVo().get(j).getAttributeName().equals(listSpecs.get(0).getAttributeName())){
                            List<ProductBean2.DataBean.ProductAttParentVoBean> listTemp2 = gson.fromJson(gson.toJson(listSpecs),
                                    new TypeToken<List<ProductBean2.DataBean.ProductAttParentVoBean>>() {
                                    }.getType());
                            bean.getData().getProductAttParentVo().get(j).setZidingyi(listTemp2);
                        }
                    }
                }
                listSpecs=new ArrayList<>();
            }
            if(list.get(i).getAttributeName().equals("产品品名")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                        list2.remove(j);
                    }
                }
                continue;
            }
            if(list.get(i).getAttributeName().equals("div")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list2.get(j).getAttributeName().equals("div")) {
                        list2.remove(j);
                    }
                }
                continue;
            }
            if(list.get(i).getType()==2||(this.list.get(i).getType()==1&&list.get(i).getIsCovey().equals("true"))){
                for(int j=0;j<listSpecs.size();j++){
                    if(listSpecs.get(j).getKey().equals(list.get(i).getKey())){
                        listSpecs.set(j,list.get(i));
                    }
                }
                for(int j=0;j<list2.size();j++){
                    if(list.get(i).getKey().equals(list2.get(j).getKey())){
                        list2.remove(j);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Sends the selected special-rule list to the presenter; the reply arrives in onSpecifNext,
     * which rebuilds both attribute adapters.
     */
    private void getSpecif(List strAttributeName) {
        mPresenter.getSpecif(strAttributeName);
    }



    /**
     * Gives recyclerview1 a vertical list layout and inflates empty and error views whose taps
     * call loadData.
     */
    private void initRecyclerView1() {
        recyclerview1.setLayoutManager(new LinearLayoutManager(mContext));
        notDataView = getLayoutInflater().inflate(R.layout.empty_shop_layout, recyclerview1, false);
        notDataView.setOnClickListener(view -> loadData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview1, false);
        netErrorView.setOnClickListener(view -> loadData());
        recyclerview1.setFocusableInTouchMode(false);
    }


    /**
     * Sets only the layout manager; versionAdapter is attached later by initVersion or
     * initVersionForChange.
     */
    private void initRecyclerViewVersion() {
        rvVersion.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview1.setFocusableInTouchMode(false);
    }


    /**
     * Stores the delivery options and lets ProductDetailDataUtil attach them to the versions
     * already in listVersionBean.
     */
    @Override
    public void onDeliveryNext(ArrayList<DeliveryBean> listDelivery) {
        this.listDelivery=listDelivery;
        ProductDetailDataUtil.initAddressDeliveryData(listDelivery,listVersionBean);
    }



    /**
     * First price step reply. On status 200 its data is the unit cost; the re-price request counts
     * versionNum pieces, or shuliang while versionNum is 0, with money = cost × count. Example:
     * cost 0.35, versionNum 0 and shuliang 10000 give count 10000 and money 3500.0. The reply's no
     * is passed on unless it is null or the text "null", when "0" is sent; other statuses toast
     * the server message or a fixed fallback.
     */
    @Override
    public void onCalculateNext(CalculateBean mCalculateBean) {
        calculateBean = mCalculateBean;

        if (mCalculateBean.getStatus() == 200) {
            cost = mCalculateBean.getData();
            RequestCalculateBean mCalculateBean1 = new RequestCalculateBean();
            if (from == 2 || from == 3) {
                mCalculateBean1.setStoreProductId(productId);
            } else {
                mCalculateBean1.setStoreProductId(id);
            }

            mCalculateBean1.setGoodsRate(productBean.getData().getGoodsRate());
            // The local copy shadows the field, so falling back to shuliang does not change
            // versionNum itself.
            int versionNum = this.versionNum;
            if (versionNum == 0) {
                versionNum = shuliang;
            }
            mCalculateBean1.setCount(versionNum);
            mCalculateBean1.setMoney(cost * versionNum);

            String no = mCalculateBean.getNo();
            mCalculateBean1.setNo("0");
            if (no != null && !no.equals("null")) {
                mCalculateBean1.setNo(no);
            }

            mPresenter.getRePrice(mCalculateBean1);
        } else {
            if (!TextUtils.isEmpty(mCalculateBean.getMsg())) {
                ToastManager.showToast(mCalculateBean.getMsg());
            } else {
                ToastManager.showToast("产品单价计算失败");
            }
        }
    }


    /**
     * Applies special-rule results to productBean's attributes. Rule type 1 with judgement entries
     * moves the matching attribute's selected index to the child whose id equals atId. Each custom
     * attribute matched by id then gets its children replaced for types 1 and 2, and its
     * visibility set and children replaced for types 3 and 4 unless hideParent and hideType are
     * both 1. Types 5, 7 and 8 rebuild the children of the attribute whose id matches a child's
     * parentId; 5 and 7 also copy practiceList and defaultValue.
     */
    @Override
    public void onSpecifNext(SpecifBean mSpecifBean) {
        if (mSpecifBean.getData().size() > 0) {
            List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> listAdd = new ArrayList<>();
            for (int i = 0; i < mSpecifBean.getData().size(); i++) {
                if (mSpecifBean.getData().get(i).getCheckResultJudegVos() != null && mSpecifBean.getData().get(i).getCheckResultJudegVos().size() > 0 && mSpecifBean.getData().get(i).getType() == 1) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getCheckResultJudegVos().size(); j++) {
                        int parentId = mSpecifBean.getData().get(i).getCheckResultJudegVos().get(j).getParentId();
                        int atId = mSpecifBean.getData().get(i).getCheckResultJudegVos().get(j).getAtId();

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (parentId == productBean.getData().getProductAttParentVo().get(z).getId()) {
                                for (int v = 0; v < productBean.getData().getProductAttParentVo().get(z).getChildVos().size(); v++) {
                                    if (("" + atId).equals(productBean.getData().getProductAttParentVo().get(z).getChildVos().get(v).getId())) {

                                        productBean.getData().getProductAttParentVo().get(z).setAtIndex(v);
                                    }
                                }
                            }
                        }
                    }
                }

                for (int j = 0; j < mSpecifBean.getData().get(i).getCustomProductAttParentVos().size(); j++) {
                    for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                        listAdd = new ArrayList<>();
                        if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getId()
                        ) {
                            // isHide is a string, and dataFilter and reFilter drop attributes
                            // whose isHide is "false", so hideType 1 takes the attribute out of
                            // the lists and any other hideType keeps it. The value copied when
                            // hideParent is 1 is overwritten by the hideType branch right after
                            // it.
                            int type = mSpecifBean.getData().get(i).getType();
                            switch (type) {
                                case 1://清空原checkbox选项，返回的显示在界面上
                                case 2:
                                    for (int k = 0; k < mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().size(); k++) {
                                        Gson gson = new Gson();
                                        listAdd.add(gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class));
                                    }
                                    productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);

                                    break;
                                case 3:
                                case 4://判断主属性是否需要全部hide
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideParent() == 1) {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getIsHide());
                                    }
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideType() == 1) {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide("false");
                                    } else {
                                        productBean.getData().getProductAttParentVo().get(z).setIsHide("true");
                                    }
                                    if (mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideParent() != 1 || mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getHideType() != 1) {
                                        for (int k = 0; k < mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().size(); k++) {
                                            Gson gson = new Gson();
                                            listAdd.add(gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getCustomProductAttParentVos().get(j).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class));
                                        }
                                        productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }

                if (mSpecifBean.getData().get(i).getType() == 5 || mSpecifBean.getData().get(i).getType() == 7) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getChildVos().size(); j++) {

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getChildVos().get(j).getParentId()) {
                                Gson gson = new Gson();
                                for (int k = 0; k < mSpecifBean.getData().get(i).getChildVos().size(); k++) {

                                    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean mChildVosBean = gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class);

                                    // A listAdd holding exactly one entry has it replaced by each
                                    // rule child in turn; otherwise every child is appended.
                                    // listAdd is not reset in this branch, so it starts with
                                    // whatever the custom-attribute loop above left in it.
                                    if (listAdd.size() == 1) {
                                        listAdd.set(0, mChildVosBean);
                                    } else {
                                        listAdd.add(mChildVosBean);
                                    }

                                }
                                productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                                List<String> practiceList = mSpecifBean.getData().get(i).getPracticeList();
                                productBean.getData().getProductAttParentVo().get(z).setPracticeList(practiceList);
                                productBean.getData().getProductAttParentVo().get(z).setDefaultValue(mSpecifBean.getData().get(i).getDefaultValue());
                            }
                        }
                    }
                }

                if (mSpecifBean.getData().get(i).getType() == 8) {
                    for (int j = 0; j < mSpecifBean.getData().get(i).getChildVos().size(); j++) {

                        for (int z = 0; z < productBean.getData().getProductAttParentVo().size(); z++) {
                            if (productBean.getData().getProductAttParentVo().get(z).getId() == mSpecifBean.getData().get(i).getChildVos().get(j).getParentId()) {
                                Gson gson = new Gson();

                                for (int k = 0; k < mSpecifBean.getData().get(i).getChildVos().size(); k++) {
                                    ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean mChildVosBean = gson.fromJson(gson.toJson(mSpecifBean.getData().get(i).getChildVos().get(k)), ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean.class);

                                    if (listAdd.size() == 1) {
                                        listAdd.set(0, mChildVosBean);
                                    } else {
                                        listAdd.add(mChildVosBean);
                                    }

                                }
                                productBean.getData().getProductAttParentVo().get(z).setChildVos(listAdd);
                            }
                        }
                    }
                }
            }


        }

        // Two ProductAdapter instances share list, list2, productBean and listVersionBean, one per
        // attribute RecyclerView; the field keeps the second, so later notifyDataSetChanged calls
        // through it reach only recyclerview2's adapter.
        ProductMapManager.setDefaultValueMap(productBean);
        adapter = new ProductAdapter(mContext, mActivity, list, productBean, listVersionBean);
        recyclerview1.setAdapter(adapter);
        adapter.setNewData(list2);

        adapter = new ProductAdapter(mContext, mActivity, list, productBean, listVersionBean);
        recyclerview2.setAdapter(adapter);
        adapter.setNewData(list2);

        reFilter(productBean, list, list2);


        // On the first reply outside the sample edit flow pricing starts: with versions already
        // present EventUtils(3) reprices each version through flushLayout, otherwise getCalculate
        // runs with shuliang 10000 and no "0". isFirst then stays false for the life of this
        // screen.
        if (isFirst && from != 3) {
            if (listVersionBean.size() > 0) {
                EventBus.getDefault().post(new EventUtils(3));
            } else {
                Map<String, String> mProductMapManager = ProductMapManager.getProductMapManager();
                mProductMapManager.put("shuliang", "" + 10000);
                mProductMapManager.put("no", "" + 0);

                getCalculate(mProductMapManager);
            }
            isFirst = false;
        }

        // Later spec changes, which come back here through flushLayout case 0, reprice every
        // existing production version the same way.
        if (from != 3 && listVersionBean.size() > 0) {
            EventBus.getDefault().post(new EventUtils(3));
        }

    }


    /**
     * Builds the unit-price request. When no carries "040", its version part selects a version and
     * the map's shuliang is replaced by the value VersionUtils.getCurrentVersionNum1 gives for it.
     * Example: no "2040" splits to ["2"], since String.split drops the empty trailing part,
     * selecting listVersionBean[1]. versionNum keeps that value for onCalculateNext; without "040"
     * it keeps its previous value.
     */
    private void getCalculate(Map<String, String> mProductMapManager) {

        String packageName = String.valueOf(mProductMapManager.get("no"));
        if (!TextUtils.isEmpty(packageName) && packageName.contains("040")) {
            String[] split = packageName.split("040");


            VersionBean mVersionBean = listVersionBean.get(Integer.parseInt(split[0]) - 1);
            addressNum = Integer.parseInt(String.valueOf(mProductMapManager.get("shuliang")));
            versionNum = VersionUtils.getCurrentVersionNum1(mVersionBean);
            if (addressNum != versionNum) {
                //数量与当前版本总数保持一致
                mProductMapManager.put("shuliang", "" + versionNum);
            }
        }

        RequestCalculateBean mCalculateBean = new RequestCalculateBean();
        RequestCalculateBean.UnitPriceParamBean mUnitPriceParamBean = null;
        RequestCalculateBean.PriceParamsBean mPriceParamsBean;
        List<RequestCalculateBean.PriceParamsBean> mListPriceParams = new ArrayList<RequestCalculateBean.PriceParamsBean>();

        // The attribute keyed "newArr" puts its selected child's code into the map and that
        // child's id into childAttributeId; a type 101 attribute becomes the unit-price parameter;
        // each type 102 attribute adds one price parameter per ordinary attribute, carrying that
        // attribute's selected child id as priceProcessId.
        for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
            if (!TextUtils.isEmpty(productBean.getData().getProductAttParentVo().get(i).getKey()) && productBean.getData().getProductAttParentVo().get(i).getKey().equals("newArr")) {

                int atIndex = productBean.getData().getProductAttParentVo().get(i).getAtIndex();
                mProductMapManager.put("newArr", "" + productBean.getData().getProductAttParentVo().get(i).getChildVos().get(atIndex).getCode());
                childAttributeId = Integer.parseInt(productBean.getData().getProductAttParentVo().get(i).getChildVos().get(atIndex).getId());

            }

            if (productBean.getData().getProductAttParentVo().get(i).getType() == 101) {
                mUnitPriceParamBean = new RequestCalculateBean.UnitPriceParamBean();
                mUnitPriceParamBean.setPId(productBean.getData().getProductAttParentVo().get(i).getId() + "");
                mUnitPriceParamBean.setType(productBean.getData().getProductAttParentVo().get(i).getType());
                mCalculateBean.setUnitPriceParam(mUnitPriceParamBean);
            }

            if (productBean.getData().getProductAttParentVo().get(i).getType() == 102) {
                for (int j = 0; j < productBean.getData().getProductAttParentVo().size(); j++) {
                    if (productBean.getData().getProductAttParentVo().get(j).getType() != 101 && productBean.getData().getProductAttParentVo().get(j).getType() != 102) {

                        mPriceParamsBean = new RequestCalculateBean.PriceParamsBean();
                        mPriceParamsBean.setPId(productBean.getData().getProductAttParentVo().get(j).getId());
                        mPriceParamsBean.setTypeX(102);
                        int atIndex = productBean.getData().getProductAttParentVo().get(j).getAtIndex();
                        mPriceParamsBean.setPriceProcessId(Integer.parseInt(productBean.getData().getProductAttParentVo().get(j).getChildVos().get(atIndex).getId()));
                        mListPriceParams.add(mPriceParamsBean);
                        mCalculateBean.setPriceParams(mListPriceParams);
                    }
                }
            }
        }
        // childAttributeId starts at -1, which passes the non-zero test, so "-1" is sent until a
        // "newArr" attribute sets a real id.
        mCalculateBean.setChildAttributeId("");
        if (childAttributeId != 0) {
            mCalculateBean.setChildAttributeId(childAttributeId + "");
        }
        if (mListPriceParams.size() > 0) {
            mCalculateBean.setPriceParams(mListPriceParams);
        }
        // A null category list sends an empty category id; otherwise the first category's id is
        // used, as in every packaging and date request below.
        if (productBean.getData().getCategoryList() == null) {
            mCalculateBean.setStoreCategoryId("");
        } else {
            mCalculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        }
        mCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {
            mCalculateBean.setStoreProductId(productId);
        } else {
            mCalculateBean.setStoreProductId(id);
        }
        // no is read from the shared map, not from the map argument, so an event map from
        // flushLayout case 7 supplies shuliang and the serialized json but not no.
        String no = ProductMapManager.getProductMapManager().get("no");
        if (!TextUtils.isEmpty(no)) {
            mCalculateBean.setNo(no);
        }

        if (mUnitPriceParamBean != null) {
            mCalculateBean.setUnitPriceParam(mUnitPriceParamBean);
        }
        Gson gson = new Gson();
        mCalculateBean.setJson(gson.toJson(mProductMapManager));
        mPresenter.getCalculate(mCalculateBean);
    }


    /**
     * 这个初始化版本 首次添加一个版本 供用户说用
     */
    private void initVersion() {

        // Adds the default production version unless a non-null first version exists: one unsplit
        // address numbered 1 holding shuliang pieces. The address goes into listAddressBean only
        // when that list is empty, and the version stores that same list object. A new
        // VersionAdapter in mode 2 replaces the current one whenever a version is added here.
        if (listVersionBean.size() > 0) {
            if (listVersionBean.get(0) != null) {
                return;
            }
        }
        //地址
        VersionBean.AddressBean mAddressBean = new VersionBean.AddressBean();
        mAddressBean.setAddressName(1);
        mAddressBean.setIsFenpi(false);
        mAddressBean.setNumber(shuliang);
        mAddressBean.setVersionName(listVersionBean.size() + 1);
        if (productBean != null) {
            mAddressBean.setProductTimeNum(productBean.getData().getProductTimeNum());
        }
        if (listAddressBean == null || listAddressBean.size() == 0) {
            listAddressBean.add(mAddressBean);
        }

        VersionBean mVersionBean = new VersionBean();
        mVersionBean.setVersion(1);
        // setVersion(1) is overwritten by size + 1 on this line; for an empty list both give 1.
        mVersionBean.setVersion(listVersionBean.size() + 1);
        if (productBean != null) {
            mVersionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
        }
        mVersionBean.setAddressBean(listAddressBean);
        listVersionBean.add(mVersionBean);
        versionAdapter = new VersionAdapter(mContext, this, listVersionBean, listcheckAddressBean, listDelivery, productBean, 2);
        rvVersion.setAdapter(versionAdapter);

    }


    /**
     * Fans the re-price reply out into packaging requests. no "0" sends one request for the
     * initial case. Otherwise the first character is taken as the version number, and each address
     * of that version sends its own request: a split address one per batch, with version, address
     * and batch joined by "000", an unsplit address one that keeps the reply's marker. The same
     * bean is changed between calls, and getPckByNameId reads it at once, so each request carries
     * the values set just before it.
     */
    @Override
    public void onRePriceNext(RePriceBean rePriceBean) {
        this.rePriceBean = rePriceBean;
        if (rePriceBean.getData().getNo().equals("0")) {
            this.rePriceBean.getData().setFenpi(false);
            this.rePriceBean.getData().setNo("0");
            getPckByNameId(this.rePriceBean);
        } else {
            String no = rePriceBean.getData().getNo();
            String sVersion = no.substring(0, 1);
            for (int i = 0; i < listVersionBean.size(); i++) {//版本号
                if (Integer.parseInt(sVersion) == listVersionBean.get(i).getVersion()) {
                    for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {//版本类型
                        if (listVersionBean.get(i).getAddressBean().get(j).isIsFenpi()) {//判断是否为分批 匹配分批版本
                            for (int k = 0; k < listVersionBean.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {//分批选项
                                listVersionBean.get(i).getAddressBean().get(j).setUnitPrice(this.rePriceBean.getData().getUnitPrice());
                                this.rePriceBean.getData().setFenpi(true);
                                // Example: version 1, address 2, batch 1 gives "1" + "000" + "2" +
                                // "000" + "1" = "100020001".
                                this.rePriceBean.getData().setNo((i + 1) + "000" + (j + 1) + "000" + (k + 1));
                                getPckByNameId(this.rePriceBean);
                            }
                        } else {//其他的非分批情况
                            // The marker is the three characters after the version digit, or
                            // everything after it when no is shorter than five: "10401" and "1040"
                            // both give "040", so address 1 of version 1 becomes "10401".
                            String s = no.length() < 5 ? no.substring(1) : no.substring(1, 4);
                            listVersionBean.get(i).getAddressBean().get(j).setUnitPrice(this.rePriceBean.getData().getUnitPrice());
                            this.rePriceBean.getData().setFenpi(false);
                            this.rePriceBean.getData().setNo((i + 1) + s + (j + 1));
                            getPckByNameId(this.rePriceBean);
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the packaging request for one row. Status 500 toasts and stops. makeAmount and the
     * shared shuliang come from the row that no points at: shuliang for "0", the batch's num1 for
     * a split row, the address number otherwise. The json is serialized after shuliang is put, and
     * no is sent as given, "0" included.
     */
    private void getPckByNameId(RePriceBean rePriceBean) {
        if (rePriceBean.getStatus() == 500) {
            if (!TextUtils.isEmpty(rePriceBean.getMsg())) {
                ToastManager.showToast(rePriceBean.getMsg());
            }
            return;
        }
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {//判断是否是多图产品进入
            calculateBean.setStoreProductId(productId);
        } else {
            calculateBean.setStoreProductId(id);
        }
        if (childAttributeId != -1) {
            calculateBean.setId(String.valueOf(childAttributeId));
        }
        String no = rePriceBean.getData().getNo();
        Map map = ProductMapManager.getProductMapManager();
        if (rePriceBean.getData().getNo().equals("0")) {//no=0 为最初始
            // map is a raw Map, so these puts store Integer values; readers elsewhere convert with
            // String.valueOf.
            map.put("shuliang", shuliang);
            calculateBean.setMakeAmount(shuliang);
        } else if (rePriceBean.getData().isFenpi()) {
            // Example: "100020001" split on "000" gives 1, 2 and 1, so batch index 0 of address
            // index 1 of version index 0.
            String[] split = no.split("000");//按 000 拆分为 版本-地址-分批 序号
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            int num1 = addressBean.getFenpiData().get(Integer.parseInt(split[2]) - 1).getNum1();
            map.put("shuliang", num1);
            calculateBean.setMakeAmount(num1);

        } else {
            // Splitting on the marker itself: "10401" with marker "040" gives "1" and "1", so
            // version index 0, address index 0.
            String sThree = (no.length() < 5 ? no.substring(1) : no.substring(1, 4));
            String[] split = no.split(sThree);
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            int shuliangIndex = addressBean.getNumber();
            map.put("shuliang", shuliangIndex);
            calculateBean.setMakeAmount(shuliangIndex);
        }
        calculateBean.setNo("0");
        calculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        if (!rePriceBean.getData().getNo().equals("null") && !no.equals("0")) {
            calculateBean.setNo(rePriceBean.getData().getNo());
        } else if (no.equals("null")) {
            calculateBean.setNo(no);
        }
        mPresenter.getPckByNameId(calculateBean);//重新定价计算规则params 页面修改的参数
    }


    /**
     * Packaging request driven by a map from flushLayout case 2 or from onQueryTimeNext's batch
     * handling. A non-null map must hold shuliang, which becomes both the field shuliang and
     * makeAmount; a null map falls back to the shared map's shuliang. Concatenating "" with the
     * shared map's no turns a missing value into the text "null", which is then sent.
     */
    private void getPckByNameId(Map hashMapCur) {
        if (hashMapCur != null)
            shuliang = Integer.parseInt(String.valueOf(hashMapCur.get("shuliang")));
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) {
            calculateBean.setStoreProductId(productId);
        } else {
            calculateBean.setStoreProductId(id);
        }
        if (childAttributeId != -1) {
            calculateBean.setId(String.valueOf(childAttributeId));
        }
        calculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
        if (hashMapCur != null && hashMapCur.get("shuliang") != null) {
            calculateBean.setMakeAmount(Integer.parseInt(String.valueOf(hashMapCur.get("shuliang"))));
        } else {
            calculateBean.setMakeAmount(Integer.parseInt(String.valueOf(ProductMapManager.getProductMapManager().get("shuliang"))));
        }
        // no comes from the shared map, not from hashMapCur, which is why onQueryTimeNext puts the
        // same no into the shared map before calling this.
        String no = "" + (String) ProductMapManager.getProductMapManager().get("no");
        if (!TextUtils.isEmpty(no)) {
            calculateBean.setNo(no);
        } else
            calculateBean.setNo("0");
        mPresenter.getPckByNameId(calculateBean);
    }


    /**
     * 计算重新定价后的请求
     */
    @Override
    public void onPckByNameIdNext(PckBean pckBean) {
        // Turns a packaging reply into a delivery-date request, choosing quantity and total by no:
        // "000" for a split batch, "080" for the two-batch flow, "040" for an unsplit address, and
        // anything else for the initial case, which takes the total from rePriceBean. Packaging
        // figures are written onto the batch or address that no names, and totals are truncated to
        // int.
        this.pckBean = pckBean;
        RequestCalculateBean calculateBean = new RequestCalculateBean();
        if (productBean.getData().getCategoryList() == null) calculateBean.setStoreCategoryId("");
        else
            calculateBean.setStoreCategoryId(productBean.getData().getCategoryList().get(0).getId() + "");
        calculateBean.setPriceId(productBean.getData().getQiliPriceId());
        if (from == 2 || from == 3) { //多图进入
            calculateBean.setProductId(productId);
        } else {
            calculateBean.setProductId(id);//普通进入
        }
        Map hashMapCur = ProductMapManager.getProductMapManager();
        String no = pckBean.getNo();
        if (no.contains("000")) {//分批
            String[] split = no.split("000");
            VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
            if (addressBean.isIsFenpi()) {
                VersionBean.AddressBean.FenpiBean fenpiBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2]) - 1);
                // Example: batch num1 100 at unit price 0.355 gives allMoney "35" and a totalMoney
                // of 35.
                fenpiBean.setAllMoney("" + (int) (fenpiBean.getNum1() * listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice()));
                fenpiBean.setLwh(this.pckBean.getData().getLwh());
                fenpiBean.setEachPackageAmount(this.pckBean.getData().getEachPackageAmount());
                fenpiBean.setPackageAmount(this.pckBean.getData().getPackageAmount());
                fenpiBean.setPackageSize(this.pckBean.getData().getPackageSize());
                fenpiBean.setPackageWight(this.pckBean.getData().getPackageWight());
            }
            shuliang = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2]) - 1).getNum1();
            hashMapCur.put("shuliang", shuliang);
            double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
            calculateBean.setTotalMoney((int) (shuliang * unitPrice));
            calculateBean.setNums(shuliang);
        } else if (!TextUtils.isEmpty(no) && no.contains("080")) {//计算未分批自定义
            hashMapCur.put("shuliang", shuliang);
            String[] split = no.split("080");
            if (listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).isIsFenpi()) {
                if (listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData() != null
                        && listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().size() >= 2) {
                    shuliang = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getFenpiData().get(Integer.parseInt(split[2])).getNum1();
                } else {
                    shuliang = Integer.parseInt(split[2]) == 0 ? 100 : 9900;
                }
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                calculateBean.setTotalMoney((int) (shuliang * unitPrice));
                calculateBean.setNums(shuliang);
            } else {
                shuliang = VersionUtils.getWeiFenpiNum(listVersionBean);
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                calculateBean.setTotalMoney((int) (shuliang * unitPrice));
                calculateBean.setNums(shuliang);
            }
        } else if (!TextUtils.isEmpty(no) && no.contains("040")) {
            hashMapCur.put("shuliang", shuliang);
            shuliang = VersionUtils.getWeiFenpiNum(listVersionBean);
            String[] split = no.split("040");
            if (!listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).isIsFenpi()) {
                VersionBean.AddressBean addressBean = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
                addressBean.setLwh(this.pckBean.getData().getLwh());
                addressBean.setEachPackageAmount(this.pckBean.getData().getEachPackageAmount());
                addressBean.setPackageAmount(this.pckBean.getData().getPackageAmount());
                addressBean.setPackageSize(this.pckBean.getData().getPackageSize());
                addressBean.setPackageWight(this.pckBean.getData().getPackageWight());
                double unitPrice = listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).getUnitPrice();
                int nums = VersionUtils.getCurrentAddressNum(listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1));
                calculateBean.setTotalMoney((int) (nums * unitPrice));
                calculateBean.setNums(nums);
            }
        } else {//计算未分批
            calculateBean.setTotalMoney(rePriceBean.getData().getAllMoney());
            calculateBean.setNums(shuliang);
        }
        // The key-value json, the no (default "0") and the selected special ids complete the
        // queryTime request, whose reply arrives in onQueryTimeNext.
        calculateBean.setKeyValueJson(new Gson().toJson(hashMapCur));
        if (pckBean.getNo() != null && !pckBean.getNo().equals("0")) {
            calculateBean.setNo(pckBean.getNo());
        } else {
            calculateBean.setNo("0");
        }
        calculateBean.setSpecalIdList(SpecialRuleUtils.getSelectedID(productBean.getData().getProductAttParentVo()));
        mPresenter.queryTime(calculateBean);
    }


    /**
     * Final step of the pricing chain: writes unit price, totals, packaging and the delivery-date
     * list into the row named by no, using rePriceBean and pckBean from the earlier steps, then
     * refreshes delivery rows, totals and adapters. A reply without no takes the shared map's no,
     * and every reply takes productBean's huoqi index as its selected entry. The branches test no
     * for "0" or missing, one character, "040" on all three replies, then "090", "080", "050" and
     * "000" in that order.
     */
    @Override
    public void onQueryTimeNext(HuoqiBean bean) {
        if (bean.getNo() == null)bean.setNo((String)ProductMapManager.getProductMapManager().get("no"));
        bean.setAtIndex(productBean.getHuoqiAtindex());
        huoqiBean = bean;
        // Initial case: initVersion guarantees a first version, whose first address receives the
        // results. allMoney is number × unit price through CalcUtils.multiplyInt, for example
        // 10000 × 0.35 = 3500.
        if (bean.getNo()==null||bean.getNo().equals("0")){
            initVersion();
            listVersionBean.get(0).getAddressBean().get(0).setUnitPrice(rePriceBean.getData().getUnitPrice());
            listVersionBean.get(0).getAddressBean().get(0).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(0).getAddressBean().get(0).getNumber(),rePriceBean.getData().getUnitPrice())).intValue());
            listVersionBean.get(0).getAddressBean().get(0).setLwh(pckBean.getData().getLwh());
            listVersionBean.get(0).getAddressBean().get(0).setEachPackageAmount(pckBean.getData().getEachPackageAmount());
            listVersionBean.get(0).getAddressBean().get(0).setPackageAmount(pckBean.getData().getPackageAmount());
            listVersionBean.get(0).getAddressBean().get(0).setPackageSize(pckBean.getData().getPackageSize());
            listVersionBean.get(0).getAddressBean().get(0).setPackageWight(pckBean.getData().getPackageWight());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            listVersionBean.get(0).getAddressBean().get(0).setData(list);
            versionAdapter.setNewData(listVersionBean);
        }else if (bean.getNo().equals("0")||bean.getNo().length()==1){
            int position = Integer.parseInt(rePriceBean.getData().getNo()) - 1;
            listVersionBean.get(position).getAddressBean().get(0).setUnitPrice(rePriceBean.getData().getUnitPrice());
            listVersionBean.get(position).getAddressBean().get(0).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(position).getAddressBean().get(0).getNumber(),rePriceBean.getData().getUnitPrice())).intValue());
            listVersionBean.get(position).getAddressBean().get(0).setLwh(pckBean.getData().getLwh());
            listVersionBean.get(position).getAddressBean().get(0).setEachPackageAmount(pckBean.getData().getEachPackageAmount());
            listVersionBean.get(position).getAddressBean().get(0).setPackageAmount(pckBean.getData().getPackageAmount());
            listVersionBean.get(position).getAddressBean().get(0).setPackageSize(pckBean.getData().getPackageSize());
            listVersionBean.get(position).getAddressBean().get(0).setPackageWight(pckBean.getData().getPackageWight());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            listVersionBean.get(position).getAddressBean().get(0).setData(list);
            versionAdapter.setNewData(listVersionBean);
        }else if (huoqiBean != null && rePriceBean != null&&pckBean!=null && !TextUtils.isEmpty(huoqiBean.getNo())&&!TextUtils.isEmpty(rePriceBean.getData().getNo())&&!TextUtils.isEmpty(pckBean.getNo())&&huoqiBean.getNo().contains("040")&&rePriceBean.getData().getNo().contains("040")&&pckBean.getNo().contains("040")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("040");
            int versionIndex = Integer.parseInt(split[0]) - 1;
            int addressIndex = Integer.parseInt(split[1]) - 1;
            for (int i = 0; i < listVersionBean.get(versionIndex).getAddressBean().size(); i++) {
                listVersionBean.get(versionIndex).getAddressBean().get(i).setUnitPrice(rePriceBean.getData().getUnitPrice());
                listVersionBean.get(versionIndex).getAddressBean().get(i).setAllMoney((CalcUtils.multiplyInt(listVersionBean.get(versionIndex).getAddressBean().get(i).getNumber(),rePriceBean.getData().getUnitPrice()).intValue()));
            }
            VersionBean.AddressBean addressBean = listVersionBean.get(versionIndex).getAddressBean().get(addressIndex);
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            addressBean.setData(list);
            if (addressBean.isIsFenpi() && addressBean.getFenpiData() != null) {
                shuliang = addressBean.getFenpiData().get(0).getNum1();
                Map piliang = ProductMapManager.getProductMapManager();
                piliang.put("shuliang", shuliang);
                piliang.put("no", split[0] + "080" + split[1] + "0800");
                getPckByNameId(piliang);
            }
            versionAdapter.notifyDataSetChanged();
        } else if (huoqiBean != null && !TextUtils.isEmpty(bean.getNo()) && huoqiBean.getNo().contains("090")) {
            piliangMap = new HashMap();
            piliangMap.put("no", huoqiBean.getNo());
            piliangMap.put("UnitPrice",rePriceBean.getData().getUnitPrice());
            piliangMap.put("AllMoney",rePriceBean.getData().getAllMoney());
            piliangMap.put("Lwh", pckBean.getData().getLwh());
            piliangMap.put("EachPackageAmount", pckBean.getData().getEachPackageAmount());
            piliangMap.put("PackageAmount", pckBean.getData().getPackageAmount());
            piliangMap.put("PackageSize", pckBean.getData().getPackageSize());
            piliangMap.put("PackageWight",  pckBean.getData().getPackageWight());
            piliangMap.put("day",bean.getData().get(bean.getAtIndex()).getDays());
            piliangMap.put("time",bean.getData().get(bean.getAtIndex()).getTime());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
            }.getType());
            piliangMap.put("huoqiList",list);
            EventBus.getDefault().post(new EventPiliang(0, piliangMap));
            getEvaluationAddress(huoqiBean.getAtIndex(), piliangMap);
        } else if (huoqiBean != null && !TextUtils.isEmpty(bean.getNo()) && huoqiBean.getNo().contains("080")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("080");
            if (split.length >= 3) {
                int indexTmp = Integer.parseInt(split[0]) - 1;
                int dataTmp = Integer.parseInt(split[1]) - 1;
                VersionBean.AddressBean addressBean = listVersionBean.get(indexTmp).getAddressBean().get(dataTmp);
                int i = Integer.parseInt(split[2]);
                switch (i) {
                    case 0: {
                        VersionBean.AddressBean.FenpiBean fenpiBean = null;
                        if (addressBean.getFenpiData() != null && addressBean.getFenpiData().size() > 0) {
                            if (from != 2) {
                                if (addressBean.getFenpiData().size() > 0) {
                                    fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                                } else {
                                    fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                    fenpiBean.setNum1(100);
                                    addressBean.getFenpiData().add(fenpiBean);
                                }
                            }
                        } else {
                            fenpiBean = new VersionBean.AddressBean.FenpiBean();
                            List<VersionBean.AddressBean.FenpiBean> list = new ArrayList<>();
                            fenpiBean.setNum1(100);
                            list.add(fenpiBean);
                            addressBean.setFenpiData(list);
                        }
                        fenpiBean.setAllMoney("" + CalcUtils.multiplyInt(addressBean.getFenpiData().get(0).getNum1(), addressBean.getUnitPrice()));
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        Gson gson = new Gson();
                        List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        String key = "no";
                        if (!TextUtils.isEmpty(addressBean.getSelectAddress())&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                            Map piliang = new HashMap();
                            piliang.put(key, str);
                            EventBus.getDefault().post(new EventDelivery(1, piliang));
                        }
                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        if (productBean.getData().getCategoryList() == null) {
                            requestCalculateBean.setStoreCategoryId("");
                        } else {
                            requestCalculateBean.setStoreCategoryId("" + productBean.getData().getCategoryList().get(0).getId());
                        }
                        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());

                        if (from == 2||from ==3) {
                            requestCalculateBean.setStoreProductId(productId);
                        } else {
                            requestCalculateBean.setStoreProductId(id);
                        }
                        shuliang = addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1();
                        ProductMapManager.getProductMapManager().put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1() + "");
                        // request the second batch of the split delivery
                        String str1 = split[0] + "080" + split[1] + "0801";
                        if (huoqiBean.getNo() != null && !huoqiBean.getNo().equals("0"))
                            requestCalculateBean.setNo(str1);
                        else if (!TextUtils.isEmpty(str1)) requestCalculateBean.setNo(str1);
                        Map param = new HashMap();
                        param.put(key, str1);
                        param.put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1() + "");
                        // The shared map gets the same no because getPckByNameId(Map) reads no
                        // from there, not from param.
                        ProductMapManager.getProductMapManager().put("no", str1);
                        getPckByNameId(param);
                    }
                    break;
                    case 1:
                        VersionBean.AddressBean.FenpiBean fenpiBean = null;
                        if (addressBean.getFenpiData() != null) {
                            if (addressBean.getFenpiData().size() < 2) {
                                if (from != 2) {
                                    if (addressBean.getFenpiData().size() > 1) {
                                        fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                                    } else {
                                        fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                        fenpiBean.setNum1(addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1());
                                        addressBean.getFenpiData().add(fenpiBean);
                                    }
                                }
                            } else {
                                fenpiBean = addressBean.getFenpiData().get(Integer.parseInt(split[2]));
                            }
                            fenpiBean.setAllMoney("" + (int)((addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1()) * addressBean.getUnitPrice()));
                            fenpiBean.setLwh(pckBean.getData().getLwh());
                            fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                            fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                            fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                            fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                            Gson gson = new Gson();
                            List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                            }.getType());
                            fenpiBean.setData(list);
                            fenpiBean.setNum1(addressBean.getNumber() - addressBean.getFenpiData().get(0).getNum1());
                            String key = "no";
                            if (!TextUtils.isEmpty(addressBean.getSelectAddress())&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                                Map piliang = new HashMap();
                                piliang.put(key, str);
                                EventBus.getDefault().post(new EventDelivery(1, piliang));
                            }
                        }
                        break;
                }
                if (addressBean.getFenpiData().size() == 2) {
                    versionAdapter.setNewData(listVersionBean);
                }
            }
        } else if (huoqiBean != null&&!TextUtils.isEmpty(bean.getNo())&&huoqiBean.getNo().contains("050")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("050");
            if (split.length >= 3) {
                int indexTmp = Integer.parseInt(split[0]) - 1;
                int dataTmp = Integer.parseInt(split[1]) - 1;
                VersionBean.AddressBean addressBean = listVersionBean.get(indexTmp).getAddressBean().get(dataTmp);
                int i = Integer.parseInt(split[2]);
                switch (i) {
                    case 0:
                        VersionBean.AddressBean.FenpiBean fenpiBean = addressBean.getFenpiData().get(0);
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        fenpiBean.setNum1(shuliang);
                        Gson gson = new Gson();
                        List<VersionBean.AddressBean.FenpiBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        break;
                    case 1:
                        fenpiBean = addressBean.getFenpiData().get(1);
                        fenpiBean.setLwh(pckBean.getData().getLwh());
                        fenpiBean.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
                        fenpiBean.setPackageAmount(pckBean.getData().getPackageAmount());
                        fenpiBean.setPackageSize(pckBean.getData().getPackageSize());
                        fenpiBean.setPackageWight(pckBean.getData().getPackageWight());
                        fenpiBean.setNum1(shuliang);
                        gson = new Gson();
                        list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                        }.getType());
                        fenpiBean.setData(list);
                        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                        if (productBean.getData().getCategoryList() == null) {
                            requestCalculateBean.setStoreCategoryId("");
                        } else {
                            requestCalculateBean.setStoreCategoryId("" + productBean.getData().getCategoryList().get(0).getId());
                        }
                        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());

                        if (from == 2||from ==3) {
                            requestCalculateBean.setStoreProductId(productId);
                        } else {
                            requestCalculateBean.setStoreProductId(id);
                        }
                        shuliang = addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1();
                        ProductMapManager.getProductMapManager().put("shuliang", addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1() + "");
                        requestCalculateBean.setJson(new Gson().toJson(ProductMapManager.getProductMapManager()));
                        requestCalculateBean.setMakeAmount(addressBean.getNumber() - addressBean.getFenpiData().get(1).getNum1());
                        requestCalculateBean.setNo("0");
                        String str1 = split[0] + "050" + split[1] + "0500";
                        if (huoqiBean.getNo() != null && !huoqiBean.getNo().equals("0"))
                            requestCalculateBean.setNo(str1);
                        else if (!TextUtils.isEmpty(str1)) requestCalculateBean.setNo(str1);
                        ProductMapManager.getProductMapManager().put("no",str1);
                        mPresenter.getPckByNameId(requestCalculateBean);
                        break;
                }
                if (addressBean.getFenpiData().size() == 2) {
                    versionAdapter.setNewData(listVersionBean);
                }
            }
        } else if (huoqiBean != null&&!TextUtils.isEmpty(bean.getNo())&&huoqiBean.getNo().contains("000")) {
            String str = "" + huoqiBean.getNo();
            String[] split = str.split("000");
            int indexTmp = Integer.parseInt(split[0]) - 1;
            int dataTmp = Integer.parseInt(split[1]) - 1;
            VersionBean indexTmpBean = listVersionBean.get(indexTmp);
            listVersionBean.get(indexTmp).getAddressBean().get(dataTmp).setUnitPrice(rePriceBean.getData().getUnitPrice());
            Gson gson = new Gson();
            List<VersionBean.AddressBean.DataBean> list = gson.fromJson(gson.toJson(bean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {}.getType());
            listVersionBean.get(indexTmp).getAddressBean().get(dataTmp).setData(list);
        }
        // Afterwards every unsplit address with a detail address triggers getEvaluationAddress,
        // unless this was a "090" reply, whose estimate was already requested. Because
        // getEvaluationAddress walks all unsplit addresses whenever no lacks "090", each
        // qualifying address here starts a full pass. Split addresses with a detail address are
        // re-estimated per batch only when from is 2.
        for (int j = 0; j < listVersionBean.size(); j++) {
            List<VersionBean.AddressBean> addressBeanList = listVersionBean.get(j).getAddressBean();
            for (int k = 0; k < addressBeanList.size(); k++) {
                VersionBean.AddressBean addressBean = addressBeanList.get(k);
                if (!addressBean.isIsFenpi()&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                    Map param = new HashMap();
                    String no = listVersionBean.get(j).getVersion()+"040"+addressBean.getAddressName();
                    String key = "no";
                    param.put(key, no);
                    if (huoqiBean==null||TextUtils.isEmpty(huoqiBean.getNo())||!huoqiBean.getNo().contains("090"))
                        getEvaluationAddress(huoqiBean.getAtIndex(),param);
                } else if (addressBean.isIsFenpi()&&!TextUtils.isEmpty(addressBean.getDetailAddress())) {
                    if (from==2)getEvaluationFenpi("0",0);
                }
            }
        }
        // showOrHide reads the huoqiBean set above; the following notify reaches the recyclerview2
        // attribute adapter, and the total is recomputed last.
        showOrHide();
        EventBus.getDefault().post(new EventDelivery(0));
        adapter.notifyDataSetChanged();
        getTruthTotalPrice();
    }


    /**
     * 是否分批发货
     */
    private void showOrHide() {
        // Lays out the delivery rows from VersionUtils.getFenpiInfo; cases 0 and 1 read
        // huoqiBean's selected entry, so it must already be set. The info icon's click handler is
        // bound again on every call to show the delivery-time notice.
        switch (VersionUtils.getFenpiInfo(listVersionBean)) {
            case 0:
                //生产发货 无未分批总发货
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llWeifenpizonghuoqi.setVisibility(View.GONE);
                //初始化生产发货列表
                initHuoqi();
                huoqiAdapter.setNewData(listVersionBean.get(0).getAddressBean().get(0).getData());
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());
                break;
            case 1:
                //生产发货 +未分批总发货
                llShengchanhuoqi.setVisibility(View.VISIBLE);
                llWeifenpizonghuoqi.setVisibility(View.VISIBLE);
                //处理版本文字
                String weifenVersionName = "";
                // Names are joined with "、" when there are several, so two names A and B give
                // "A、B", and a single name is used as it is; VersionUtils.getWeiFenpiName is
                // called again on every loop pass and test.
                for (int j = 0; j < VersionUtils.getWeiFenpiName(listVersionBean).size(); j++) {
                    if (VersionUtils.getWeiFenpiName(listVersionBean).size() > 1) {
                        if (TextUtils.isEmpty(weifenVersionName)) {
                            weifenVersionName = weifenVersionName + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                        } else {
                            weifenVersionName = weifenVersionName + "、" + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                        }
                    } else {
                        weifenVersionName = weifenVersionName + VersionUtils.getWeiFenpiName(listVersionBean).get(j);
                    }
                }
                tvBanben.setText(weifenVersionName);
                //处理版本总数量
                tv_jiajishuliang1.setText(VersionUtils.getWeiFenpiNum(listVersionBean) + "");
                //初始化生产发货列表
                initHuoqi();
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());

                break;
            case 2:
                //不需要生产发货，只有未分批的总发货
                llShengchanhuoqi.setVisibility(View.GONE);
                break;
        }
        /**
         * 选择生产货期
         */
        ivShengchanhuoqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(1, ivShengchanhuoqi);
            }
        });
    }


    /**
     * 根据优惠汇率与金额算出对应价格
     */
    private void getTruthTotalPrice() {
        // The production total is VersionUtils.getTruthTotalPrice with memberDiscount, an int, so
        // no fractional amount is shown; the sample total below is computed without the discount.
        int token = VersionUtils.getTruthTotalPrice(listVersionBean, memberDiscount);
        tvJine.setText("￥" + token + "元");
    }


    private void getTruthTotalPriceSample() {
        int token = VersionUtils.getTotalPriceSample(listVersionSampleBean);
        tvJine.setText("￥" + token + "元");
    }


    /**
     * 初始化生产发货的列表
     */
    private void initHuoqi() {
        // Built once until the tab switch nulls it. The adapter receives the huoqiBean and
        // listAddressBean references of that moment; later reassignments of those fields do not
        // reach it, only the data pushed through setNewData.
        if (huoqiAdapter == null) {
            huoqiAdapter = new HuoqiAdapter(mContext, huoqiBean, listAddressBean, productBean);
            FlexboxLayoutManager fam2 = new FlexboxLayoutManager(mContext);
            fam2.setFlexWrap(FlexWrap.WRAP);
            fam2.setFlexDirection(FlexDirection.ROW);
            rvHuoqi.setLayoutManager(fam2);
            rvHuoqi.setAdapter(huoqiAdapter);
        }
    }


    /**
     * 公共 上一级页面返回，调用如下方法 进行预估数据获取,
     *
     * @param relationBean
     */
    @Override
    public void onRelationNext(RelationBean relationBean) {
        // Reply to the relation lookup started by flushLayout case 5. "070" numbers address
        // production rows by version and address, "060" numbers sample rows; the matching row gets
        // the returned search text and its list is told to redraw by event. Example: "20701"
        // splits on "070" into 2 and 1, so version index 1, address index 0.
        String no = relationBean.getNo();
        if (!TextUtils.isEmpty(no)) {
            if (no.contains("070")) {
                String[] split = no.split("070");
                listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).setInputSearch(relationBean.getData().getInputSearch());
                EventBus.getDefault().post(new EventDelivery(0));
            }
            if (no.contains("060")) {
                String[] split = no.split("060");
                listVersionSampleBean.get(Integer.parseInt(split[0]) - 1).getAddressSampleBean().get(Integer.parseInt(split[1]) - 1).setInputSearch(relationBean.getData().getInputSearch());
                EventBus.getDefault().post(new EventSample(0));
            }
        }
    }


    /**
     * 获取物流发货分批总预估
     */
    private void getEvaluationFenpi(String no, int flag) {
        // Requests a freight estimate for each checked batch of every split address. Here no joins
        // the address and batch numbers with "070", without the version: address 1, batch 2 gives
        // "1" + "070" + "2" = "10702". When from is 2 the express and receive method come from the
        // batch's stored delivery lists; otherwise from the batch's expressId and productBean.
        for (int j = 0; j < listVersionBean.size(); j++) {
            List<VersionBean.AddressBean> addressBean = listVersionBean.get(j).getAddressBean();
            for (int k = 0; k < addressBean.size(); k++) {
                VersionBean.AddressBean addressBean1 = addressBean.get(k);
                if (addressBean1.isIsFenpi()) {
                    RequestCalculateBean bean = new RequestCalculateBean();
                    for (int m = 0; m < addressBean1.getFenpiData().size(); m++) {
                        //目的地址
                        bean.setDestAddress(addressBean1.getDetailAddress());
                        //点击拿到
                        bean.setSelectedSite(addressBean1.getListSelectAddressCode());
                        bean.setWeight("" + addressBean1.getFenpiData().get(m).getPackageWight());
                        bean.setTotalVolume("" + addressBean1.getFenpiData().get(m).getPackageSize());
                        //包装数量
                        String packageAmount = addressBean1.getFenpiData().get(m).getPackageAmount();
                        // A packageAmount already containing either marker character is left off
                        // the request; "12+3" becomes "12整箱+3零" and "12" becomes "12整".
                        if (packageAmount.contains("整") || packageAmount.contains("零")) {
                        } else {
                            if (packageAmount.contains("+")) {
                                String[] split = packageAmount.split("\\+");
                                bean.setPackageAmount(split[0] + "整箱" + "+" + split[1] + "零");
                            } else {
                                bean.setPackageAmount(packageAmount + "整");
                            }
                        }
                        bean.setTime(addressBean1.getData().get(addressBean1.getHuoqiAtIndex()).getTime());
                        //发送时间
                        if (from == 2) {
                            bean.setSendDate(String.valueOf(addressBean1.getFenpiData().get(m).getData().get(addressBean1.getFenpiData().get(m).getAtIndex()).getDays()));
                            bean.setType(addressBean1.getFenpiData().get(m).getDeliveryWay1().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex1()).getMethodRefs().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex2()).getExpressId() + "");
                            bean.setReceiveMethod(addressBean1.getFenpiData().get(m).getDeliveryWay1().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex1()).getMethodRefs().get(addressBean1.getFenpiData().get(m).getHuoqiAtIndex2()).getDeliveryMethodId());
                        } else {
                            bean.setSendDate(String.valueOf(addressBean1.getFenpiData().get(m).getData().get(addressBean1.getFenpiData().get(m).getAtIndex()).getDays()));
                            bean.setType(addressBean1.getFenpiData().get(m).getExpressId() + "");
                            //配送方式ID    deliveryMethodId
                            bean.setReceiveMethod(productBean.getReceiveMethod());
                        }
                        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                        bean.setNo((k + 1) + "070" + (m + 1));
                        if (addressBean1.getFenpiData().get(m).isCheckedPeiSong()) {
                            mPresenter.getEvaluation(bean);
                        }
                    }
                }
            }
        }
    }


    /**
     * 获取物流发货预估
     */
    private void getEvaluationAddress(int index, Map map) {
        // Requests freight estimates. Without "090" in no it walks every unsplit address, taking
        // the send day and time from each address's date list at index, and returns at the first
        // address with an empty detail address, skipping all later ones. With "090", no is version
        // + "090" + address and only that row is requested, with weight, volume, box count, day
        // and time read from map. A request goes out only when the row's delivery is checked.
        String no = String.valueOf(map.get("no"));
        RequestCalculateBean bean = new RequestCalculateBean();
        if (TextUtils.isEmpty(no) || (!no.contains("090"))) {
            for (int j = 0; j < listVersionBean.size(); j++) {
                List<VersionBean.AddressBean> addressBean = listVersionBean.get(j).getAddressBean();
                for (int k = 0; k < addressBean.size(); k++) {
                    VersionBean.AddressBean addressBean1 = addressBean.get(k);
                    if (!addressBean1.isIsFenpi()) {
                        //目的地如果什么都没填，不请求预估
                        if (TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                            return;
                        }
                        bean = new RequestCalculateBean();
                        //目的地址
                        bean.setDestAddress(addressBean1.getDetailAddress());
                        bean.setWeight(addressBean1.getPackageWight() + "");
                        bean.setTotalVolume(addressBean1.getPackageSize() + "");
                        String packageAmount = addressBean1.getPackageAmount();
                        if (!TextUtils.isEmpty(packageAmount)) {
                            if (packageAmount.contains("+")) {
                                String[] split = packageAmount.split("\\+");
                                bean.setPackageAmount(split[0] + "整箱" + "+" + split[1] + "零");
                            } else {
                                bean.setPackageAmount(packageAmount + "整");
                            }
                        }
                        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                        //点击拿到
                        bean.setSelectedSite(addressBean1.getListSelectAddressCode());
                        //发送时间
                        bean.setSendDate(String.valueOf(addressBean1.getData().get(index).getDays()));
                        bean.setTime(addressBean1.getData().get(index).getTime());
                        if (from == 2) {
                            bean.setType(addressBean1.getDeliveryWay2().get(addressBean.get(k).getDeliveryAtIndex2()).getExpressId() + "");
                            bean.setReceiveMethod(addressBean1.getDeliveryWay1().get(addressBean.get(k).getDeliveryAtIndex1()).getMethodRefs().get(addressBean1.getDeliveryAtIndex2()).getDeliveryMethodId());
                        } else {
                            bean.setReceiveMethod(addressBean1.getReceiveMethod());
                            bean.setType(addressBean1.getExpressId() + "");
                        }
                        bean.setNo(listVersionBean.get(j).getVersion() + "040" + addressBean1.getAddressName());
                        //选中配送时才请求接口
                        if (addressBean.get(k).isChecedPeiSong()) {
                            mPresenter.getEvaluation(bean);
                        }
                    }
                }
            }
        } else {
            String[] split = no.split("090");
            for (int j = 0; j < listVersionBean.size(); j++) {
                if (listVersionBean.get(j).getVersion() == Integer.parseInt(split[0])) {
                    for (int k = 0; k < listVersionBean.get(j).getAddressBean().size(); k++) {
                        if (listVersionBean.get(j).getAddressBean().get(k).getAddressName() == Integer.parseInt(split[1])) {
                            //目的地址
                            bean.setDestAddress(listVersionBean.get(j).getAddressBean().get(k).getDetailAddress());
                            //点击拿到
                            bean.setSelectedSite(listVersionBean.get(j).getAddressBean().get(k).getListSelectAddressCode());
                            //目的地如果什么都没填，不请求预估
                            if (TextUtils.isEmpty(listVersionBean.get(j).getAddressBean().get(k).getDetailAddress())) {
                                return;
                            }
                            if (from == 2) {
                                bean.setType(listVersionBean.get(j).getAddressBean().get(k).getDeliveryWay2().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex2()).getExpressId() + "");
                                bean.setReceiveMethod(listVersionBean.get(j).getAddressBean().get(k).getDeliveryWay1().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex1()).getMethodRefs().get(listVersionBean.get(j).getAddressBean().get(k).getDeliveryAtIndex2()).getDeliveryMethodId());
                            } else {
                                bean.setReceiveMethod(listVersionBean.get(j).getAddressBean().get(k).getReceiveMethod());
                                bean.setType(listVersionBean.get(j).getAddressBean().get(k).getExpressId() + "");
                            }
                            // The cast requires day in map to be a Double; its text, such as
                            // "3.0", becomes the send date.
                            bean.setWeight(map.get("PackageWight") + "");
                            bean.setTotalVolume(map.get("PackageSize") + "");
                            String pm = "" + map.get("PackageAmount");
                            if (pm.contains("+")) {
                                String[] split2 = pm.split("\\+");
                                bean.setPackageAmount(split2[0] + "整箱" + "+" + split2[1] + "零");
                            } else {
                                bean.setPackageAmount(pm + "整");
                            }
                            bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
                            //发送时间
                            bean.setSendDate("" + ((Double) map.get("day")).doubleValue());
                            bean.setTime(map.get("time") + "");
                            bean.setNo(no);
                            if (listVersionBean.get(j).getAddressBean().get(k).isChecedPeiSong()) {
                                mPresenter.getEvaluation(bean);
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Writes freight estimates back by no marker. Non-200 replies return before the trailing
     * EventDelivery post. "090" forwards the first fee through EventPiliang(1); "080" and "070"
     * copy the first estimate's fee and time; "040" uses the entry at the address's
     * deliveryAtIndex3 and keeps the whole list as deliveryWay3. Fees are cast to int, so 12.8
     * becomes 12, and a non-empty no also refreshes the total.
     */
    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {
        if (evaluationBean.getStatus() != 200) {
            return;
        }
        if (!TextUtils.isEmpty(evaluationBean.getNo())) {
            if (evaluationBean.getNo().contains("090")) {
                String[] split = evaluationBean.getNo().split("090");
                Map<String, Object> map = new HashMap<>();
                map.put("fee", evaluationBean.getData().get(0).getFee());
                map.put("no", evaluationBean.getNo());
                EventBus.getDefault().post(new EventPiliang(1, map));
            }
            // The "080" pass gives every batch of every filled split address the same fee and
            // time, whatever the batch named in no.
            if (evaluationBean.getNo().contains("080")) {
                String[] split = evaluationBean.getNo().split("080");

                for (int i = 0; i < listVersionBean.size(); i++) {
                    List<VersionBean.AddressBean> addressBean = listVersionBean.get(i).getAddressBean();
                    for (int j = 0; j < addressBean.size(); j++) {
                        List<VersionBean.AddressBean.FenpiBean> fenpiData = addressBean.get(j).getFenpiData();
                        if (fenpiData != null) {
                            if (!TextUtils.isEmpty(addressBean.get(j).getDetailAddress())) {
                                for (int k = 0; k < fenpiData.size(); k++) {
                                    VersionBean.AddressBean.FenpiBean fenpiBean = fenpiData.get(k);
                                    fenpiBean.setFee((int) evaluationBean.getData().get(0).getFee());
                                    fenpiBean.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                }
                            }
                        }
                    }
                    VersionBean.AddressBean addressBean1 = addressBean.get(Integer.parseInt(split[1]) - 1);
                    if (!addressBean1.isIsFenpi()) {
                        if (i == Integer.parseInt(split[1]) - 1) {
                            if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                addressBean1.setFee((int) evaluationBean.getData().get(0).getFee());
                                addressBean1.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                            }
                        }
                    }
                }
            }
            if (evaluationBean.getNo().contains("070")) {
                for (int i = 0; i < listVersionBean.size(); i++) {
                    String[] split = evaluationBean.getNo().split("070");
                    List<VersionBean.AddressBean> addressBean = listVersionBean.get(i).getAddressBean();
                    if (from == 2) {
                        for (int j = 0; j < addressBean.size(); j++) {
                            if (addressBean.get(j).isIsFenpi()) {
                                if (!TextUtils.isEmpty(addressBean.get(j).getDetailAddress())) {
                                    for (int k = 0; k < addressBean.get(j).getFenpiData().size(); k++) {
                                        if (k == Integer.parseInt(split[1]) - 1) {
                                            addressBean.get(j).getFenpiData().get(k).setFee((int) evaluationBean.getData().get(0).getFee());
                                            addressBean.get(j).getFenpiData().get(k).setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        VersionBean.AddressBean addressBean1 = addressBean.get(Integer.parseInt(split[1]) - 1);
                        if (!addressBean1.isIsFenpi()) {
                            if (i == Integer.parseInt(split[1]) - 1) {
                                if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                    addressBean1.setFee((int) evaluationBean.getData().get(0).getFee());
                                    addressBean1.setDeliverTime(evaluationBean.getData().get(0).getDeliverTime());
                                }
                            }
                        }

                    }
                }
            }
            // Example: "20401" splits on "040" into 2 and 1, so version index 1, address index 0.
            if (evaluationBean.getNo().contains("040")) {

                for (int i = 0; i < listVersionBean.size(); i++) {
                    String[] split = evaluationBean.getNo().split("040");
                    if (i == Integer.parseInt(split[0]) - 1) {
                        VersionBean.AddressBean addressBean1 = listVersionBean.get(i).getAddressBean().get(Integer.parseInt(split[1]) - 1);
                        if (!addressBean1.isIsFenpi()) {
                            if (!TextUtils.isEmpty(addressBean1.getDetailAddress())) {
                                addressBean1.setFee((int) evaluationBean.getData().get(addressBean1.getDeliveryAtIndex3()).getFee());
                                addressBean1.setDeliverTime(evaluationBean.getData().get(addressBean1.getDeliveryAtIndex3()).getDeliverTime());
                                addressBean1.setDeliveryWay3(evaluationBean.getData());
                            }
                        }
                    }
                }
            }
            getTruthTotalPrice();
        }

        if (from == 2) {
            if (isEditFirst) {
                isEditFirst = false;
            }
        }
        EventBus.getDefault().post(new EventDelivery(0));
    }


    /**
     * Success needs status 200 and a message containing "成功"; isCollect is then set to 1 and the
     * star and label redrawn. Any other reply toasts its message and leaves the state as it was.
     */
    @Override
    public void onCollectionNext(BaseModel mBaseModel) {
        if (mBaseModel.getStatus() == 200 && mBaseModel.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(1);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(mBaseModel.getMsg())) {
                ToastManager.showToast(mBaseModel.getMsg());
            }
        }
    }


    /**
     * Mirror of onCollectionNext: the same success test sets isCollect to 0 and redraws the star
     * and label.
     */
    @Override
    public void onDelCollectionNext(BaseModel mBaseModel) {
        if (mBaseModel.getStatus() == 200 && mBaseModel.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(0);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(mBaseModel.getMsg())) {
                ToastManager.showToast(mBaseModel.getMsg());
            }
        }
    }


    /**
     * Main-thread EventBus subscriber mapping EventUtils codes to actions: 0 re-run spec rules, 1
     * and 6 redraw, 2 packaging, 3 reprice all rows, 4 pick a delivery date, 5 relation lookup, 7
     * and 8 price one row, 9 totals, 10 rebuild proofing options, 11 to 13 and 20 to 21 fill
     * invoice or region fields. oldlistVersionBean receives the same list reference, not a copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils) {
        oldlistVersionBean = listVersionBean;
        switch (eventUtils.getFrom()) {
            // An empty or missing list is ignored; otherwise the rules go back through getSpecif
            // and onSpecifNext, which reprices the existing production versions.
            case 0:
                if (eventUtils.getList() != null && eventUtils.getList().size() > 0) {
                    isRefresh = true;
                    getSpecif(eventUtils.getList());
                }
                break;
            case 1:
                versionAdapter.notifyDataSetChanged();
                break;
            case 2:
                getPckByNameId(eventUtils.getMap());
                break;
            // Each row reuses the same shared map; getCalculate and getProofingPriceAndDate
            // serialize it before returning, so each request carries its own shuliang and no.
            // Production rows use version + "040", such as "3040" for version 3; sample rows add
            // the address, such as "1" + "040" + "2" = "10402".
            case 3:
                if (currentTab == 0) {
                    for (int i = 0; i < listVersionBean.size(); i++) {
                        Map map = ProductMapManager.getProductMapManager();
                        map.put("shuliang", "" + VersionUtils.getCurrentVersionNum1(listVersionBean.get(i)));
                        map.put("no", listVersionBean.get(i).getVersion() + "040");
                        getCalculate(map);
                    }
                } else {
                    for (int i = 0; i < listVersionSampleBean.size(); i++) {
                        for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                            Map map = ProductMapManager.getProductMapManager();
                            map.put("shuliang", listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());
                            map.put("no", listVersionSampleBean.get(i).getVersionName() + "040" + listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName());
                            getProofingPriceAndDate(map);
                        }
                    }
                }
                break;
            // The chosen date index goes to huoqiBean, the shown time and every unsplit address,
            // while split addresses keep their own batch indexes. Freight is then re-estimated for
            // unsplit rows, or per batch when the event carries a batch number.
            case 4:
                int position = eventUtils.getPosition();
                huoqiBean.setAtIndex(position);
                tv_fahuoshijian_shengchanhuoqi.setText(huoqiBean.getData().get(position).getTime());
                for (int i = 0; i < listVersionBean.size(); i++) {
                    for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {
                        if (!listVersionBean.get(i).getAddressBean().get(j).isIsFenpi()) {
                            listVersionBean.get(i).getAddressBean().get(j).setHuoqiAtIndex(position);
                            listVersionBean.get(i).getAddressBean().get(j).setAtIndex(position);
                        }
                    }
                }
                getTruthTotalPrice();
                if (TextUtils.isEmpty(eventUtils.getFenpiNum())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("no", huoqiBean.getNo());
                    getEvaluationAddress(eventUtils.getPosition(), map);
                } else {
                    getEvaluationFenpi(eventUtils.getFenpiNum(), eventUtils.getPosition());
                }
                break;
            // Only no from the event map and the event's text are sent; the reply comes back to
            // onRelationNext.
            case 5:
                Map<String, Object> map1 = eventUtils.getMap();
                RequestCalculateBean calculateBean = new RequestCalculateBean();
                calculateBean.setNo(String.valueOf(eventUtils.getMap().get("no")));
                calculateBean.setText(eventUtils.getString());
                mPresenter.getRelation(calculateBean);
                break;
            case 6:
                if (eventUtils.getPosition() == 1) {
                    versionSampleAdapter.notifyDataSetChanged();
                    getTruthTotalPriceSample();
                } else {
                    versionAdapter.notifyDataSetChanged();
                    showOrHide();
                    getTruthTotalPrice();
                }
                break;
            // Prices one row from the event map; getCalculate still reads no from the shared map.
            case 7:/*算价*/
                getCalculate(eventUtils.getMap());
                break;
            case 8:/*样片算价*/
                getProofingPriceAndDate(eventUtils.getMap());
                break;
            case 9:
                if (currentTab == 0) {
                    getTruthTotalPrice();
                } else {
                    getTruthTotalPriceSample();
                }
                EventBus.getDefault().post(new EventDelivery(0));
                break;
            // Rebuilds the proofing options from the selected "newArr" child's daYangList, as
            // onProofingNext does; listProfing must already exist, so this relies on an earlier
            // onProofingNext.
            case 10:
                for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
                    if (productBean.getData().getProductAttParentVo().get(i).getKey() != null && productBean.getData().getProductAttParentVo().get(i).getKey().equals("newArr")) {
                        listProfing.clear();
                        List<?> daYangList = productBean.getData().getProductAttParentVo().get(i).getChildVos().get(productBean.getData().getProductAttParentVo().get(i).getAtIndex()).getDaYangList();
                        for (int j = 0; j < daYangList.size(); j++) {
                            Gson gson = new Gson();
                            ProfingBean profingBean = gson.fromJson(gson.toJson(daYangList.get(j)), new TypeToken<ProfingBean>() {
                            }.getType());
                            listProfing.add(profingBean);
                        }
                    }
                }
                initDayangFangshiAdapter();
                dayangFangshiAdapter.setNewData(listProfing);
                break;
            // contentBean arrives as text and is parsed with Gson, so the map value's string form
            // must be the entry's JSON; case 21 does the same for the sample fields.
            case 20:
                Map<String, Object> map = eventUtils.getMap();
                contentBean = new Gson().fromJson(String.valueOf(map.get("contentBean")), new TypeToken<BillInfoUserBean.ContentBean>() {
                }.getType());
                setYiYouFaPiao(contentBean);
                break;
            case 21:
                Map<String, Object> map2 = eventUtils.getMap();
                contentBean = new Gson().fromJson(String.valueOf(map2.get("contentBean")), new TypeToken<BillInfoUserBean.ContentBean>() {
                }.getType());
                setSampleYiYouFaPiao(contentBean);
                break;
            // Fills the production title and tax number from the event map; String.valueOf shows a
            // missing value as the text "null".
            case 11:
                Map<String, Object> map3 = eventUtils.getMap();
                String fapiaotaitou = String.valueOf(map3.get("fapiaotaitou"));
                tvFapiaotaitou.setText(fapiaotaitou);
                String shuihao = String.valueOf(map3.get("shuihao"));
                tvShuihao.setText(shuihao);
                break;
            // Stores the chosen region names and zone id in the public fields and requests its
            // child areas, whose reply onGetSonNext only reads for status.
            case 12:
                Map<String, Object> map5 = eventUtils.getMap();
                mZoneId = String.valueOf(map5.get("mZoneId"));
                mZone = String.valueOf(map5.get("mZone"));
                mCity = String.valueOf(map5.get("mCity"));
                mProvince = String.valueOf(map5.get("mProvince"));
                mPresenter.getSon(mZoneId);
                break;
            case 13:
                Map<String, Object> map6 = eventUtils.getMap();
                String sample_fapiaotaitou = String.valueOf(map6.get("fapiaotaitou"));
                tvFapiaotaitouSample.setText(sample_fapiaotaitou);
                String sample_shuihao = String.valueOf(map6.get("shuihao"));
                tvShuihaoSample.setText(sample_shuihao);
                break;
        }
    }


    /**
     * 除去集合里面的name和div,把规格合在一起
     */
    private void dataFilter(ProductBean productBean, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listOld, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> listNew) {
        // Builds the lists the attribute adapters show, filling the fields list and list2
        // directly. list receives every attribute whose isHide is not "false" and whose type is
        // not 101 or 102, appended to what it already holds; list2 starts as a shallow clone.
        // Walking list, name entries ("产品品名") and "div" entries are removed from list2, and runs
        // of spec attributes (type 2, or type 1 with isCovey "true") are collected in listSpecs,
        // every member after the first leaving list2.
        listSpecs = new ArrayList<>();
        for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
            if (!productBean.getData().getProductAttParentVo().get(i).getIsHide().equals("false") && productBean.getData().getProductAttParentVo().get(i).getType() != 101 && productBean.getData().getProductAttParentVo().get(i).getType() != 102) {
                list.add(productBean.getData().getProductAttParentVo().get(i));
            }
        }
        list2 = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) list.clone();
        for (int i = 0; i < list.size(); i++) {
            // An attribute with isCovey "false" closes the current run: the run is turned into
            // ProductBean2 beans by a JSON round trip and stored as zidingyi on every attribute
            // named like its first member. Example: A (type 2), B and C (type 1, isCovey "true"),
            // then D (isCovey "false"): A stays in list2, B and C leave it, and at D the attribute
            // named like A gets [A, B, C]. A run with no such attribute after it is never
            // attached.
            if (list.get(i).getIsCovey().equals("false")) {
                if (listSpecs != null && listSpecs.size() > 0) {
                    for (int j = 0; j < productBean.getData().getProductAttParentVo().size(); j++) {
                        if (productBean.getData().getProductAttParentVo().get(j).getAttributeName().equals(listSpecs.get(0).getAttributeName())) {
                            String listString = new Gson().toJson(listSpecs);
                            List<ProductBean2.DataBean.ProductAttParentVoBean> productAttParentVoBeans =
                                    new Gson().fromJson(listString, new TypeToken<List<ProductBean2.DataBean.ProductAttParentVoBean>>() {
                                    }.getType());
                            productBean.getData().getProductAttParentVo().get(j).setZidingyi(productAttParentVoBeans);
                        }
                    }
                }
                listSpecs = new ArrayList<>();
            }
            if (list.get(i).getAttributeName().equals("产品品名")) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                        list2.remove(j);
                    }
                }
            } else if ((list.get(i).getAttributeName().equals("div"))) {
                for (int j = 0; j < list2.size(); j++) {
                    if (list2.get(j).getAttributeName().equals("div")) {
                        list2.remove(j);
                    }
                }
            } else {
                if (list.get(i).getType() == 2
                        || (list.get(i).getType() == 1 && list.get(i).getIsCovey().equals("true"))) {
                    if (listSpecs.size() == 0) {
                        listSpecs.add(list.get(i));
                    } else {
                        listSpecs.add(list.get(i));
                        if (listSpecs.size() > 1) {
                            for (int j = 0; j < list2.size(); j++) {
                                if (list.get(i).getKey().equals(list2.get(j).getKey())) {
                                    list2.remove(j);
                                }
                            }
                        }
                    }
                }

            }
        }

    }


    /**
     * Keeps only non-empty URLs; the index counter shows 1 of N when any remain and stays hidden
     * otherwise. Glide shows ic_launcher_background as a thumbnail while each image loads. The
     * counter is updated from onPageScrolled as position + 1, and onPageSelected does nothing.
     */
    private void initBanner(List<String> urls) {
        bannerPic = new ArrayList<>();
        for (int i = 0; i < urls.size(); i++) {
            if (!TextUtils.isEmpty(urls.get(i))) {
                bannerPic.add(urls.get(i));
            }
        }
        if (bannerPic != null && bannerPic.size() > 0) {
            llIndex.setVisibility(View.VISIBLE);
            tvTotal.setText(bannerPic.size() + "");
            tvCurr.setText("1");
        }
        //设置图片加载器
        banner.setAdapter(
                new BannerImageAdapter<String>(bannerPic) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String url, int position, int size) {
                        Glide.with(mActivity).load(url).thumbnail(Glide.with(mActivity).load(R.drawable.ic_launcher_background)).into(holder.imageView);
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        tvCurr.setText((position + 1) + "");
                    }

                    @Override
                    public void onPageSelected(int position) {
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

	/**
	 * Builds and sends the production order from listVersionBean, the invoice fields and sign,
	 * after infoCheck has passed. addCard is "true" for the cart button and "false" for buy now.
	 * Each version becomes a MakeVersionDto and each address a MakeBean; a split address is sent
	 * with isUrgent set and one urgent entry per batch, an unsplit one with its delivery text.
	 * When from is 2, id goes out as the old order id.
	 */
	private void addGouWuChe() {
		RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
		if (xiadanFrom==0)
			requestCalculateBean.setAddCard("true");
		else if (xiadanFrom==1)
			requestCalculateBean.setAddCard("false");
		String fahuoshijian_shengchanhuoqi = tv_fahuoshijian_shengchanhuoqi.getText().toString().trim();
		if (TextUtils.isEmpty(fahuoshijian_shengchanhuoqi))
			requestCalculateBean.setArriveDate("");
		else
			requestCalculateBean.setArriveDate(fahuoshijian_shengchanhuoqi);
		requestCalculateBean.setFrom("pc");

		requestCalculateBean.setIsUrgent(1);
		requestCalculateBean.setQiliGoodsTypeId(productBean.getData().getQiliGoodsTypeId() + "");
		List<List<String>> newRuleList = new ArrayList<>();
		List<String> ruleList = DataUtils.getDingZhiNewRuleList(productBean);
		newRuleList.add(ruleList);
		requestCalculateBean.setNewRuleList(newRuleList);
		//订单信息
		RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
		//多个版本
		List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDtoBeans = new ArrayList<>();
		for (int i = 0; i < listVersionBean.size(); i++) {
			RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
			//每个版本下的版本地址
			List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> makeBeans = new ArrayList<>();
			for (int j = 0; j < listVersionBean.get(i).getAddressBean().size(); j++) {
				RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
				// isUrgent mirrors the address's split flag, and the urgent-list branch further
				// down keys off it.
				makeBean.setIsUrgent(listVersionBean.get(i).getAddressBean().get(j).isIsFenpi());//设置是否加急
				makeBean.setCalculatePrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
				makeBean.setNewIndex(listVersionBean.get(i).getAddressBean().get(j).getAddressName() - 1);
				makeBean.setNo(listVersionBean.get(i).getAddressBean().get(j).getAddressName() + "");
				makeBean.setNumber(listVersionBean.get(i).getAddressBean().get(j).getNumber());
				makeBean.setAddress(listVersionBean.get(i).getAddressBean().get(j).getSelectAddress());
				makeBean.setAddressCode(listVersionBean.get(i).getAddressBean().get(j).getListSelectAddressCode());
				makeBean.setDetails(listVersionBean.get(i).getAddressBean().get(j).getDetailAddress());
				makeBean.setEachPackageAmount(listVersionBean.get(i).getAddressBean().get(j).getEachPackageAmount());
				makeBean.setExpectedDate(listVersionBean.get(i).getAddressBean().get(j).getDeliverTime());
				makeBean.setFreight(listVersionBean.get(i).getAddressBean().get(j).getFee());
				makeBean.setLwh(listVersionBean.get(i).getAddressBean().get(j).getLwh());
				// Box counts are reformatted: "12+3" becomes "12整箱+3零", "12" becomes "12整", and an
				// empty value stays "". The per-batch box count below uses the same format.
				String amount = "";
				if (!TextUtils.isEmpty(listVersionBean.get(i).getAddressBean().get(j).getPackageAmount())) {
					if (listVersionBean.get(i).getAddressBean().get(j).getPackageAmount().contains("+")) {
						String amounts[] = listVersionBean.get(i).getAddressBean().get(j).getPackageAmount().split("\\+");
						amount = amounts[0] + "整箱+" + amounts[1] + "零";
					} else {


						amount = listVersionBean.get(i).getAddressBean().get(j).getPackageAmount() + "整";
					}
				}
				makeBean.setPackageAmount(amount);
				makeBean.setPackageSize(listVersionBean.get(i).getAddressBean().get(j).getPackageSize());
				makeBean.setPackageWight(listVersionBean.get(i).getAddressBean().get(j).getPackageWight());
				// The address price is allMoney truncated to int; unitPrice is sent both as the
				// calculate price and as the unit price.
				makeBean.setPrice((int) listVersionBean.get(i).getAddressBean().get(j).getAllMoney());
				makeBean.setUnitPrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
				makeBean.setToName(listVersionBean.get(i).getAddressBean().get(j).getToName());
				makeBean.setPhone(listVersionBean.get(i).getAddressBean().get(j).getPhone());
				if (makeBean.isIsUrgent()) {
					//是加急的
					List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean> urgentBeans = new ArrayList<>();
					for (int k = 0; k < listVersionBean.get(i).getAddressBean().get(j).getFenpiData().size(); k++) {
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean urgentBean=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean();
						urgentBean.setAddressText(listVersionBean.get(i).getAddressBean().get(j).getSelectAddress());

						urgentBean.setArrivalTime(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliverTime());
						urgentBean.setAtIndex1(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex1());
						urgentBean.setAtIndex2(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex2());
						urgentBean.setAtIndex3(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getHuoqiAtIndex3());
						urgentBean.setChaJia(0);
						urgentBean.setDeliveryWay1(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay1());
						urgentBean.setDeliveryWay2(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay2());
						urgentBean.setDeliveryWay3(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getDeliveryWay3());
						urgentBean.setDyDay(0);
						urgentBean.setDyPrice(0);
						urgentBean.setIsUrgent(false);
						urgentBean.setMakeNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getNum1());
						// Each batch carries five named parameters with units cm, 个, 箱, m³ and kg;
						// initVersionForChange matches parameter entries by these same names when
						// rebuilding an order.
						List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean> parameListBeans=new ArrayList<>();
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean.setName("预计箱规");
						parameListBean.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getLwh());
						parameListBean.setUnit("cm");
						parameListBeans.add(parameListBean);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean1=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean1.setName("预计装箱数");
						parameListBean1.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getEachPackageAmount()+"");
						parameListBean1.setUnit("个");
						parameListBeans.add(parameListBean1);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean2=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean2.setName("预计总箱数");
						String amount1 = "";
						if (!TextUtils.isEmpty(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount())) {
							if (listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount().contains("+")) {
								String amounts[] = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount().split("\\+");
								amount1 = amounts[0] + "整箱+" + amounts[1] + "零";
							} else {


								amount1 = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageAmount() + "整";
							}
						}
						parameListBean2.setNum(amount1);
						parameListBean2.setUnit("箱");
						parameListBeans.add(parameListBean2);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean3=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean3.setName("预计总体积");
						parameListBean3.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageSize()+"");
						parameListBean3.setUnit("m³");
						parameListBeans.add(parameListBean3);
						RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean parameListBean4=new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean.UrgentBean.ParameListBean();
						parameListBean4.setName("预计总重量");
						parameListBean4.setNum(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPackageWight()+"");
						parameListBean4.setUnit("kg");
						parameListBeans.add(parameListBean4);
						urgentBean.setParameList(parameListBeans);
						urgentBean.setPhone("");
						urgentBean.setRealName("");
						urgentBean.setSelectedSite(listVersionBean.get(i).getAddressBean().get(j).getListSelectAddressCode());
						urgentBean.setSendPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getFee());
						urgentBean.setShippingI9n(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getPeisong());
						urgentBean.setSiteDateil(listVersionBean.get(i).getAddressBean().get(j).getDetailAddress());
						urgentBean.setTotalPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getAllMoney());
						urgentBean.setUnitPrice(listVersionBean.get(i).getAddressBean().get(j).getUnitPrice());
						urgentBean.setYieldDateList(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData());
						int atIndex=listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getAtIndex();
						urgentBean.setYieldIndex(atIndex);
						urgentBean.setArriveDate(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getTime());
						urgentBean.setYieldPrice(listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getMoney());
						// Example: days 3.0 is sent as "3" and 2.5 as "2.5".
						double aDouble = listVersionBean.get(i).getAddressBean().get(j).getFenpiData().get(k).getData().get(atIndex).getDays();
						int dyDay = (int) aDouble;
						// whole days are sent without a decimal part
						if (aDouble == dyDay) {
							urgentBean.setYieldDate(dyDay+"");
						} else {
							urgentBean.setYieldDate(aDouble+"");
						}
						urgentBeans.add(urgentBean);
					}
					makeBean.setUrgentList(urgentBeans);
				}else {
					//设置配送方式
					makeBean.setShippingI9n(listVersionBean.get(i).getAddressBean().get(j).getPeisong());
				}
				makeBeans.add(makeBean);
			}
			makeVersionDtoBean.setMake(makeBeans);
			makeVersionDtoBean.setNo(listVersionBean.get(i).getVersion());
			makeVersionDtoBean.setTotalDyPrice(0);
			makeVersionDtoBean.setUniqueText("");
			makeVersionDtoBean.setVerTotalNum(VersionUtils.getCurrentVersionNum1(listVersionBean.get(i)));
			makeVersionDtoBeans.add(makeVersionDtoBean);
		}
		qiliStroeOrderDto.setMakeVersionDto(makeVersionDtoBeans);
		// openBill is the text of isKaipiao; the bill info below is filled from the fields even
		// when it is "false".
		qiliStroeOrderDto.setOpenBill(isKaipiao+"");
		qiliStroeOrderDto.setPrice(VersionUtils.getTruthTotalPrice(listVersionBean,memberDiscount));
		// srcTotalPrice is (getTotalPrice − getTotalFee) × memberDiscount, truncated: 3600, 100
		// and 0.9 give 3150.
		qiliStroeOrderDto.setSrcTotalPrice((int) ((VersionUtils.getTotalPrice(listVersionBean)-VersionUtils.getTotalFee(listVersionBean))*memberDiscount));
		qiliStroeOrderDto.setProductionDate(VersionUtils.getRightHuoqiDays(listVersionBean,huoqiBean));
		qiliStroeOrderDto.setYieldDateList(VersionUtils.getRightHuoqiContent(listVersionBean,huoqiBean));
		qiliStroeOrderDto.setRuleType(1);
		if (from==2||from==3){
			qiliStroeOrderDto.setStoreProductId(productId);
		}else {
			qiliStroeOrderDto.setStoreProductId(id);
		}
		RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean=new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
		if (TextUtils.isEmpty(tvFapiaotaitou.getText().toString().trim()))
			billInfoDtoBean.setInvoiceTitle("");
		else
			billInfoDtoBean.setInvoiceTitle(tvFapiaotaitou.getText().toString().trim());
		if (TextUtils.isEmpty(tvShuihao.getText().toString().trim()))
			billInfoDtoBean.setTaxNum("");
		else
			billInfoDtoBean.setTaxNum(tvShuihao.getText().toString().trim());
		if (TextUtils.isEmpty(tvYouxiang.getText().toString().trim()))
			billInfoDtoBean.setEmail("");
		else
			billInfoDtoBean.setEmail(tvYouxiang.getText().toString().trim());
		if (TextUtils.isEmpty(tvKaihuhang.getText().toString().trim()))
			billInfoDtoBean.setOpenAccount("");
		else
			billInfoDtoBean.setOpenAccount(tvKaihuhang.getText().toString().trim());
		if (TextUtils.isEmpty(tvYinhangzhanghu.getText().toString().trim()))
			billInfoDtoBean.setBankAccount("");
		else
			billInfoDtoBean.setBankAccount(tvYinhangzhanghu.getText().toString().trim());
		if (TextUtils.isEmpty(tvQiyedizhi.getText().toString().trim()))
			billInfoDtoBean.setAddress("");
		else
			billInfoDtoBean.setAddress(tvQiyedizhi.getText().toString().trim());
		if (TextUtils.isEmpty(tvQiyedianhua.getText().toString().trim()))
			billInfoDtoBean.setPhone("");
		else
			billInfoDtoBean.setPhone(tvQiyedianhua.getText().toString().trim());
		qiliStroeOrderDto.setBillType(2);
		// Attributes are copied into a new list and converted to the request's attribute type
		// through a Gson round trip.
		List<ProductBean.DataBean.ProductAttParentVoBean> productAttParentVoBeans=new ArrayList<>();
		for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
			productAttParentVoBeans.add(productBean.getData().getProductAttParentVo().get(i));
		}
		// convert the product attributes to the request type through a JSON round trip
		Gson gson1=new Gson();
		qiliStroeOrderDto.setCustomProductAttParentVo((List<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>)gson1.fromJson(gson1.toJson(productAttParentVoBeans),new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
		}.getType()));
		qiliStroeOrderDto.setBillInfoDto(billInfoDtoBean);
		requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);
		Gson gson=new Gson();
		requestCalculateBean.setOrderInfoText(gson.toJson(VersionUtils.getOrderInfoText(listVersionBean,memberDiscount,productBean,huoqiBean,fahuoshijian_shengchanhuoqi,isKaipiao,billInfoDtoBean,listDelivery,listcheckAddressBean)));
		if (from==2)
			requestCalculateBean.setOldOrderId(id);
		mPresenter.orderCreate(sign,requestCalculateBean);
	}


    /**
     * Sample counterpart of addGouWuChe, sent after infoCheck2 passes. It names the chosen
     * proofing option from listProfing at productBean's dayangfangshi index, reads the arrive date
     * from the production delivery-time view, and sends every address as a non-urgent MakeBean
     * with zeroed packaging and freight. Price and source price are both the undiscounted sample
     * total; when from is 3, id goes out as the old order id.
     */
    private void addSampleGouWuChe() {

        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        if (from == 3) {
            requestCalculateBean.setOldOrderId(id);
        }
        if (xiadanFrom == 0) {
            requestCalculateBean.setAddCard("true");
        } else if (xiadanFrom == 1) {
            requestCalculateBean.setAddCard("false");
        }
        requestCalculateBean.setDyName(listProfing.get(productBean.getDayangfangshiAtindex()).getName());

        String arriveDate = tv_fahuoshijian_shengchanhuoqi.getText().toString().trim();
        if (TextUtils.isEmpty(arriveDate)) {
            requestCalculateBean.setArriveDate("");
        } else {
            requestCalculateBean.setArriveDate(arriveDate);
        }
        requestCalculateBean.setFrom("pc");
        requestCalculateBean.setQiliGoodsTypeId("" + productBean.getData().getQiliGoodsTypeId());

        List<String> realNewRuleList = DataUtils.getDingZhiNewRuleList(productBean);
        List<List<String>> lists = new ArrayList<>();
        lists.add(realNewRuleList);
        requestCalculateBean.setNewRuleList(lists);

        RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean = new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
        if (TextUtils.isEmpty(tvFapiaotaitouSample.getText().toString().trim())) {
            billInfoDtoBean.setInvoiceTitle("");
        } else {
            billInfoDtoBean.setInvoiceTitle(tvFapiaotaitouSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvShuihaoSample.getText().toString().trim())) {
            billInfoDtoBean.setTaxNum("");
        } else {
            billInfoDtoBean.setTaxNum(tvShuihaoSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvYouxiangSample.getText().toString().trim())) {
            billInfoDtoBean.setEmail("");
        } else {
            billInfoDtoBean.setEmail(tvYouxiangSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvKaihuhangSample.getText().toString().trim())) {
            billInfoDtoBean.setOpenAccount("");
        } else {
            billInfoDtoBean.setOpenAccount(tvKaihuhangSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvYinhangzhanghuSample.getText().toString().trim())) {
            billInfoDtoBean.setBankAccount("");
        } else {
            billInfoDtoBean.setBankAccount(tvYinhangzhanghuSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvQiyedizhiSample.getText().toString().trim())) {
            billInfoDtoBean.setAddress("");
        } else {
            billInfoDtoBean.setAddress(tvQiyedizhiSample.getText().toString().trim());
        }
        if (TextUtils.isEmpty(tvQiyedianhuaSample.getText().toString().trim())) {
            billInfoDtoBean.setPhone("");
        } else {
            billInfoDtoBean.setPhone(tvQiyedianhuaSample.getText().toString().trim());
        }

        String sampleTime = tvFahuoshijianShengchanhuoqiSample.getText().toString().trim();
        Map subMap = VersionUtils.getSampleOrderInfoText(listVersionSampleBean, listSampleBean, productBean, sampleTime, isSampleKaipiao, billInfoDtoBean, listDelivery,listcheckAddressBean);

        Gson gson = new Gson();

        requestCalculateBean.setOrderInfoText(gson.toJson(subMap));


        RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
        qiliStroeOrderDto.setBillType(2);


        List<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean> listCustomProductAttParentVo = gson.fromJson(gson.toJson(productBean.getData().getProductAttParentVo()), new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
        }.getType());
        qiliStroeOrderDto.setCustomProductAttParentVo(listCustomProductAttParentVo);
        qiliStroeOrderDto.setBillInfoDto(billInfoDtoBean);

        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDto = new ArrayList<>();
        for (int i = 0; i < listVersionSampleBean.size(); i++) {
            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
            List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> make = new ArrayList<>();

            for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
                makeBean.setAddress(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getSelectAddress());
                makeBean.setAddressCode(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getListSelectAddressCode());
                makeBean.setDetails(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getDetailAddress());
                makeBean.setExpectedDate(productBean.getSampleDeliverTime());
                makeBean.setIsUrgent(false);
                makeBean.setNewIndex(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() - 1);
                makeBean.setNo(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getAddressName() + "");
                makeBean.setNumber(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());

                makeBean.setEachPackageAmount(0);
                makeBean.setFreight(0.0);
                makeBean.setLwh("0");
                makeBean.setPackageAmount("0");
                makeBean.setPackageSize(0.0);
                makeBean.setPackageWight(0.0);
                // The unit price is the version's sample price divided by this address's number.
                makeBean.setUnitPrice(VersionUtils.getCurrentVersionPriceSample(listVersionSampleBean.get(i)) / listVersionSampleBean.get(i).getAddressSampleBean().get(j).getNumber());
                makeBean.setShippingI9n("");

                makeBean.setPhone(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getPhone());
                makeBean.setToName(listVersionSampleBean.get(i).getAddressSampleBean().get(j).getToName());

                makeBean.setUrgentList(new ArrayList<>());
                makeBean.setYieldDate("");

                make.add(makeBean);
            }

            makeVersionDtoBean.setMake(make);
            makeVersionDtoBean.setNo(listVersionSampleBean.get(i).getVersionName());
            makeVersionDtoBean.setTotalDyPrice(VersionUtils.getCurrentVersionPriceSample(listVersionSampleBean.get(i)));
            makeVersionDtoBean.setUniqueText("");
            makeVersionDtoBean.setVerTotalNum(VersionUtils.getCurrentVersionNumSample(listVersionSampleBean.get(i)));
            makeVersionDto.add(makeVersionDtoBean);
        }
        qiliStroeOrderDto.setMakeVersionDto(makeVersionDto);
        qiliStroeOrderDto.setOpenBill("" + isSampleKaipiao);
        qiliStroeOrderDto.setPrice(VersionUtils.getTotalPriceSample(listVersionSampleBean));
        qiliStroeOrderDto.setSrcTotalPrice(VersionUtils.getTotalPriceSample(listVersionSampleBean));

        // listSampleBean is read at productBean's sample huoqi index. The yield text is built from
        // the same date value twice: the value times 24 followed by the value itself inside the
        // fixed wording.
        qiliStroeOrderDto.setProductionDate("" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());
        qiliStroeOrderDto.setYieldDateList((listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue() * 24) + "小时（" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue() + "天）");
        qiliStroeOrderDto.setRuleType(2);
        if (from == 2 || from == 3) {
            qiliStroeOrderDto.setStoreProductId(productId);
        } else {
            qiliStroeOrderDto.setStoreProductId(id);
        }


        // One production date per sample address, each the same selected date value.
        List<String> yiPinProductionDates = new ArrayList<>();
        for (int i = 0; i < listVersionSampleBean.size(); i++) {
            for (int j = 0; j < listVersionSampleBean.get(i).getAddressSampleBean().size(); j++) {
                yiPinProductionDates.add("" + listSampleBean.get(productBean.getSampleHuoqiAtindex()).getProofingPriceParam().getDateValue());
            }
        }
        qiliStroeOrderDto.setYpProductionDates(yiPinProductionDates);

        requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);

        mPresenter.orderCreate(sign, requestCalculateBean);
    }


    /**
     * The parameter from shadows the field: 1 for the production fields, 2 for the sample ones,
     * forwarded unchanged.
     */
    private void showYiYouFaPiaoDialog(int from) {
        YiYouFaPiaoActivity.goToThisActivity(mContext, from);
    }


    /**
     * Copies all seven values of a saved invoice into the production inputs; setSampleYiYouFaPiao
     * below does the same for the sample inputs.
     */
    private void setYiYouFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tvFapiaotaitou.setText(contentBean.getInvoiceTitle());
        tvShuihao.setText(contentBean.getTaxNum());
        tvYouxiang.setText(contentBean.getEmail());
        tvKaihuhang.setText(contentBean.getOpenAccount());
        tvYinhangzhanghu.setText(contentBean.getBankAccount());
        tvQiyedizhi.setText(contentBean.getAddress());
        tvQiyedianhua.setText(contentBean.getPhone());
    }


    private void setSampleYiYouFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tvFapiaotaitouSample.setText(contentBean.getInvoiceTitle());
        tvShuihaoSample.setText(contentBean.getTaxNum());
        tvYouxiangSample.setText(contentBean.getEmail());
        tvKaihuhangSample.setText(contentBean.getOpenAccount());
        tvYinhangzhanghuSample.setText(contentBean.getBankAccount());
        tvQiyedizhiSample.setText(contentBean.getAddress());
        tvQiyedianhuaSample.setText(contentBean.getPhone());
    }


    /**
     * Rebuilds the version list from the order being changed: address, delivery,
     * pricing and split (urgent) data, then sets the adapter on the version list.
     */
    private void initVersionForChange(UpOrderBean orderBean) {
        // Returns at once when a non-null first version exists. Each make entry becomes a version
        // and each of its addresses an AddressBean, with the order text parsed into a
        // ChangeOrderBean once per address. listAddressBean is replaced per version, so it ends as
        // the last version's addresses, the list initHuoqi later hands to HuoqiAdapter.
        if (listVersionBean.size() > 0 && listVersionBean.get(0) != null) {
            return;
        }
        for (int i = 0; i < orderBean.getData().getMake().size(); i++) {
            listAddressBean = new ArrayList<>();
            for (int j = 0; j < orderBean.getData().getMake().get(i).getMake().size(); j++) {
                VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
                addressBean.setVersionName(i + 1);
                addressBean.setAddressName(j + 1);
                addressBean.setNumber(orderBean.getData().getMake().get(i).getMake().get(j).getNumber());
                addressBean.setSelectAddress(orderBean.getData().getMake().get(i).getMake().get(j).getAddress());
                addressBean.setDetailAddress(orderBean.getData().getMake().get(i).getMake().get(j).getDetails());

                String orderText = orderBean.getData().getOrderInfoText().getText();
                Gson gsonData = new Gson();
                ChangeOrderBean changeOrderBean = gsonData.fromJson(orderText, ChangeOrderBean.class);

                // A stored date list becomes both the address's date list and a new huoqiBean,
                // with the saved yield index selected everywhere, including productBean's huoqi
                // index, which onQueryTimeNext later copies into replies.
                if (changeOrderBean.getYieldDateList() != null && changeOrderBean.getYieldDateList().size() > 0) {
                    Type typeDate = new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
                    }.getType();
                    String toJsonDate = gsonData.toJson(changeOrderBean.getYieldDateList());
                    List<VersionBean.AddressBean.DataBean> listDate = new Gson().fromJson(toJsonDate, typeDate);
                    addressBean.setData(listDate);
                    addressBean.setHuoqiAtIndex(changeOrderBean.getYieldIndex());
                    addressBean.setAtIndex(changeOrderBean.getYieldIndex());
                    productBean.setHuoqiAtindex(changeOrderBean.getYieldIndex());
                    huoqiBean = new HuoqiBean();
                    Type typeHuoqi = new TypeToken<List<HuoqiBean.DataBean>>() {
                    }.getType();
                    String toJsonHuoqi = gsonData.toJson(changeOrderBean.getYieldDateList());
                    List<HuoqiBean.DataBean> listHuoqi = new Gson().fromJson(toJsonHuoqi, typeHuoqi);
                    huoqiBean.setData(listHuoqi);
                    huoqiBean.setAtIndex(changeOrderBean.getYieldIndex());
                }
                // listDelivery is replaced from the order's top-level delivery list on each
                // edition pass; only the site whose edition and site indexes equal this version
                // and address is copied onto the address.
                for (int k = 0; k < changeOrderBean.getEditionList().size(); k++) {
                    String jsonDataA = new Gson().toJson(changeOrderBean.getDeliveryWay1());
                    Type typeDataA = new TypeToken<List<DeliveryBean>>() {
                    }.getType();
                    listDelivery = new Gson().fromJson(jsonDataA, typeDataA);

                    for (int p = 0; p < changeOrderBean.getEditionList().get(k).getSiteList().size(); p++) {
                        if (i == k && p == j) {
                            String jsonData1 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay1());
                            Type typeData1 = new TypeToken<List<DeliveryBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay1(new Gson().fromJson(jsonData1, typeData1));
                            String jsonData2 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay2());
                            Type typeData2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay2(new Gson().fromJson(jsonData2, typeData2));
                            String jsonData3 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getDeliveryWay3());
                            Type typeData3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                            }.getType();
                            addressBean.setDeliveryWay3(new Gson().fromJson(jsonData3, typeData3));
                            addressBean.setDeliveryAtIndex1(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex1());
                            addressBean.setDeliveryAtIndex2(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex2());
                            addressBean.setDeliveryAtIndex3(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getAtIndex3());
                            addressBean.setChecedPeiSong(true);
                            // The delivery text joins method, express and business-type names with
                            // "/": an index of -1 or an empty list leaves that part blank, so a
                            // method M with neither of the others gives "M//".
                            String wayName2 = "";
                            String wayName3 = "";
                            if (addressBean.getDeliveryWay2() != null && addressBean.getDeliveryWay2().size() != 0) {
                               if (addressBean.getDeliveryAtIndex2() != -1) {
                                   wayName2 = addressBean.getDeliveryWay2().get(addressBean.getDeliveryAtIndex2()).getExpressName();
                               }
                            }
                            if (addressBean.getDeliveryWay3() != null && addressBean.getDeliveryWay3().size() != 0) {
                                if (addressBean.getDeliveryAtIndex3() != -1) {
                                    wayName3 = addressBean.getDeliveryWay3().get(addressBean.getDeliveryAtIndex3()).getBusinessTypeDesc();
                                }
                            }
                            addressBean.setPeisong(addressBean.getDeliveryWay1().get(addressBean.getDeliveryAtIndex1()).getMethodName() + "/" + wayName2 + "/" + wayName3);
                            addressBean.setFee(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getSendPrice());
                            addressBean.setUnitPrice(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUnitPrice());
                            addressBean.setAllMoney(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getTotalPrice());
                            addressBean.setDeliverTime(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getArrivalTime());

                            String selectCodeJsonData = gsonData.toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getSelectedSite());
                            Type selectCodeTypeData = new TypeToken<List<Integer>>() {
                            }.getType();
                            addressBean.setListSelectAddressCode(new Gson().fromJson(selectCodeJsonData, selectCodeTypeData));

                            // Packaging values are matched by parameter name; the box and piece
                            // counts parse with Integer.parseInt and volume and weight with
                            // Double.parseDouble, so a non-numeric value throws
                            // NumberFormatException.
                            for (int size = 0; size < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().size(); size++) {
                                if ("预计箱规".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setLwh(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum());
                                }
                                if ("预计装箱数".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setEachPackageAmount(Integer.parseInt(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                                if ("预计总箱数".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageAmount(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum());
                                }
                                if ("预计总体积".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageSize(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                                if ("预计总重量".equals(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getName())) {
                                    addressBean.setPackageWight(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getParameList().get(size).getNum()));
                                }
                            }
                            addressBean.setIsFenpi(false);
                            // A non-empty urgent list marks the address as split. The make entry's
                            // urgent JSON and the site's urgent list are walked in parallel, the
                            // u-th urgent bean pairing with the u-th list entry to give one batch.
                            // The selected address and address codes are overwritten per batch, so
                            // the last batch's values remain.
                            if (changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().size() > 0) {
                               addressBean.setIsFenpi(true);

                                String urgent = orderBean.getData().getMake().get(i).getMake().get(j).getUrgent();
                                Type fenpitype = new TypeToken<List<UrgentBean>>() {
                                }.getType();
                                List<UrgentBean> urgentBeans = new Gson().fromJson(urgent, fenpitype);
                                List<VersionBean.AddressBean.FenpiBean> listFenpi = new ArrayList<>();
                                for (int u = 0; u < urgentBeans.size(); u++) {
                                    VersionBean.AddressBean.FenpiBean fenpiBean = new VersionBean.AddressBean.FenpiBean();
                                    addressBean.setSelectAddress(urgentBeans.get(u).getAddressText());
                                    fenpiBean.setDeliverTime(urgentBeans.get(u).getArrivalTime());
                                    // This index is replaced by the urgent entry's own yield index
                                    // once the matching entry is found below.
                                    fenpiBean.setAtIndex(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getYieldIndex());
                                    for (int o = 0; o < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().size(); o++) {
                                       if (o == u) {
                                          addressBean.setUnitPrice(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUnitPrice());
                                          fenpiBean.setAllMoney(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getTotalPriceX() + "");
                                          fenpiBean.setNum1(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getMakeNumX());
                                          fenpiBean.setFee(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getSendPriceX());

                                             String yieldDateListJsonData = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getYieldDateListX());
                                             Type yieldDateListTypeData = new TypeToken<List<VersionBean.AddressBean.FenpiBean.DataBean>>() {
                                             }.getType();
                                             fenpiBean.setData(new Gson().fromJson(yieldDateListJsonData, yieldDateListTypeData));
                                             fenpiBean.setAtIndex(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getYieldIndexX());

                                          String yieldDateListJsonData1 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay1X());
                                          Type yieldDateListTypeData1 = new TypeToken<List<DeliveryBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay1(new Gson().fromJson(yieldDateListJsonData1, yieldDateListTypeData1));
                                          String yieldDateListJsonData2 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay2X());
                                          Type yieldDateListTypeData2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay2(new Gson().fromJson(yieldDateListJsonData2, yieldDateListTypeData2));
                                          String yieldDateListJsonData3 = new Gson().toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getDeliveryWay3X());
                                          Type yieldDateListTypeData3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                                          }.getType();
                                          fenpiBean.setDeliveryWay3(new Gson().fromJson(yieldDateListJsonData3, yieldDateListTypeData3));
                                          fenpiBean.setHuoqiAtIndex1((changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex1X()));
                                          fenpiBean.setHuoqiAtIndex2((changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex2X()));
                                          fenpiBean.setHuoqiAtIndex3(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getAtIndex3X());
                                          fenpiBean.setCheckedPeiSong(true);

                                           String selectCodeJsonData1 = gsonData.toJson(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getSelectedSiteX());
                                           Type selectCodeTypeData1 = new TypeToken<List<Integer>>() {
                                           }.getType();
                                           addressBean.setListSelectAddressCode(new Gson().fromJson(selectCodeJsonData1, selectCodeTypeData1));

                                          for (int size = 0; size < changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().size(); size++) {
                                             switch (changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getName()) {
                                                case "预计总重量":
                                                   fenpiBean.setPackageWight(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计总体积":
                                                   fenpiBean.setPackageSize(Double.parseDouble(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计总箱数":
                                                   fenpiBean.setPackageAmount(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum());
                                                   break;
                                                case "预计装箱数":
                                                   fenpiBean.setEachPackageAmount(Integer.parseInt(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum()));
                                                   break;
                                                case "预计箱规":
                                                   fenpiBean.setLwh(changeOrderBean.getEditionList().get(k).getSiteList().get(p).getUrgentList().get(o).getParameListX().get(size).getNum());
                                                   break;
                                             }
                                          }
                                          listFenpi.add(fenpiBean);
                                       }
                                    }
                                }
                                addressBean.setFenpiData(listFenpi);
                            }
                        }
                    }
                }
                listAddressBean.add(addressBean);
            }
            VersionBean versionBean = new VersionBean();
            versionBean.setVersion(i + 1);
            if (productBean != null) {
                versionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
            }
            versionBean.setAddressBean(listAddressBean);
            listVersionBean.add(versionBean);
        }
        // The adapter is created in mode 2 over the rebuilt list, and onUpOrderNext pushes the
        // list again through setNewData.
        versionAdapter = new VersionAdapter(mContext, this, listVersionBean, listcheckAddressBean, listDelivery, productBean, 2);
        rvVersion.setAdapter(versionAdapter);
    }


    /**
     * 修改表初始化多版多样
     */
    private void initVersionForChangeForSample(UpOrderBean upOrderBean) {
        //产品版本数多版多样弹窗赋值bean
        {
            // Rebuilds listVersionSampleBean from the order being changed, appending without
            // clearing. Each address takes number, addresses, fee (totalDyPrice truncated to int),
            // expected date, a fixed courier name, its saved address codes, and the delivery
            // lists, indexes and unit price from the matching edition site.
            for (int i = 0; i < upOrderBean.getData().getMake().size(); i++) {
                //每循环一次创建一个新的列表，就是每个版本的样本列表
                listAddressSampleBean = new ArrayList<>();
                for (int j = 0; j < upOrderBean.getData().getMake().get(i).getMake().size(); j++) {
                    VersionSampleBean.AddressSampleBean addressSampleBean = new VersionSampleBean.AddressSampleBean();
                    addressSampleBean.setVersionName(i + 1);//版本
                    addressSampleBean.setAddressName(j + 1);//地址
                    addressSampleBean.setNumber(upOrderBean.getData().getMake().get(i).getMake().get(j).getNumber());//样本数量
                    addressSampleBean.setSelectAddress(upOrderBean.getData().getMake().get(i).getMake().get(j).getAddress());//地址
                    addressSampleBean.setDetailAddress(upOrderBean.getData().getMake().get(i).getMake().get(j).getDetails());//详细地址
                    addressSampleBean.setFee(((int) upOrderBean.getData().getMake().get(i).getMake().get(j).getTotalDyPrice()) + "");//费用
                    addressSampleBean.setSampleDeliverTime(((upOrderBean.getData().getMake().get(i).getMake().get(j).getExpectedDate() + ""))); //样本交付日期
                    addressSampleBean.setPeisongfangshi("顺丰速运");//配送方式
                    //这里存储当初选择收获地址的地址id集合
                    String o = upOrderBean.getData().getOrderInfoText().getText();//这个是产品信息主结构体
                    Gson gson = new Gson();
                    ChangeOrderBean changeOrderBean = gson.fromJson(o, ChangeOrderBean.class);
                    String addressCodes = gson.toJson(upOrderBean.getData().getMake().get(i).getMake().get(j).getAddressCodes());//多版联动和样本展示弹窗赋值
                    // The codes are serialized to JSON, stripped of brackets, quotes and
                    // backslashes and split on commas, so ["1","2"] becomes the strings "1" and
                    // "2".
                    String[] split = addressCodes.replaceAll("[\\[\\]\"\\\\]", "").split(",");
                    List addressCodesadd = new ArrayList<>();
                    for (int k = 0; k < split.length; k++) {
                        addressCodesadd.add(split[k]);
                    }
                    addressSampleBean.setListSelectAddressCode(addressCodesadd);
                    //展示保底获期日期
                    if (changeOrderBean.getYieldDateList() != null && changeOrderBean.getYieldDateList().size() > 0) {
                        addressSampleBean.setHuoqiAtIndex(changeOrderBean.getYieldIndex());//多版联动和样本展示弹窗赋值
                        huoqiBean = new HuoqiBean();
                        Type type4 = new TypeToken<List<HuoqiBean.DataBean>>() {
                        }.getType();
                        String yieldDateList = gson.toJson(changeOrderBean.getYieldDateList());
                        List<HuoqiBean.DataBean> dataBeanList = new Gson().fromJson(yieldDateList, type4);
                        huoqiBean.setData(dataBeanList);
                        huoqiBean.setAtIndex(changeOrderBean.getYieldIndex());//保存获期索引
                    }
                    //邮寄回弹数据赋值
                    for (int k1 = 0; k1 < changeOrderBean.getEditionList().size(); k1++) {
                        String s = new Gson().toJson(changeOrderBean.getDeliveryWay1());
                        Type type = new TypeToken<List<DeliveryBean>>() {
                        }.getType();
                        listDelivery = new Gson().fromJson(s, type);
                        for (int k = 0; k < changeOrderBean.getEditionList().get(k1).getSiteList().size(); k++) {
                            if (k1 != i || k != j) continue;
                            String s6 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay1());
                            Type type1 = new TypeToken<List<DeliveryBean>>() {
                            }.getType();
                            List<DeliveryBean> deliveryWay1 = new Gson().fromJson(s6, type1);
                            addressSampleBean.setDeliveryWay1(deliveryWay1);
                            String s7 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay2());
                            Type type2 = new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                            }.getType();
                            List<DeliveryBean.MethodRefsBean> deliveryWay2 = new Gson().fromJson(s7, type2);
                            addressSampleBean.setDeliveryWay2(deliveryWay2);
                            String s8 = new Gson().toJson(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getDeliveryWay3());
                            Type type3 = new TypeToken<List<EvaluationBean.DataBean>>() {
                            }.getType();
                            List<EvaluationBean.DataBean> deliveryWay3 = new Gson().fromJson(s8, type3);
                            addressSampleBean.setDeliveryWay3(deliveryWay3);
                            //页面索引回弹
                            addressSampleBean.setDeliveryAtIndex1(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex1());
                            addressSampleBean.setDeliveryAtIndex2(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex2());
                            addressSampleBean.setDeliveryAtIndex3(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getAtIndex3());
                            addressSampleBean.setUnitPrice(changeOrderBean.getEditionList().get(k1).getSiteList().get(k).getUnitPrice());
                        }
                    }
                    //添加进实体类列表中，将联动和样本展示赋值
                    listAddressSampleBean.add(addressSampleBean);
                }
                VersionSampleBean versionSampleBean = new VersionSampleBean();
                versionSampleBean.setVersionName(i + 1);//产品版本
                if (productBean != null) {
                    versionSampleBean.setMinMum(productBean.getData().getVersionMinMum());//最低样本要求
                }
                versionSampleBean.setAddressSampleBean(listAddressSampleBean);//赋值地址列表
                listVersionSampleBean.add(versionSampleBean);
            }
            //这里添加最终的样本收货地址回弹
            initVersionSampleAdapter();
            // This second adapter replaces the one initVersionSampleAdapter has just attached;
            // both wrap the same listVersionSampleBean.
            versionSampleAdapter = new VersionSampleAdapter(mContext, mActivity, listVersionSampleBean, productBean, listcheckAddressBean);
            rvVersionSample.setAdapter(versionSampleAdapter);
        }
    }


    /**
     * From here on the completion and error callbacks have empty bodies, so a failed request
     * leaves the screen as it was, with no toast and no retry.
     */
    @Override
    public void onError() {

    }


    @Override
    public void onCollectionCompleted() {

    }


    @Override
    public void onCollectionError() {

    }


    @Override
    public void onDelCollectionCompleted() {

    }


    @Override
    public void onDelCollectionError() {

    }


    @Override
    public void onNewBillinfoCompleted() {

    }


    @Override
    public void onNewBillinfoError() {

    }


    @Override
    public void onPckByNameIdCompleted() {

    }


    @Override
    public void onPckByNameIdError() {

    }


    @Override
    public void onEvaluationCompleted() {

    }


    @Override
    public void onEvaluationError() {

    }


    @Override
    public void onAddShopCarSignCompleted() {

    }


    @Override
    public void onAddShopCarSignError() {

    }


    @Override
    public void onOrderCreateCompleted() {

    }


    @Override
    public void onOrderCreateError() {

    }


    @Override
    public void onDataCompleted() {

    }


    @Override
    public void onDataError(Throwable e) {

    }


    @Override
    public void onCalculateCompleted() {

    }


    @Override
    public void onCalculateError() {

    }


    @Override
    public void onCartCountCompleted() {

    }


    @Override
    public void onCartCountError() {

    }


    @Override
    public void onRePriceCompleted() {

    }


    /**
     * A failed step ends the pricing chain there: each following request is sent from the previous
     * step's reply handler, and none of these error callbacks sends it again.
     */
    @Override
    public void onRePriceError() {

    }


    @Override
    public void onCompleted() {

    }


    @Override
    public void onProofingCompleted() {

    }


    @Override
    public void onProofingError() {

    }


    @Override
    public void onBillinfoUserCompleted() {

    }


    @Override
    public void onBillinfoUserError() {

    }


    @Override
    public void onProofingPriceAndDateCompleted() {

    }


    @Override
    public void onProofingPriceAndDateError() {

    }


    @Override
    public void onDeliveryCompleted() {

    }


    @Override
    public void onDeliveryError() {

    }


    @Override
    public void onSpecifCompleted() {

    }


    @Override
    public void onSpecifError() {

    }


    @Override
    public void onRelationCompleted() {

    }


    @Override
    public void onRelationError() {

    }


    @Override
    public void onGetSonCompleted() {

    }


    @Override
    public void onGetSonError() {

    }


    @Override
    public void onQueryTimeCompleted() {

    }


    @Override
    public void onQueryTimeError() {

    }


    @Override
    public void onUpOrderCompleted() {

    }


    /**
     * In the edit flows productBean is set by onUpOrderNext alone, because initData requests no
     * product detail for from 2 or 3; this callback does nothing when that request fails.
     */
    @Override
    public void onUpOrderError() {

    }
}

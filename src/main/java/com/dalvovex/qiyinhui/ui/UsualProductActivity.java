/*
 * Product detail and ordering screen for standard goods. It loads a product, or, when from is 2,
 * rebuilds an existing order into the same shape. The user sets versions, addresses, quantities,
 * delivery and invoice, and the result is submitted to the cart or to checkout. Pricing runs as a
 * chain of presenter callbacks keyed by a "no" string: getCalculate, getRePrice, one
 * getPckByNameId per address, queryTime, then getEvaluation for addresses with a chosen delivery;
 * each reply updates the matching VersionBean.AddressBean and the totals. Selected specs live in
 * the static ProductMapManager map, which every open product page shares, so onPause and onResume
 * snapshot and restore it and onDestroy clears it when the last page closes. Child screens report
 * changes through EventUtils codes handled in flushLayout.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.HuoqiAdapter;
import com.dalvovex.qiyinhui.adapter.LikeProductAdapter;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
import com.dalvovex.qiyinhui.adapter.VersionAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.constant.Constant;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CheckAddressBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.model.order.ChangeOrderBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.utils.CalcUtils;
import com.dalvovex.qiyinhui.utils.ChangeOrderUtil;
import com.dalvovex.qiyinhui.utils.DataUtils;
import com.dalvovex.qiyinhui.utils.LocalJsonResolutionUtils;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.ProductDetailDataUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.VersionUtils;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 标品
 */
public class UsualProductActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_curr)
    TextView tvCurr;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_star)
    ImageView ivStar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_briefly)
    LinearLayout llBriefly;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.tv_art_title)
    TextView tvArtTitle;
    @BindView(R.id.rb_art1)
    RadioButton rbArt1;
    @BindView(R.id.rb_art2)
    RadioButton rbArt2;
    @BindView(R.id.rg_art)
    RadioGroup rgArt;
    @BindView(R.id.rv_art)
    RecyclerView rvArt;
    @BindView(R.id.ll_art)
    LinearLayout llArt;
    @BindView(R.id.tv_banben)
    TextView tvBanben;
    @BindView(R.id.tv_jiajipici1)
    TextView tvJiajipici1;
    @BindView(R.id.tv_jiajishuliang1)
    TextView tvJiajishuliang1;
    @BindView(R.id.rv_huoqi)
    RecyclerView rvHuoqi;
    @BindView(R.id.tv_fahuoshijian_shengchanhuoqi)
    TextView tvFahuoshijianShengchanhuoqi;
    @BindView(R.id.iv_shengchanhuoqi)
    ImageView ivShengchanhuoqi;
    @BindView(R.id.ll_shengchanhuoqi)
    LinearLayout llShengchanhuoqi;
    @BindView(R.id.rv_version)
    RecyclerView rvVersion;
    @BindView(R.id.rb_kaipiao1)
    RadioButton rbKaipiao1;
    @BindView(R.id.rb_kaipiao2)
    RadioButton rbKaipiao2;
    @BindView(R.id.rg_kaipiao)
    RadioGroup rgKaipiao;
    @BindView(R.id.ll_kaipiao)
    LinearLayout llKaipiao;
    @BindView(R.id.ll_kaipiao_total)
    LinearLayout llKaipiaoTotal;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.rv_like)
    RecyclerView rvLike;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.tv_checklist)
    TextView tvChecklist;
    @BindView(R.id.tv_hejijine)
    TextView tvHejijine;
    @BindView(R.id.tv_jine)
    TextView tvJine;
    @BindView(R.id.tv_gouwuche)
    TextView tvGouwuche;
    @BindView(R.id.tv_goumai)
    TextView tvGoumai;
    @BindView(R.id.blurView)
    BlurView blurView;
    @BindView(R.id.tv_kaipiaofangshi)
    TextView tvKaipiaofangshi;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.ll_fapiaotaitou)
    LinearLayout llFapiaotaitou;
    @BindView(R.id.tv_shuihao)
    TextView tvShuihao;
    @BindView(R.id.ll_shuihao)
    LinearLayout llShuihao;
    @BindView(R.id.tv_youxiang)
    TextView tvYouxiang;
    @BindView(R.id.ll_youxiang)
    LinearLayout llYouxiang;
    @BindView(R.id.tv_kaihuhang)
    TextView tvKaihuhang;
    @BindView(R.id.ll_kaihuhang)
    LinearLayout llKaihuhang;
    @BindView(R.id.tv_yinhangzhanghu)
    TextView tvYinhangzhanghu;
    @BindView(R.id.ll_yinhangzhanghu)
    LinearLayout llYinhangzhanghu;
    @BindView(R.id.tv_qiyedizhi)
    TextView tvQiyedizhi;
    @BindView(R.id.ll_qiyedizhi)
    LinearLayout llQiyedizhi;
    @BindView(R.id.tv_qiyedianhua)
    TextView tvQiyedianhua;
    @BindView(R.id.ll_qiyedianhua)
    LinearLayout llQiyedianhua;
    @BindView(R.id.ll_weifenpizonghuoqi)
    LinearLayout llWeifenpizonghuoqi;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;
    @BindView(R.id.ll_yiyoufapiao)
    LinearLayout llYiyoufapiao;
    @BindView(R.id.shop_car)
    TextView shop_car;
    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.tv_shop_car_num)
    TextView tvShopCarNum;

    private Unbinder mUnBinder;
    /**
     * Created with this activity as its view. Every reply to the requests made here comes back
     * through the ProductContract.View callbacks below, and onDestroy unsubscribes it.
     */
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);

    String id;//商品ID（从购物车/订单修改时为订单ID）
    /**
     * 2 means an existing order is being edited. onCreate then calls upOrder instead of
     * getProductDetail, and product-scoped requests use productId because id holds the order.
     */
    int from;
    /**
     * Read by the shop_car button: "1" also closes CategoryActivity, and "2" closes ScenesActivity
     * and SceneActivity.
     */
    String jumpFrom;
    /**
     * Set only by goToThisActivityFromCar; used in place of id wherever from is 2.
     */
    String productId;
    /**
     * Set by onNext once a reply with status 200 arrives. Most click handlers and every pricing
     * callback read it, so they assume the load has finished.
     */
    ProductBean productBean;
    double memberDiscount = 1;//商品折扣(1没折扣)
    ArrayList<VersionBean> listVersionBean = new ArrayList<>();//版本及其收货地址
    /**
     * Delivery companies from getDelivery, kept for the version adapter and the order info text.
     */
    ArrayList<DeliveryBean> listDelivery;
    /**
     * Region data parsed in onCreate from the bundled address.json asset, passed to VersionAdapter
     * and to the order info text.
     */
    ArrayList<CheckAddressBean> listcheckAddressBean;
    /**
     * Created in onDeliveryNext just before the first calculate(), so the pricing callbacks that
     * notify it run after it exists.
     */
    VersionAdapter versionAdapter;
    /**
     * Built on the first onQueryTimeNext and reused afterwards; it is bound to the address list of
     * version 1.
     */
    HuoqiAdapter huoqiAdapter;
    /**
     * Most recent queryTime reply. Its atIndex marks the chosen lead time, and flushLayout code 4
     * also changes it.
     */
    HuoqiBean huoqiBean;
    boolean isKaipiao;
    int xiadanFrom;//0加入购物车 1立即购买
    /**
     * Set by onAddShopCarSignNext from the sign reply and passed to orderCreate together with the
     * order request.
     */
    String sign;
    /**
     * At most ten recommended products; click handling indexes into this list.
     */
    List<MainBean.DataBean.LikeInfoBean> listSub;
    private static int sOpenPages;//打开着的本页数量，共用规格表
    private Map<String, String> specSnapshot;//离开本页时的规格

    /**
     * Counts this page in sOpenPages first so that the decrement in onDestroy stays balanced. It
     * then registers for events, reads the launch extras and starts either the order rebuild (from
     * 2) or the product load, plus the recommendation list and the cart badge count.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sOpenPages++;
        setContentView(R.layout.activity_usual_product);
        mUnBinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // id, from and jumpFrom come from goToThisActivity; productId comes only from
        // goToThisActivityFromCar.
        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        productId = getIntent().getStringExtra("productId");

        titlebar.setTitle("商品详情");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The left button reuses the right-arrow image turned 180 degrees.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        // The TypeToken subclass keeps the generic list type, so Gson builds
        // ArrayList<CheckAddressBean> rather than a list of raw maps.
        listcheckAddressBean = new Gson().fromJson(LocalJsonResolutionUtils.getJson(mActivity, "address.json"), new TypeToken<ArrayList<CheckAddressBean>>() {
        }.getType());

        initView();

        // Editing an order relabels both buttons. onUpOrderNext later rebuilds the versions from
        // the order and then calls onNext itself.
        if (from == 2) {
            tvGouwuche.setText("更新并加入购物车");
            tvGoumai.setText("更新并支付");
            mPresenter.upOrder(id);
        } else {
            mPresenter.getProductDetail(id);
        }
        // The recommendation list and the cart count load alongside the product, independent of
        // it.
        mPresenter.getData(false);
        mPresenter.cartCount();
    }

    /**
     * Wires listeners only; none of these handlers runs until tapped, but several read productBean
     * and so expect the product to be loaded.
     */
    private void initView() {
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rlContent = findViewById(R.id.rl_content);
        // The blur is set up only from API 17, the level the check names; older devices show the
        // layout without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurView.setupWith(rlContent, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        rbKaipiao1.setOnClickListener(v -> setKaipiao(true));
        rbKaipiao2.setOnClickListener(v -> setKaipiao(false));
        tvFapiaotaitou.setOnClickListener(v -> FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 1));
        llYiyoufapiao.setOnClickListener(v -> YiYouFaPiaoActivity.goToThisActivity(mContext, 1));
        // Opens the check list with the current versions, the shown total, the lead-time reply and
        // the member discount and grade.
        tvChecklist.setOnClickListener(v -> CheckListDialogActivity.goToThisActivity(mContext, productBean, listVersionBean, tvJine.getText().toString().trim(),
                huoqiBean, memberDiscount, productBean.getData().getMemberGrade(), productBean.getData().getMemberName(), 0));
        rvVersion.setLayoutManager(new LinearLayoutManager(mContext));

        // Both buttons fetch a sign first. xiadanFrom records which button was pressed, so
        // onAddShopCarSignNext and onOrderCreateNext can branch when the reply comes.
        llGouwuche.setOnClickListener(v -> {
            xiadanFrom = 0;
            mPresenter.getAddShopCarSign();
        });
        llGoumai.setOnClickListener(v -> {
            xiadanFrom = 1;
            mPresenter.getAddShopCarSign();
        });
        // Closes the list screens the user came through (per jumpFrom) and then this page. It sets
        // Constant.SHOPCARNUM to 1 and posts EventMain(2) for whichever screen handles it.
        shop_car.setOnClickListener(v -> {
            if ("1".equals(jumpFrom)) {
                AppManager.getAppManager().finishActivity(CategoryActivity.class);
            } else if ("2".equals(jumpFrom)) {
                AppManager.getAppManager().finishActivity(ScenesActivity.class);
                AppManager.getAppManager().finishActivity(SceneActivity.class);
            }
            AppManager.getAppManager().finishActivity();
            Constant.SHOPCARNUM = 1;
            EventBus.getDefault().post(new EventMain(2));
        });
        // Shares the store name and main image of the loaded product.
        share.setOnClickListener(v -> ShareActivity.goToThisActivity(mContext, productBean.getData().getStoreName(), productBean.getData().getImage()));
        // Opens a customer-service chat through the open SDK, using the configured app id, corp id
        // and URL.
        kefu.setOnClickListener(v -> {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID";
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
            iwxapi.sendReq(req);
        });
        top.setOnClickListener(v -> scroll.scrollTo(0, 0));
        // Toggles the favourite: isCollect 0 sends addCollection and any other value sends
        // delCollection. The reply callbacks flip the flag and redraw the star.
        llCollection.setOnClickListener(v -> {
            RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
            requestCalculateBean.setCategory("collect");
            requestCalculateBean.setId(from == 2 ? productId : id);
            if (productBean.getData().getIsCollect() == 0) {
                mPresenter.addCollection(requestCalculateBean);
            } else {
                mPresenter.delCollection(requestCalculateBean);
            }
        });
    }

    /**
     * 开票 / 不开票
     */
    private void setKaipiao(boolean kaipiao) {
        // Keeps the two radio buttons, their colours and the invoice detail block in step with
        // isKaipiao. addGouWuChe sends that flag as openBill, and onAddShopCarSignNext then
        // requires an invoice title.
        isKaipiao = kaipiao;
        rbKaipiao1.setChecked(kaipiao);
        rbKaipiao2.setChecked(!kaipiao);
        rbKaipiao1.setTextColor(getResources().getColor(kaipiao ? R.color.red_text : R.color.color_333333));
        rbKaipiao2.setTextColor(getResources().getColor(kaipiao ? R.color.color_333333 : R.color.red_text));
        llKaipiaoTotal.setVisibility(kaipiao ? View.VISIBLE : View.GONE);
    }

    /**
     * 首个版本：一个地址，起订数量
     */
    private void initVersion() {
        // Version and address names are 1-based because the "no" keys are parsed back with "- 1".
        // The quantity is the version minimum but never below 1, e.g. a minimum of 500 gives 500
        // and a minimum of 0 gives 1.
        VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
        addressBean.setVersionName(1);
        addressBean.setAddressName(1);
        addressBean.setNumber(Math.max(1, productBean.getData().getVersionMinMum()));
        addressBean.setProductTimeNum(productBean.getData().getProductTimeNum());
        List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
        listAddressBean.add(addressBean);
        VersionBean versionBean = new VersionBean();
        versionBean.setVersion(1);
        versionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
        versionBean.setAddressBean(listAddressBean);
        listVersionBean.add(versionBean);
    }

    /**
     * 算价请求：商品、价格模板、分类、所选规格，no 为 版本 + "040"（+ 地址）
     */
    private RequestCalculateBean request(String no) {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setStoreProductId(from == 2 ? productId : id);
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        List<ProductBean.DataBean.CategoryListBean> categoryList = productBean.getData().getCategoryList();
        // Uses the first category's id, or empty text when the product has no category.
        requestCalculateBean.setStoreCategoryId(categoryList == null || categoryList.isEmpty() ? "" : categoryList.get(0).getId() + "");
        requestCalculateBean.setNo(no);
        // Copies the shared spec map, so later writes to it do not change this request's JSON.
        Map<String, String> json = new HashMap<>(ProductMapManager.getProductMapManager());
        if (specSnapshot != null) {//后一页在本页 onResume 之后才 onDestroy 清空规格表，补回本页的规格
            for (Map.Entry<String, String> e : specSnapshot.entrySet()) {
                if (!json.containsKey(e.getKey())) json.put(e.getKey(), e.getValue());
            }
        }
        requestCalculateBean.setJson(new Gson().toJson(json));
        return requestCalculateBean;
    }

    /**
     * 按所选规格和每个版本的数量请求单价：getCalculate → getRePrice → 每个地址 getPckByNameId → queryTime
     */
    private void calculate() {
        // Before request() copies the shared map, this writes the version's quantity from
        // VersionUtils.getCurrentVersionNum1 and its no into that map, so each version's request
        // carries its own quantity; version 2, for example, sends no "2040". The last version's
        // values stay in the map afterwards.
        for (VersionBean versionBean : listVersionBean) {
            Map<String, String> map = ProductMapManager.getProductMapManager();
            map.put("shuliang", VersionUtils.getCurrentVersionNum1(versionBean) + "");
            map.put("no", versionBean.getVersion() + "040");
            mPresenter.getCalculate(request(versionBean.getVersion() + "040"));
        }
    }

    /**
     * 回复的 no（版本 + "040" + 地址）对应的地址
     */
    private VersionBean.AddressBean addressOf(String no) {
        // Splits on "040" and turns both 1-based parts into list indexes, e.g. "2" + "040" + "3" =
        // "20403" gives version index 1 and address index 2. It expects the full key that includes
        // the address part.
        String[] split = no.split("040");
        return listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1);
    }

    private String packageAmount(VersionBean.AddressBean address) {
        // Splits the package amount on "+": "3+2" becomes "3整箱+2零" and "3" becomes "3整". The same
        // text goes into the freight request and into the order.
        String[] amounts = address.getPackageAmount().split("\\+");
        return amounts.length > 1 ? amounts[0] + "整箱+" + amounts[1] + "零" : amounts[0] + "整";
    }

    /**
     * 该地址按所选配送和货期的运费预估
     */
    private void getEvaluation(VersionBean.AddressBean address, String no) {
        // Needs the address's lead-time list, set in onQueryTimeNext, and its atIndex, because the
        // send date and time come from that entry. The reply arrives in onEvaluationNext under the
        // same no.
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setDestAddress(address.getDetailAddress());
        requestCalculateBean.setSelectedSite(address.getListSelectAddressCode());
        requestCalculateBean.setWeight(address.getPackageWight() + "");
        requestCalculateBean.setTotalVolume(address.getPackageSize() + "");
        requestCalculateBean.setPackageAmount(packageAmount(address));
        requestCalculateBean.setSendDate(address.getData().get(address.getAtIndex()).getDays() + "");
        requestCalculateBean.setTime(address.getData().get(address.getAtIndex()).getTime());
        requestCalculateBean.setReceiveMethod(address.getReceiveMethod());
        requestCalculateBean.setType(address.getExpressId() + "");
        requestCalculateBean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
        requestCalculateBean.setNo(no);
        mPresenter.getEvaluation(requestCalculateBean);
    }

    /**
     * Recomputes the total quantity and the total price from all versions, using VersionUtils with
     * memberDiscount. Callers run it after any unit price, fee or lead time changes.
     */
    private void refreshPrice() {
        tvJiajishuliang1.setText(VersionUtils.getTotalNum(listVersionBean) + productBean.getData().getUnitName());
        tvJine.setText("￥" + VersionUtils.getTruthTotalPrice(listVersionBean, memberDiscount) + "元");
    }

    /**
     * Wraps the product description in a minimal HTML page and loads it as UTF-8 text/html with no
     * base URL.
     */
    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        String html = "<html>\n<head>\n<title></title>\n</head>\n<body>\n<p>" +
                productBean.getData().getDescription() + "</p>\n</body>\n\n</html>";
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Drops null and empty image URLs first. The counter is shown only when at least one image
     * remains, and scrolling updates it 1-based, so position 0 shows 1.
     */
    private void initBanner(List<String> list) {
        ArrayList<String> bannerPic = new ArrayList<>();
        for (int i = 0; list != null && i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                bannerPic.add(list.get(i));
            }
        }
        if (bannerPic.size() > 0) {
            llIndex.setVisibility(View.VISIBLE);
            tvTotal.setText("" + bannerPic.size());
            tvCurr.setText("1");
        }
        banner.setAdapter(new BannerImageAdapter<String>(bannerPic) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(mActivity).load(data).into(holder.imageView);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tvCurr.setText("" + (position + 1));
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initSpecs() {
        List<ProductBean.DataBean.ProductAttParentVoBean> list = new ArrayList<>();
        for (int i = 0; i < productBean.getData().getProductAttParentVo().size(); i++) {
            ProductBean.DataBean.ProductAttParentVoBean bean = productBean.getData().getProductAttParentVo().get(i);
            // Attributes of type 101 and 102 are left out of the spec list. The rest go to
            // ProductAdapter, which also receives the version list.
            if (bean.getType() != 101 && bean.getType() != 102) {
                list.add(bean);
            }
        }
        recyclerview1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview1.setFocusableInTouchMode(false);
        ProductAdapter adapter = new ProductAdapter(mContext, mActivity, list, productBean, listVersionBean);
        recyclerview1.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private void setCollect() {
        // isCollect 0 shows the empty star and 收藏; any other value shows the filled star and 已收藏.
        if (productBean.getData().getIsCollect() == 0) {
            ivStar.setBackgroundResource(R.mipmap.star);
            tvCollection.setText("收藏");
        } else {
            ivStar.setBackgroundResource(R.mipmap.star1);
            tvCollection.setText("已收藏");
        }
    }

    @Override
    public void onNext(ProductBean productBean) {
        // Handles both a fresh product load and the ProductBean that onUpOrderNext builds. Status
        // 401 opens the login screen; any other status except 200 shows its message and stops. On
        // success it stores the product and discount, seeds the shared spec map with keys and
        // defaults, and builds the views.
        if (productBean.getStatus() == 401) {
            LoginActivity.goToThisActivity(mContext);
            return;
        }
        if (productBean.getStatus() != 200) {
            if (!TextUtils.isEmpty(productBean.getMsg())) {
                ToastManager.showToast(productBean.getMsg());
            }
            return;
        }
        this.productBean = productBean;
        memberDiscount = productBean.getData().getMemberDiscount();
        ProductMapManager.setKey(productBean);
        ProductMapManager.setDefaultValueMap(productBean);

        initWebView();
        initBanner(productBean.getData().getSliderImage());
        tvTitle.setText(productBean.getData().getStoreName());
        setCollect();
        initSpecs();
        // Invoicing starts switched on when the product's isMake is 1.
        setKaipiao(productBean.getData().getIsMake() == 1);
        // An edited order has already filled listVersionBean, so the default single version is
        // added only for a new product.
        if (listVersionBean.isEmpty()) {
            initVersion();
        }
        refreshPrice();
        // Pricing does not start here. It waits for the delivery list; onDeliveryNext creates the
        // version adapter and then calls calculate().
        mPresenter.getDelivery(productBean.getData().getQiliDeliveryId() + "", from == 2 ? productId : id);
    }

    /**
     * 加入购物车 / 立即购买
     */
    private void addGouWuChe() {
        // Assembles the order from the current versions. addCard is "true" for the cart and
        // "false" for buying, buyNum is the total quantity, and each address becomes one MakeBean.
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setAddCard(xiadanFrom == 0 ? "true" : "false");
        requestCalculateBean.setFrom("pc");
        requestCalculateBean.setArriveDate(tvFahuoshijianShengchanhuoqi.getText().toString().trim());
        requestCalculateBean.setIsUrgent(0);
        requestCalculateBean.setBuyNum("" + VersionUtils.getTotalNum(listVersionBean));
        requestCalculateBean.setQiliGoodsTypeId(productBean.getData().getQiliGoodsTypeId() + "");
        List<List<String>> newRuleList = new ArrayList<>();
        newRuleList.add(DataUtils.getDingZhiNewRuleList(productBean));
        requestCalculateBean.setNewRuleList(newRuleList);

        // Price and srcTotalPrice both receive this total, computed with memberDiscount.
        int price = VersionUtils.getTruthTotalPrice(listVersionBean, memberDiscount);
        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDtoBeans = new ArrayList<>();
        for (VersionBean versionBean : listVersionBean) {
            List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> makeBeans = new ArrayList<>();
            for (VersionBean.AddressBean address : versionBean.getAddressBean()) {
                RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
                makeBean.setIsUrgent(false);
                // NewIndex is 0-based while no stays the 1-based address name, e.g. address 2
                // gives index 1 and no "2".
                makeBean.setNewIndex(address.getAddressName() - 1);
                makeBean.setNo(address.getAddressName() + "");
                makeBean.setNumber(address.getNumber());
                makeBean.setUnitPrice(address.getUnitPrice());
                makeBean.setCalculatePrice(address.getUnitPrice());
                makeBean.setPrice(address.getAllMoney());
                makeBean.setAddress(address.getSelectAddress());
                makeBean.setAddressCode(address.getListSelectAddressCode());
                makeBean.setDetails(address.getDetailAddress());
                makeBean.setToName(address.getToName());
                makeBean.setPhone(address.getPhone());
                makeBean.setShippingI9n(address.getPeisong());
                makeBean.setFreight(address.getFee());
                makeBean.setExpectedDate(address.getDeliverTime());
                makeBean.setLwh(address.getLwh());
                makeBean.setEachPackageAmount(address.getEachPackageAmount());
                makeBean.setPackageAmount(packageAmount(address));
                makeBean.setPackageSize(address.getPackageSize());
                makeBean.setPackageWight(address.getPackageWight());
                makeBeans.add(makeBean);
            }
            RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
            makeVersionDtoBean.setMake(makeBeans);
            makeVersionDtoBean.setNo(versionBean.getVersion());
            makeVersionDtoBean.setTotalDyPrice(0);
            makeVersionDtoBean.setUniqueText("");
            makeVersionDtoBean.setVerTotalNum(VersionUtils.getCurrentVersionNum1(versionBean));
            makeVersionDtoBeans.add(makeVersionDtoBean);
        }

        RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
        qiliStroeOrderDto.setMakeVersionDto(makeVersionDtoBeans);
        qiliStroeOrderDto.setOpenBill(isKaipiao + "");
        qiliStroeOrderDto.setPrice(price);
        qiliStroeOrderDto.setSrcTotalPrice(price);
        qiliStroeOrderDto.setProductionDate(VersionUtils.getRightHuoqiDays(listVersionBean, huoqiBean));
        qiliStroeOrderDto.setYieldDateList(VersionUtils.getRightHuoqiContent(listVersionBean, huoqiBean));
        qiliStroeOrderDto.setRuleType(1);
        qiliStroeOrderDto.setStoreProductId(from == 2 ? productId : id);
        qiliStroeOrderDto.setBillType(2);
        RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean = new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
        billInfoDtoBean.setInvoiceTitle(tvFapiaotaitou.getText().toString().trim());
        billInfoDtoBean.setTaxNum(tvShuihao.getText().toString().trim());
        billInfoDtoBean.setEmail(tvYouxiang.getText().toString().trim());
        billInfoDtoBean.setOpenAccount(tvKaihuhang.getText().toString().trim());
        billInfoDtoBean.setBankAccount(tvYinhangzhanghu.getText().toString().trim());
        billInfoDtoBean.setAddress(tvQiyedizhi.getText().toString().trim());
        billInfoDtoBean.setPhone(tvQiyedianhua.getText().toString().trim());
        qiliStroeOrderDto.setBillInfoDto(billInfoDtoBean);
        Gson gson = new Gson();
        // Round-trips the spec list through JSON to convert ProductAttParentVoBean items into the
        // request's own bean type.
        qiliStroeOrderDto.setCustomProductAttParentVo(gson.fromJson(gson.toJson(productBean.getData().getProductAttParentVo()),
                new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
                }.getType()));
        requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);
        // The order info text reads getArriveDate() back from the request, so that field has to be
        // set first, as it is at the top of this method.
        requestCalculateBean.setOrderInfoText(gson.toJson(VersionUtils.getOrderInfoText(listVersionBean, memberDiscount, productBean, huoqiBean,
                requestCalculateBean.getArriveDate(), isKaipiao, billInfoDtoBean, listDelivery, listcheckAddressBean)));
        // When editing, the original order id is sent as oldOrderId.
        if (from == 2) {
            requestCalculateBean.setOldOrderId(id);
        }
        mPresenter.orderCreate(sign, requestCalculateBean);
    }

    @Override
    public void onAddShopCarSignNext(SignBean signBean) {
        // Stores the sign before any check. Every address needs a detail address and a chosen
        // delivery (deliveryAtIndex2 not -1), and the first address that lacks one stops the order
        // with a toast. With invoicing on, the invoice title must also be filled.
        if (signBean.getStatus() == 200) {
            sign = signBean.getData();
            for (VersionBean versionBean : listVersionBean) {
                for (VersionBean.AddressBean address : versionBean.getAddressBean()) {
                    if (TextUtils.isEmpty(address.getDetailAddress()) || address.getDeliveryAtIndex2() == -1) {
                        ToastManager.showToast("请先完善地址和物流信息");
                        return;
                    }
                }
            }
            if (isKaipiao && TextUtils.isEmpty(tvFapiaotaitou.getText().toString().trim())) {
                ToastManager.showToast("请填写发票抬头");
                return;
            }
            addGouWuChe();
        } else if (!TextUtils.isEmpty(signBean.getMsg())) {
            ToastManager.showToast(signBean.getMsg());
        }
    }

    @Override
    public void onOrderCreateNext(OrderCreateBean orderCreateBean) {
        // Branches on the xiadanFrom value set by the button: 0 only confirms with a toast, and 1
        // opens checkout with the new order id.
        if (orderCreateBean.getStatus() == 200) {
            if (xiadanFrom == 0) {
                ToastManager.showToast("已加入购物车");
            } else {
                JieSuanActivity.goToThisActivity(mContext, orderCreateBean.getData().getOrderId(), 0);
            }
        } else if (!TextUtils.isEmpty(orderCreateBean.getMsg())) {
            ToastManager.showToast(orderCreateBean.getMsg());
        }
    }

    @Override
    public void onDataNext(boolean isRefresh, MainBean mainBean) {
        // Shows at most the first ten recommended products, e.g. 25 gives 10 and 4 gives 4.
        // subList is a view on the reply's own list.
        if (mainBean.getData() == null || mainBean.getData().getLikeInfo() == null) {
            return;
        }
        listSub = mainBean.getData().getLikeInfo().subList(0, Math.min(10, mainBean.getData().getLikeInfo().size()));
        LikeProductAdapter listAdapter = new LikeProductAdapter(mContext, listSub);
        rvLike.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        rvLike.setAdapter(listAdapter);
        listAdapter.setNewData(listSub);
        listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Routes by goods type: 2 and 3 open ProductDetailActivity, 4 opens this screen
                // and 5 opens SpotProductActivity; other types do nothing.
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

    @Override
    public void onCartCountNext(CountBean countBean) {
        // The badge is shown here only for a positive count; this callback never hides it again.
        if (countBean.getStatus() == 200 && countBean.getData().getCount() > 0) {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText("" + countBean.getData().getCount());
        }
    }

    @Override
    public void onCollectionNext(BaseModel model) {
        // Success sets isCollect locally instead of reloading the product; onDelCollectionNext
        // mirrors this with 0.
        if (model.getStatus() == 200) {
            productBean.getData().setIsCollect(1);
            setCollect();
        } else if (!TextUtils.isEmpty(model.getMsg())) {
            ToastManager.showToast(model.getMsg());
        }
    }

    @Override
    public void onDelCollectionNext(BaseModel model) {
        if (model.getStatus() == 200) {
            productBean.getData().setIsCollect(0);
            setCollect();
        } else if (!TextUtils.isEmpty(model.getMsg())) {
            ToastManager.showToast(model.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils) {
        // One subscriber handles every EventUtils code, tested one after another: 3 and 7 restart
        // pricing, 1 redraws the versions, 4 applies a lead time, 5 asks for address suggestions,
        // 9 refreshes after freight, and 11 and 20 fill invoice fields.
        if (eventUtils.getFrom() == 3 || eventUtils.getFrom() == 7) {//规格、数量、版本或地址变了
            calculate();
        }
        if (eventUtils.getFrom() == 1) {//删除了版本或地址
            versionAdapter.notifyDataSetChanged();
        }
        if (eventUtils.getFrom() == 4) {//选了货期
            // The chosen lead time applies to every address of every version. Addresses whose
            // delivery is already chosen get a new freight estimate, because the estimate sends
            // that entry's days and time.
            huoqiBean.setAtIndex(eventUtils.getPosition());
            tvFahuoshijianShengchanhuoqi.setText(huoqiBean.getData().get(eventUtils.getPosition()).getTime());
            for (VersionBean versionBean : listVersionBean) {
                for (VersionBean.AddressBean address : versionBean.getAddressBean()) {
                    address.setAtIndex(eventUtils.getPosition());
                    if (address.isChecedPeiSong()) {
                        getEvaluation(address, versionBean.getVersion() + "040" + address.getAddressName());
                    }
                }
            }
            refreshPrice();
        }
        if (eventUtils.getFrom() == 5) {//选了地区：详细地址的联想
            RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
            // The no is expected to carry version and address separated by "070", as
            // onRelationNext parses it.
            requestCalculateBean.setNo(String.valueOf(eventUtils.getMap().get("no")));
            requestCalculateBean.setText(eventUtils.getString());
            mPresenter.getRelation(requestCalculateBean);
        }
        if (eventUtils.getFrom() == 9) {//运费到了
            refreshPrice();
            // Posts EventDelivery(0) so that its subscribers refresh the delivery data.
            EventBus.getDefault().post(new EventDelivery(0));
        }
        if (eventUtils.getFrom() == 11) {
            Map map = eventUtils.getMap();
            // Code 11 fills only the invoice title and the tax number, taken from the map's
            // values.
            tvFapiaotaitou.setText(String.valueOf(map.get("fapiaotaitou")));
            tvShuihao.setText(String.valueOf(map.get("shuihao")));
        }
        if (eventUtils.getFrom() == 20) {//已有发票
            // The chosen invoice arrives in the map as a JSON string and is parsed back into a
            // ContentBean.
            setFaPiao(new Gson().fromJson(String.valueOf(eventUtils.getMap().get("contentBean")), BillInfoUserBean.ContentBean.class));
        }
    }

    /**
     * 填入发票信息：选的已有发票，或修改订单时订单里的发票
     */
    private void setFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tvFapiaotaitou.setText(contentBean.getInvoiceTitle());
        tvShuihao.setText(contentBean.getTaxNum());
        tvYouxiang.setText(contentBean.getEmail());
        tvKaihuhang.setText(contentBean.getOpenAccount());
        tvYinhangzhanghu.setText(contentBean.getBankAccount());
        tvQiyedizhi.setText(contentBean.getAddress());
        tvQiyedianhua.setText(contentBean.getPhone());
    }

    public static void goToThisActivity(Context context, String id, int from, String jumpFrom) {
        // Sends the user to login instead when LoginStautUtil reports that login is needed.
        // Non-Activity contexts get FLAG_ACTIVITY_NEW_TASK, which starting an activity from them
        // requires.
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, UsualProductActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("jumpFrom", jumpFrom);
        context.startActivity(intent);
    }

    public static void goToThisActivityFromCar(Context context, String id, int from, String storeCategoryId, String productId) {
        // Variant for editing from the cart or an order: the caller passes an order id as id
        // together with the product id, and jumpFrom stays unset.
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, UsualProductActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("storeCategoryId", storeCategoryId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    /**
     * Snapshots the shared spec map when another page covers this one, since that page writes its
     * own specs into the same static map.
     */
    @Override
    protected void onPause() {
        super.onPause();
        specSnapshot = new HashMap<>(ProductMapManager.getProductMapManager());
    }

    /**
     * Puts this page's specs back into the shared map. On the first resume there is no snapshot
     * yet, so the map is left as it is.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (specSnapshot != null) {
            Map<String, String> map = ProductMapManager.getProductMapManager();
            map.clear();
            map.putAll(specSnapshot);
        }
    }

    /**
     * Clears the shared spec map only when the last open product page goes away. With two pages
     * open, the first to close leaves the map for the other.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        if (--sOpenPages == 0) {
            ProductMapManager.getProductMapManager().clear();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onDataCompleted() {
    }

    @Override
    public void onDataError(Throwable e) {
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
    public void onAddShopCarSignCompleted() {
    }

    @Override
    public void onAddShopCarSignError() {
    }

    /**
     * Splits the no on "070", e.g. "20701" gives version 2 and address 1. It stores the
     * suggestions on that address and posts EventDelivery(0).
     */
    @Override
    public void onRelationNext(RelationBean relation) {
        String[] split = relation.getNo().split("070");
        listVersionBean.get(Integer.parseInt(split[0]) - 1).getAddressBean().get(Integer.parseInt(split[1]) - 1).setInputSearch(relation.getData().getInputSearch());
        EventBus.getDefault().post(new EventDelivery(0));
    }

    @Override
    public void onRelationCompleted() {
    }

    @Override
    public void onRelationError() {
    }

    @Override
    public void onCartCountCompleted() {
    }

    @Override
    public void onCartCountError() {
    }

    /**
     * Next-to-last step of the chain for one address. It converts the lead-time data through JSON
     * into the address's own DataBean list, selects productBean's lead-time index (the order's
     * saved yield index when editing) and keeps this reply as huoqiBean.
     */
    @Override
    public void onQueryTimeNext(HuoqiBean huoqiBean) {
        VersionBean.AddressBean address = addressOf(huoqiBean.getNo());
        Gson gson = new Gson();
        address.setData(gson.fromJson(gson.toJson(huoqiBean.getData()), new TypeToken<List<VersionBean.AddressBean.DataBean>>() {
        }.getType()));
        address.setAtIndex(productBean.getHuoqiAtindex());
        huoqiBean.setAtIndex(productBean.getHuoqiAtindex());
        this.huoqiBean = huoqiBean;
        if (huoqiAdapter == null) {
            huoqiAdapter = new HuoqiAdapter(mContext, huoqiBean, listVersionBean.get(0).getAddressBean(), productBean);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setFlexDirection(FlexDirection.ROW);
            rvHuoqi.setLayoutManager(layoutManager);
            rvHuoqi.setAdapter(huoqiAdapter);
        }
        // The list on screen shows the lead times of version 1, address 1, whichever address this
        // reply was for.
        huoqiAdapter.setNewData(listVersionBean.get(0).getAddressBean().get(0).getData());
        llShengchanhuoqi.setVisibility(View.VISIBLE);
        tvFahuoshijianShengchanhuoqi.setText(huoqiBean.getData().get(huoqiBean.getAtIndex()).getTime());
        // Freight is estimated only once a delivery has been chosen for this address.
        if (address.isChecedPeiSong()) {
            getEvaluation(address, huoqiBean.getNo());
        }
        versionAdapter.notifyDataSetChanged();
        refreshPrice();
    }

    @Override
    public void onQueryTimeCompleted() {
    }

    @Override
    public void onQueryTimeError() {
    }

    @Override
    public void onEvaluationNext(EvaluationBean evaluation) {
        // Takes the fee, cast to int, and the delivery time from the entry at the address's
        // deliveryAtIndex3, and keeps the whole list as deliveryWay3.
        if (evaluation.getStatus() == 200) {
            VersionBean.AddressBean address = addressOf(evaluation.getNo());
            address.setFee((int) evaluation.getData().get(address.getDeliveryAtIndex3()).getFee());
            address.setDeliverTime(evaluation.getData().get(address.getDeliveryAtIndex3()).getDeliverTime());
            address.setDeliveryWay3(evaluation.getData());
            refreshPrice();
            EventBus.getDefault().post(new EventDelivery(0));
        }
    }

    @Override
    public void onEvaluationCompleted() {
    }

    @Override
    public void onEvaluationError() {
    }

    @Override
    public void onPckByNameIdNext(PckBean pckBean) {
        // Stores the packaging result on the address named by no. It then builds the lead-time
        // request with the same no, the address quantity and its total money cast to int, and
        // repeats the spec JSON as keyValueJson.
        VersionBean.AddressBean address = addressOf(pckBean.getNo());
        address.setLwh(pckBean.getData().getLwh());
        address.setEachPackageAmount(pckBean.getData().getEachPackageAmount());
        address.setPackageAmount(pckBean.getData().getPackageAmount());
        address.setPackageSize(pckBean.getData().getPackageSize());
        address.setPackageWight(pckBean.getData().getPackageWight());
        RequestCalculateBean requestCalculateBean = request(pckBean.getNo());
        requestCalculateBean.setProductId(from == 2 ? productId : id);
        requestCalculateBean.setNums(address.getNumber());
        requestCalculateBean.setTotalMoney((int) address.getAllMoney());
        requestCalculateBean.setKeyValueJson(requestCalculateBean.getJson());
        mPresenter.queryTime(requestCalculateBean);
    }

    @Override
    public void onPckByNameIdCompleted() {
    }

    @Override
    public void onPckByNameIdError() {
    }

    @Override
    public void onCalculateNext(CalculateBean calculateBean) {
        if (calculateBean.getStatus() != 200) {
            if (!TextUtils.isEmpty(calculateBean.getMsg())) {
                ToastManager.showToast(calculateBean.getMsg());
            }
            return;
        }
        // Only the version part of no is used here. The returned value times the version quantity
        // becomes the money sent to getRePrice, e.g. 3 with a quantity of 200 gives 600, and the
        // no is passed on unchanged.
        int count = VersionUtils.getCurrentVersionNum1(listVersionBean.get(Integer.parseInt(calculateBean.getNo().split("040")[0]) - 1));
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setStoreProductId(from == 2 ? productId : id);
        requestCalculateBean.setGoodsRate(productBean.getData().getGoodsRate());
        requestCalculateBean.setCount(count);
        requestCalculateBean.setMoney(calculateBean.getData() * count);
        requestCalculateBean.setNo(calculateBean.getNo());
        mPresenter.getRePrice(requestCalculateBean);
    }

    @Override
    public void onCalculateCompleted() {
    }

    @Override
    public void onCalculateError() {
    }

    @Override
    public void onOrderCreateCompleted() {
    }

    @Override
    public void onOrderCreateError() {
    }

    @Override
    public void onNewBillinfoNext(String billInfoId) {
    }

    @Override
    public void onNewBillinfoCompleted() {
    }

    @Override
    public void onNewBillinfoError() {
    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {
    }

    @Override
    public void onBillinfoUserCompleted() {
    }

    @Override
    public void onBillinfoUserError() {
    }

    @Override
    public void onRePriceNext(RePriceBean rePriceBean) {
        // Applies the version's unit price to each of its addresses and sets allMoney to number ×
        // unitPrice, e.g. 300 × 2 = 600. Before each packaging request the address quantity goes
        // into the shared map, because request() copies that map into the JSON.
        if (rePriceBean.getStatus() == 200) {
            VersionBean versionBean = listVersionBean.get(Integer.parseInt(rePriceBean.getData().getNo().split("040")[0]) - 1);
            for (VersionBean.AddressBean address : versionBean.getAddressBean()) {
                address.setUnitPrice(rePriceBean.getData().getUnitPrice());
                address.setAllMoney(CalcUtils.multiplyInt(address.getNumber(), address.getUnitPrice()).intValue());
                ProductMapManager.getProductMapManager().put("shuliang", address.getNumber() + "");
                RequestCalculateBean requestCalculateBean = request(versionBean.getVersion() + "040" + address.getAddressName());
                requestCalculateBean.setMakeAmount(address.getNumber());
                mPresenter.getPckByNameId(requestCalculateBean);
            }
            refreshPrice();
        } else if (!TextUtils.isEmpty(rePriceBean.getMsg())) {
            ToastManager.showToast(rePriceBean.getMsg());
        }
    }

    @Override
    public void onRePriceCompleted() {
    }

    @Override
    public void onRePriceError() {
    }

    @Override
    public void onProofingNext(ArrayList<ProfingBean> data) {
    }

    @Override
    public void onProofingCompleted() {
    }

    @Override
    public void onProofingError() {
    }

    @Override
    public void onSpecifNext(SpecifBean data) {
    }

    @Override
    public void onSpecifCompleted() {
    }

    @Override
    public void onSpecifError() {
    }

    @Override
    public void onDeliveryNext(ArrayList<DeliveryBean> data) {
        // Fills each address's delivery options, then creates the version adapter, and only after
        // that starts the first calculate().
        listDelivery = data;
        ProductDetailDataUtil.initAddressDeliveryData(listDelivery, listVersionBean);
        versionAdapter = new VersionAdapter(mContext, mActivity, listVersionBean, listcheckAddressBean, listDelivery, productBean, 4);
        rvVersion.setAdapter(versionAdapter);
        versionAdapter.setNewData(listVersionBean);
        calculate();
    }

    @Override
    public void onDeliveryCompleted() {
    }

    @Override
    public void onDeliveryError() {
    }

    @Override
    public void onGetSonNext(AreasBean data) {
    }

    @Override
    public void onGetSonCompleted() {
    }

    @Override
    public void onGetSonError() {
    }

    @Override
    public void onProofingPriceAndDateNext(SampleBean data) {
    }

    @Override
    public void onProofingPriceAndDateCompleted() {
    }

    @Override
    public void onProofingPriceAndDateError() {
    }

    /**
     * 从购物车/订单修改：按订单的版本和地址（及其配送、货期、发票）重新展示
     */
    @Override
    public void onUpOrderNext(UpOrderBean upOrderBean) {
        // Converts the order's product into a ProductBean through JSON and marks it as an edit.
        // coverOrderInfoText copies the saved choices into the product data and the invoice bean.
        if (upOrderBean.getStatus() != 200) {
            if (!TextUtils.isEmpty(upOrderBean.getMsg())) {
                ToastManager.showToast(upOrderBean.getMsg());
            }
            return;
        }
        Gson gson = new Gson();
        ProductBean productBean = new ProductBean();
        productBean.setStatus(upOrderBean.getStatus());
        productBean.setData(gson.fromJson(gson.toJson(upOrderBean.getData().getYxStoreProduct()), ProductBean.DataBean.class));
        productBean.setEditOrder(true);
        RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean billInfoDtoBean = new RequestCalculateBean.QiliStroeOrderDto.BillInfoDtoBean();
        ChangeOrderUtil.coverOrderInfoText(upOrderBean.getData().getOrderInfoText().getText(), productBean.getData(), billInfoDtoBean);
        // The same order info text is parsed again as ChangeOrderBean for the saved version and
        // site choices and the lead-time index.
        ChangeOrderBean changeOrderBean = gson.fromJson(upOrderBean.getData().getOrderInfoText().getText(), ChangeOrderBean.class);
        productBean.setHuoqiAtindex(changeOrderBean.getYieldIndex());
        // The make lists and the saved editionList/siteList are read with the same i and j, so
        // their shapes are expected to match. Names are rebuilt 1-based, e.g. the second address
        // of the first make entry becomes version 1, address 2.
        for (int i = 0; i < upOrderBean.getData().getMake().size(); i++) {
            List<VersionBean.AddressBean> listAddressBean = new ArrayList<>();
            for (int j = 0; j < upOrderBean.getData().getMake().get(i).getMake().size(); j++) {
                UpOrderBean.DataBean.MakeBeanX.MakeBean make = upOrderBean.getData().getMake().get(i).getMake().get(j);
                ChangeOrderBean.EditionListBean.SiteListBean site = changeOrderBean.getEditionList().get(i).getSiteList().get(j);
                VersionBean.AddressBean addressBean = new VersionBean.AddressBean();
                addressBean.setVersionName(i + 1);
                addressBean.setAddressName(j + 1);
                addressBean.setNumber(make.getNumber());
                addressBean.setUnitPrice(make.getUnitPrice());
                addressBean.setAllMoney(make.getPrice());
                addressBean.setProductTimeNum(productBean.getData().getProductTimeNum());
                addressBean.setSelectAddress(make.getAddress());
                addressBean.setDetailAddress(make.getDetails());
                addressBean.setListSelectAddressCode(site.getSelectedSite());
                addressBean.setToName(make.getToName());
                addressBean.setPhone(make.getPhone());
                addressBean.setPeisong(make.getShippingI9n());
                addressBean.setFee((int) make.getFreight());
                addressBean.setDeliverTime(make.getExpectedDate());
                addressBean.setDeliveryWay1(gson.fromJson(gson.toJson(site.getDeliveryWay1()), new TypeToken<List<DeliveryBean>>() {
                }.getType()));
                addressBean.setDeliveryWay2(gson.fromJson(gson.toJson(site.getDeliveryWay2()), new TypeToken<List<DeliveryBean.MethodRefsBean>>() {
                }.getType()));
                addressBean.setDeliveryWay3(gson.fromJson(gson.toJson(site.getDeliveryWay3()), new TypeToken<List<EvaluationBean.DataBean>>() {
                }.getType()));
                addressBean.setDeliveryAtIndex1(site.getAtIndex1());
                addressBean.setDeliveryAtIndex2(site.getAtIndex2());
                addressBean.setDeliveryAtIndex3(site.getAtIndex3());
                // The express id and the receive method come from the saved deliveryWay2 entry at
                // atIndex2.
                addressBean.setExpressId(addressBean.getDeliveryWay2().get(site.getAtIndex2()).getExpressId());
                addressBean.setReceiveMethod(addressBean.getDeliveryWay2().get(site.getAtIndex2()).getDeliveryMethodId());
                // Marked as delivery chosen, so the pricing chain re-estimates freight for this
                // address.
                addressBean.setChecedPeiSong(true);
                listAddressBean.add(addressBean);
            }
            VersionBean versionBean = new VersionBean();
            versionBean.setVersion(i + 1);
            versionBean.setVersionMinMum(productBean.getData().getVersionMinMum());
            versionBean.setAddressBean(listAddressBean);
            listVersionBean.add(versionBean);
        }
        // onNext finds listVersionBean already filled and skips the default version. The invoice
        // fields are set afterwards from the bean that coverOrderInfoText filled.
        onNext(productBean);
        setFaPiao(gson.fromJson(gson.toJson(billInfoDtoBean), BillInfoUserBean.ContentBean.class));
    }

    @Override
    public void onUpOrderCompleted() {
    }

    @Override
    public void onUpOrderError() {
    }
}

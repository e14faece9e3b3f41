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
import android.widget.Button;
import android.widget.EditText;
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
import com.dalvovex.qiyinhui.adapter.LikeProductAdapter;
import com.dalvovex.qiyinhui.adapter.ProductAdapter;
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
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.utils.DataUtils;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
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
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);

    String id;//商品ID（从购物车/订单修改时为订单ID）
    int from;
    String jumpFrom;
    String productId;
    ProductBean productBean;
    double memberDiscount = 1;//商品折扣(1没折扣)
    int number = 1;//制作数量
    double unitPrice;//服务器按规格和数量算出的单价
    boolean isKaipiao;
    int xiadanFrom;//0加入购物车 1立即购买
    String sign;
    List<MainBean.DataBean.LikeInfoBean> listSub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usual_product);
        mUnBinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        from = getIntent().getIntExtra("from", 0);
        jumpFrom = getIntent().getStringExtra("jumpFrom");
        productId = getIntent().getStringExtra("productId");

        titlebar.setTitle("商品详情");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));

        initView();

        mPresenter.getProductDetail(from == 2 ? productId : id);
        mPresenter.getData(false);
        mPresenter.cartCount();
    }

    private void initView() {
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout rlContent = findViewById(R.id.rl_content);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            blurView.setupWith(rlContent, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }

        rbKaipiao1.setOnClickListener(v -> setKaipiao(true));
        rbKaipiao2.setOnClickListener(v -> setKaipiao(false));
        tvFapiaotaitou.setOnClickListener(v -> FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 1));
        tvJiajishuliang1.setOnClickListener(v -> showNumberDialog());

        llGouwuche.setOnClickListener(v -> {
            xiadanFrom = 0;
            mPresenter.getAddShopCarSign();
        });
        llGoumai.setOnClickListener(v -> {
            xiadanFrom = 1;
            mPresenter.getAddShopCarSign();
        });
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
        share.setOnClickListener(v -> ShareActivity.goToThisActivity(mContext, productBean.getData().getStoreName(), productBean.getData().getImage()));
        top.setOnClickListener(v -> scroll.scrollTo(0, 0));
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
        isKaipiao = kaipiao;
        rbKaipiao1.setChecked(kaipiao);
        rbKaipiao2.setChecked(!kaipiao);
        rbKaipiao1.setTextColor(getResources().getColor(kaipiao ? R.color.red_text : R.color.color_333333));
        rbKaipiao2.setTextColor(getResources().getColor(kaipiao ? R.color.color_333333 : R.color.red_text));
        llKaipiaoTotal.setVisibility(kaipiao ? View.VISIBLE : View.GONE);
    }

    /**
     * 修改制作数量
     */
    private void showNumberDialog() {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText("制作数量");
        EditText editText = view.findViewById(R.id.edit);
        editText.setText(number + "");
        view.findViewById(R.id.recyclerview).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.iv)).setOnClickListener(v -> dialogUtils.dismiss());
        ((Button) view.findViewById(R.id.btn)).setOnClickListener(v -> {
            String num = editText.getText().toString().trim();
            int min = Math.max(1, productBean.getData().getVersionMinMum());
            if (TextUtils.isEmpty(num) || Integer.parseInt(num) < min) {
                ToastManager.showToast("制作数量不能小于" + min);
                editText.setText(min + "");
                return;
            }
            number = Integer.parseInt(num);
            refreshPrice();
            calculate();
            dialogUtils.dismiss();
        });
        dialogUtils.showDialog();
    }

    private double getTotalPrice() {
        return unitPrice * number;
    }

    /**
     * 按所选规格和数量请求单价：getCalculate → getRePrice
     */
    private void calculate() {
        Map<String, String> map = ProductMapManager.getProductMapManager();
        map.put("shuliang", number + "");
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setStoreProductId(from == 2 ? productId : id);
        requestCalculateBean.setPriceId(productBean.getData().getQiliPriceId());
        List<ProductBean.DataBean.CategoryListBean> categoryList = productBean.getData().getCategoryList();
        requestCalculateBean.setStoreCategoryId(categoryList == null || categoryList.isEmpty() ? "" : categoryList.get(0).getId() + "");
        requestCalculateBean.setNo("0");
        requestCalculateBean.setJson(new Gson().toJson(map));
        mPresenter.getCalculate(requestCalculateBean);
    }

    private void refreshPrice() {
        tvJiajishuliang1.setText(number + productBean.getData().getUnitName());
        tvJine.setText("￥" + (int) (getTotalPrice() * memberDiscount) + "元");
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        String html = "<html>\n<head>\n<title></title>\n</head>\n<body>\n<p>" +
                productBean.getData().getDescription() + "</p>\n</body>\n\n</html>";
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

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
            if (bean.getType() != 101 && bean.getType() != 102) {
                list.add(bean);
            }
        }
        recyclerview1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview1.setFocusableInTouchMode(false);
        ProductAdapter adapter = new ProductAdapter(mContext, mActivity, list, productBean, new ArrayList<VersionBean>());
        recyclerview1.setAdapter(adapter);
        adapter.setNewData(list);
    }

    private void setCollect() {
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
        setKaipiao(productBean.getData().getIsMake() == 1);
        number = Math.max(1, productBean.getData().getVersionMinMum());
        unitPrice = productBean.getData().getPrice();
        refreshPrice();
        calculate();
    }

    /**
     * 加入购物车 / 立即购买
     */
    private void addGouWuChe() {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setAddCard(xiadanFrom == 0 ? "true" : "false");
        requestCalculateBean.setFrom("pc");
        requestCalculateBean.setArriveDate("");
        requestCalculateBean.setIsUrgent(0);
        requestCalculateBean.setBuyNum("" + number);
        requestCalculateBean.setQiliGoodsTypeId(productBean.getData().getQiliGoodsTypeId() + "");
        List<List<String>> newRuleList = new ArrayList<>();
        newRuleList.add(DataUtils.getDingZhiNewRuleList(productBean));
        requestCalculateBean.setNewRuleList(newRuleList);

        int price = (int) (getTotalPrice() * memberDiscount);
        RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean makeBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean();
        makeBean.setIsUrgent(false);
        makeBean.setNewIndex(0);
        makeBean.setNo("1");
        makeBean.setNumber(number);
        makeBean.setUnitPrice(unitPrice);
        makeBean.setCalculatePrice(unitPrice);
        makeBean.setPrice(getTotalPrice());
        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean.MakeBean> makeBeans = new ArrayList<>();
        makeBeans.add(makeBean);
        RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean makeVersionDtoBean = new RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean();
        makeVersionDtoBean.setMake(makeBeans);
        makeVersionDtoBean.setNo(1);
        makeVersionDtoBean.setTotalDyPrice(0);
        makeVersionDtoBean.setUniqueText("");
        makeVersionDtoBean.setVerTotalNum(number);
        List<RequestCalculateBean.QiliStroeOrderDto.MakeVersionDtoBean> makeVersionDtoBeans = new ArrayList<>();
        makeVersionDtoBeans.add(makeVersionDtoBean);

        RequestCalculateBean.QiliStroeOrderDto qiliStroeOrderDto = new RequestCalculateBean.QiliStroeOrderDto();
        qiliStroeOrderDto.setMakeVersionDto(makeVersionDtoBeans);
        qiliStroeOrderDto.setOpenBill(isKaipiao + "");
        qiliStroeOrderDto.setPrice(price);
        qiliStroeOrderDto.setSrcTotalPrice(price);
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
        qiliStroeOrderDto.setCustomProductAttParentVo(gson.fromJson(gson.toJson(productBean.getData().getProductAttParentVo()),
                new TypeToken<ArrayList<RequestCalculateBean.QiliStroeOrderDto.CustomProductAttParentVoBean>>() {
                }.getType()));
        requestCalculateBean.setQiliStroeOrderDto(qiliStroeOrderDto);
        if (from == 2) {
            requestCalculateBean.setOldOrderId(id);
        }
        mPresenter.orderCreate(sign, requestCalculateBean);
    }

    @Override
    public void onAddShopCarSignNext(SignBean signBean) {
        if (signBean.getStatus() == 200) {
            sign = signBean.getData();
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
        if (countBean.getStatus() == 200 && countBean.getData().getCount() > 0) {
            tvShopCarNum.setVisibility(View.VISIBLE);
            tvShopCarNum.setText("" + countBean.getData().getCount());
        }
    }

    @Override
    public void onCollectionNext(BaseModel model) {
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
        if (eventUtils.getFrom() == 3) {//规格变了
            calculate();
        }
        if (eventUtils.getFrom() == 11) {
            Map map = eventUtils.getMap();
            tvFapiaotaitou.setText(String.valueOf(map.get("fapiaotaitou")));
            tvShuihao.setText(String.valueOf(map.get("shuihao")));
        }
    }

    public static void goToThisActivity(Context context, String id, int from, String jumpFrom) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        ProductMapManager.getProductMapManager().clear();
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

    @Override
    public void onRelationNext(RelationBean relation) {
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

    @Override
    public void onQueryTimeNext(HuoqiBean huoqiBean) {
    }

    @Override
    public void onQueryTimeCompleted() {
    }

    @Override
    public void onQueryTimeError() {
    }

    @Override
    public void onEvaluationNext(EvaluationBean evaluation) {
    }

    @Override
    public void onEvaluationCompleted() {
    }

    @Override
    public void onEvaluationError() {
    }

    @Override
    public void onPckByNameIdNext(PckBean pckBean) {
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
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        requestCalculateBean.setStoreProductId(from == 2 ? productId : id);
        requestCalculateBean.setGoodsRate(productBean.getData().getGoodsRate());
        requestCalculateBean.setCount(number);
        requestCalculateBean.setMoney(calculateBean.getData() * number);
        requestCalculateBean.setNo("0");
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
        if (rePriceBean.getStatus() == 200) {
            unitPrice = rePriceBean.getData().getUnitPrice();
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

    @Override
    public void onUpOrderNext(UpOrderBean data) {
    }

    @Override
    public void onUpOrderCompleted() {
    }

    @Override
    public void onUpOrderError() {
    }
}

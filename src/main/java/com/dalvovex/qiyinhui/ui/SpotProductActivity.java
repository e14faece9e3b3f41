/*
 * Shows the detail page of one in-stock product and lets the user collect it, add it to the cart
 * or order it. onCreate reads the product id and jumpFrom code from the intent, then asks the
 * presenter for the product detail, a recommended list and the cart count. The callbacks fill the
 * page, and onNext stores productBean, which the dialog, share and collection code read. The cart
 * and buy buttons set from to 0 or 1 and open a quantity dialog whose confirm requests a sign.
 * onAddShopCarSignNext then builds the order from productNum, price and id, and onOrderCreateNext
 * reads from again to pick its outcome.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.LikeProductAdapter;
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
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;
import com.dalvovex.qiyinhui.ui.main.category.CategoryActivity;
import com.dalvovex.qiyinhui.ui.main.scene.SceneActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesActivity;
import com.dalvovex.qiyinhui.ui.me.MyCollectionActivity;
import com.dalvovex.qiyinhui.ui.me.MyOrderActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;
import com.dalvovex.qiyinhui.utils.ProductMapManager;
import com.dalvovex.qiyinhui.utils.event.EventMain;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import eightbitlab.com.blurview.BlurAlgorithm;
import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderEffectBlur;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 现货
 */
public class SpotProductActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    /**
     * Holds the ButterKnife binding made in onCreate; onDestroy releases it.
     */
    private Unbinder mUnBinder;
    /**
     * Built at field initialisation with this activity as its view, so it exists before onCreate
     * sends the first requests; every request in this class goes through it, and the results come
     * back to the callbacks below.
     */
    private ProductContract.Presenter mPresenter = new ProductPresenter(this);

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.scroll)
    ScrollView scrollView;

    @BindView(R.id.top)
    TextView top;//返回顶部

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop_car_num)
    TextView tvShopCarNum;
    @BindView(R.id.shop_car)
    TextView shop_car;//购物车
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_xiangou)
    TextView tvXiangou;

    @BindView(R.id.ll_briefly)
    LinearLayout llBriefly;

    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_star)
    ImageView ivStar;

    @BindView(R.id.kefu)
    TextView kefu;
    @BindView(R.id.share)
    TextView share;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;

    @BindView(R.id.ll_index)
    LinearLayout llIndex;
    @BindView(R.id.tv_curr)
    TextView tvCurr;
    @BindView(R.id.tv_total)
    TextView tvTotal;


    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_gouwuche)
    LinearLayout llGouwuche;
    @BindView(R.id.ll_goumai)
    LinearLayout llGoumai;

    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Recommended items bound to the grid; the item click handler reads them by adapter position,
     * so this must be the same list the adapter shows.
     */
    List<MainBean.DataBean.LikeInfoBean> listSub;

    @BindView(R.id.blurView)
    BlurView mBlurview;
    /**
     * Set by getBlurAlgorithm during initView.
     */
    BlurAlgorithm algorithm;

    /**
     * Taken from the "id" intent extra; sent as the store product id when ordering and as the
     * target id when collecting or un-collecting.
     */
    String id;//商品ID

    @BindView(R.id.titlebar)
    TitleView titlebar;

    /**
     * Kept as a field, so reopening the quantity dialog starts from the count chosen last time
     * rather than from 1.
     */
    int productNum = 1;//购买数量
    /**
     * This and the two member fields below are filled from the product data in onNext.
     */
    double memberDiscount = 1;//商品折扣(1没折扣)
    int memberGrade = 1;//等级id
    String memberName = "";

    /**
     * Token from the sign request, passed unchanged to orderCreate; it keeps its previous value,
     * null at first, when a sign request fails.
     */
    String sign;
    /**
     * 0 when the cart button opened the dialog, 1 for the buy button; read by both
     * onAddShopCarSignNext and onOrderCreateNext.
     */
    int from;
    /**
     * Code from the "jumpFrom" extra that tells the cart button which earlier pages to close; see
     * the switch in initView.
     */
    String jumpFrom;

    /**
     * Null until onNext accepts a response; the share and dialog handlers check it and return
     * while it is null.
     */
    ProductBean productBean;

    /**
     * Set by onBillinfoUserNext only when the response carries content.
     */
    BillInfoUserBean billInfoUserBean;//用户地址

    /**
     * Non-empty slider image URLs, rebuilt on each initBanner call.
     */
    ArrayList<String> bannerPic;//banner轮播图


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_product);
        // Binding must come before any BindView field is used, and the title setup and initView
        // use them right after.
        mUnBinder = ButterKnife.bind(this);
        // Registration lets flushLayout receive EventUtils posts; onDestroy undoes it.
        EventBus.getDefault().register(this);

        id = getIntent().getStringExtra("id");
        jumpFrom = getIntent().getStringExtra("jumpFrom");

        titlebar.setTitle("商品详情");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Turns the left title button by 180 degrees, so the right-pointing icon set just above
        // faces left.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });

        // initView only wires views and listeners; product data arrives later through onNext.
        initView();


        // The detail arrives in onNext; until then productBean is null.
        mPresenter.getProductDetail(id);

        // Recommended products arrive in onDataNext.
        mPresenter.getData(false);

        // The count arrives in onCartCountNext, which shows the badge only when the count is above
        // zero.
        mPresenter.cartCount();
    }


    /**
     * Loads the product description, an HTML fragment from the server, into the WebView; it is
     * called from onNext after productBean is set, because it reads the description from it.
     */
    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);  //支持js
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());

        // Starts the page at 90 percent zoom.
        webview.setInitialScale(90);

        // The description is inserted as-is inside a paragraph of a minimal page, so any markup it
        // carries is rendered.
        String html = "<html>\n<head>\n<title></title>\n</head>\n<body>\n<p>" +
                productBean.getData().getDescription() + "</p>\n</body>\n\n</html>";
        // With a null base URL, WebView uses about:blank as the base, so relative links in the
        // description resolve against that.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    private void initView() {

        // The window background is handed to the blur as the drawable that clears each frame
        // before the content is drawn.
        Drawable windowBackground = getWindow().getDecorView().getBackground();
        RelativeLayout mTopLayoutContainer1 = (RelativeLayout) findViewById(R.id.rl_content);

        algorithm = getBlurAlgorithm();

        // Blurs the rl_content container behind mBlurview with radius 25 on API 17 and above;
        // below that, the BlurView is left without setup.
        if (Build.VERSION.SDK_INT >= 17) {
            mBlurview.setupWith(mTopLayoutContainer1, new RenderScriptBlur(this))
                    .setFrameClearDrawable(windowBackground)
                    .setBlurRadius(25f);
        }


        // Both bottom buttons open the same dialog; only from tells the later callbacks whether to
        // add to the cart or to buy.
        llGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 0;
                showProductDialog();
            }
        });
        llGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                from = 1;
                showProductDialog();
            }
        });
        shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes the pages that led here, chosen by jumpFrom code: 1 the category page, 2
                // both scene pages, 3 after-sales, 4 the collection, 5 the order list, 6 the order
                // list and order detail; any other code closes nothing extra.
                switch (jumpFrom) {
                    case "1":
                        AppManager.getAppManager().finishActivity(CategoryActivity.class);//销毁上层activity
                        break;

                    case "2":
                        AppManager.getAppManager().finishActivity(ScenesActivity.class);//销毁上层activity
                        AppManager.getAppManager().finishActivity(SceneActivity.class);//销毁上层activity
                        break;

                    case "3":
                        AppManager.getAppManager().finishActivity(AfterSalesActivity.class);//销毁上层activity
                        break;

                    case "4":
                        AppManager.getAppManager().finishActivity(MyCollectionActivity.class);//销毁上层activity
                        break;

                    case "5":
                        AppManager.getAppManager().finishActivity(MyOrderActivity.class);//销毁上层activity
                        break;

                    case "6":
                        AppManager.getAppManager().finishActivity(MyOrderActivity.class);//销毁上层activity
                        AppManager.getAppManager().finishActivity(OrderDetailActivity.class);//销毁上层activity
                        break;
                }

                // Finishes this page after the earlier ones.
                AppManager.getAppManager().finishActivity();//销毁当前activity

                Constant.SHOPCARNUM = 1;
                EventBus.getDefault().post(new EventMain(2));
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a WeChat customer service chat through the WeChat open SDK: it creates an
                // API handle for the app id, then sends a request that carries the enterprise id
                // and the service URL.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");

                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();

// 企业ID，必填
                req.corpId = "YOUR_CORP_ID";


// 客服URL，必填
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

                api.sendReq(req);



            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until onNext has stored product data; then the product name and main
                // image go to ShareActivity.
                if (productBean == null || productBean.getData() == null) {
                    return;
                }
                ShareActivity.goToThisActivity(mContext,productBean.getData().getStoreName(),productBean.getData().getImage());
            }
        });
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    /**
     * 弹出层
     */
    private void showProductDialog() {
        // Opens nothing before onNext has stored the product, since every field below reads it.
        if (productBean == null || productBean.getData() == null) {
            return;
        }
        // Each call inflates a new dialog with fresh listeners; the listeners write straight into
        // the productNum field.
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_product);
        View view = dialogUtils.getView();

        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });


        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        Glide.with(mContext).load(productBean.getData().getImage()).into(iv);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        tv_name.setText(productBean.getData().getStoreName());
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);

        // Unit price is captured once when the dialog opens, and the plus and minus handlers reuse
        // it.
        double price = productBean.getData().getPrice();

        double newPrice = price * productNum;

        // A whole total is shown without decimals. Price 12.0 with productNum 2 gives 24.0, which
        // equals its int cast 24, so it shows "¥24". Price 12.5 with 1 shows "¥12.5", the double's
        // own text.
        int newPrice1 = (int) newPrice;
        if (newPrice == newPrice1) {
            //整型
            tv_price.setText("¥" + newPrice1);
        } else {
            //小数
            tv_price.setText("¥" + newPrice);
        }

        TextView tv_xiangou = (TextView) view.findViewById(R.id.tv_xiangou);
        tv_xiangou.setText("每人限购" + productBean.getData().getLimitNum() + "件");
        TextView tv_kucun = (TextView) view.findViewById(R.id.tv_kucun);
        tv_kucun.setText("（库存"+productBean.getData().getStock()+"件）");
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        // Shows the kept productNum.
        tv_num.setText("" + productNum);
        TextView tv_jian = (TextView) view.findViewById(R.id.tv_jian);

        // Greys the minus label at the minimum of 1; otherwise it keeps its layout colour when the
        // dialog opens.
        if (productNum == 1) {
            tv_jian.setTextColor(getResources().getColor(R.color.color_ffcccccc));
        }

        tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never lets the count drop below 1; at 1, the click only redraws the same values.
                if (productNum > 1) {
                    productNum = productNum - 1;
                    tv_jian.setTextColor(getResources().getColor(R.color.color_333333));
                }

                if (productNum == 1) {
                    tv_jian.setTextColor(getResources().getColor(R.color.color_ffcccccc));
                }
                tv_num.setText("" + productNum);
                // Uses the same whole-number test as when the dialog opens, but fractional totals
                // go through DecimalFormat with two decimals: 12.5 times 3 is 37.5, shown as
                // "¥37.50".
                double newPrice = price * productNum;
                int newPrice1 = (int) newPrice;

                if (newPrice == newPrice1) {
                    //整型
                    tv_price.setText("¥" + newPrice1);
                } else {
                    //小数
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_price.setText("¥" + df.format(newPrice));
                }
            }
        });
        TextView tv_jia = (TextView) view.findViewById(R.id.tv_jia);
        tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upper bound is the stock in productBean: with stock 5, clicks past 5 leave
                // productNum at 5.
                if (productNum < productBean.getData().getStock()) {
                    productNum = productNum + 1;
                    tv_jian.setTextColor(getResources().getColor(R.color.color_333333));
                }

                // At the stock limit, the minus label gets the same grey used for the lower limit.
                if (productNum == productBean.getData().getStock()) {
                    tv_jian.setTextColor(getResources().getColor(R.color.color_ffcccccc));
                }

                tv_num.setText("" + productNum);
                double newPrice = price * productNum;
                int newPrice1 = (int) newPrice;

                if (newPrice == newPrice1) {
                    //整型
                    tv_price.setText("¥" + newPrice1);
                } else {
                    //小数
                    DecimalFormat df = new DecimalFormat("######0.00");
                    tv_price.setText("¥" + df.format(newPrice));
                }
            }
        });
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order flow starts with the sign request, and the dialog closes right away
                // without waiting for the result.
                getOrderConfirm(from);
                dialogUtils.dismiss();
            }
        });

        dialogUtils.showDialog();
    }

    /**
     * 确认订单
     */
    private void getOrderConfirm(int from) {

        // Only asks for a sign; the response arrives in onAddShopCarSignNext, which continues the
        // flow based on the from field.
        mPresenter.getAddShopCarSign();
    }

    @Override
    public void onAddShopCarSignNext(SignBean signBean) {
        // On status 200 the sign is replaced; otherwise the server message is toasted and sign
        // keeps its earlier value.
        if (signBean.getStatus() == 200) {
            sign = signBean.getData();
        } else {
            if (!TextUtils.isEmpty(signBean.getMsg())) {
                ToastManager.showToast(signBean.getMsg());
            }
        }

        // Runs whatever the status, so the order request is sent with the current sign even after
        // a failed sign request.
        if (from == 0) {
            //加入购物车
            addGouWuChe();
        } else {
            goumai();
        }
    }

    private void addGouWuChe() {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();

        // addCard is the text "true" here; goumai sends the same body with "false".
        requestCalculateBean.setAddCard("true");
        requestCalculateBean.setBuyNum("" + productNum);
        requestCalculateBean.setIsUrgent(0);
        requestCalculateBean.setNewRuleList(new ArrayList<>());


        double price = productBean.getData().getPrice();

        double newPrice = price * productNum;

        int newPrice1 = (int) newPrice;

        // Price and source total both carry the total for the chosen quantity, in the dialog's
        // opening format: 24.0 becomes "24", and 37.5 stays "37.5" without two-place formatting.
        if (newPrice == newPrice1) {
            //整型
            requestCalculateBean.setPrice("" + newPrice1);
            requestCalculateBean.setSrcTotalPrice("" + newPrice1);
        } else {
            //小数
            requestCalculateBean.setPrice("" + newPrice);
            requestCalculateBean.setSrcTotalPrice("" + newPrice);
        }


        // Goods type and product id are sent as text.
        requestCalculateBean.setQiliGoodsTypeId("" + productBean.getData().getQiliGoodsTypeId());
        requestCalculateBean.setStoreProductId("" + id);

        // The result comes back in onOrderCreateNext.
        mPresenter.orderCreate(sign, requestCalculateBean);

    }

    private void goumai() {
        RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
        // Same body as addGouWuChe apart from addCard "false"; onOrderCreateNext then opens the
        // order page with the returned order id.
        requestCalculateBean.setAddCard("false");
        requestCalculateBean.setBuyNum("" + productNum);
        requestCalculateBean.setIsUrgent(0);
        requestCalculateBean.setNewRuleList(new ArrayList<>());


        double price = productBean.getData().getPrice();
        double newPrice = price * productNum;
        int newPrice1 = (int) newPrice;
        if (newPrice == newPrice1) {
            //整型
            requestCalculateBean.setPrice("" + newPrice1);
            requestCalculateBean.setSrcTotalPrice("" + newPrice1);
        } else {
            //小数
            requestCalculateBean.setPrice("" + newPrice);
            requestCalculateBean.setSrcTotalPrice("" + newPrice);
        }

        requestCalculateBean.setQiliGoodsTypeId("" + productBean.getData().getQiliGoodsTypeId());
        requestCalculateBean.setStoreProductId("" + id);

        mPresenter.orderCreate(sign, requestCalculateBean);
    }


    @Override
    public void onOrderCreateNext(OrderCreateBean orderCreateBean) {
        // On status 200, from 0 only confirms with a toast, and from 1 opens YangPinXiaDanActivity
        // with the returned order id and 0 as its last argument; other statuses toast the message
        // when there is one.
        if (orderCreateBean.getStatus() == 200) {
            if (from == 0) {
                ToastManager.showToast("已加入购物车");
            } else if (from == 1) {
                YangPinXiaDanActivity.goToThisActivity(mContext, orderCreateBean.getData().getOrderId(), 0);
            }
        } else {
            if (!TextUtils.isEmpty(orderCreateBean.getMsg())) {
                ToastManager.showToast(orderCreateBean.getMsg());
            }

        }
    }

    /**
     * Chooses RenderEffectBlur from API 31 (Android 12) on and RenderScriptBlur from API 17; below
     * 17 it returns the field's current value, which is null on the first call.
     */
    private BlurAlgorithm getBlurAlgorithm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            algorithm = new RenderEffectBlur();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            algorithm = new RenderScriptBlur(this);
        }

        return algorithm;
    }

    @Override
    public void onNext(ProductBean productBean) {

        // Status 401 sends the user to login and returns before productBean is set, so none of the
        // views below are filled and the guarded handlers keep ignoring taps.
        if (productBean.getStatus() == 401) {
            LoginActivity.goToThisActivity(mContext);
            return;
        }

        memberDiscount = productBean.getData().getMemberDiscount();
        memberGrade = productBean.getData().getMemberGrade();
        memberName = productBean.getData().getMemberName();

        this.productBean = productBean;

        // Hands the product to ProductMapManager; onDestroy clears that manager again.
        ProductMapManager.setKey(productBean);


        // Runs after productBean is assigned, because initWebView reads the description from it.
        initWebView();


        initBanner(productBean.getData().getSliderImage());

        // Stock text joins the number and unit name, e.g. 20 and "件" give "20件"; at stock 0 or
        // below, tvCount keeps its layout text.
        if (productBean.getData().getStock() > 0) {
            tvCount.setText(productBean.getData().getStock() + productBean.getData().getUnitName());
        }


        tvTitle.setText(productBean.getData().getStoreName());

        // Uses the same whole-number display rule as the dialog: 30.0 shows as "¥30", and 29.9 as
        // "¥29.9".
        double price = productBean.getData().getPrice();
        int intPrice = (int) price;
        if (price == intPrice) {
            //整型
            tvPrice.setText("¥" + intPrice);
        } else {
            //小数
            tvPrice.setText("¥" + price);
        }


        // Shown only for a limit above 0, e.g. limit 2 with unit "件" gives "（每人限购2件）".
        if (productBean.getData().getLimitNum() > 0) {
            tvXiangou.setText("（每人限购" +
                    productBean.getData().getLimitNum() + productBean.getData().getUnitName() + "）");
        }

        // Tapping the brief section opens the store info popup through showPop type 0.
        llBriefly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(0, llBriefly);
            }
        });
        // Star and label follow isCollect: 0 means not collected, and any other value means
        // collected.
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
                // Reads isCollect at click time, and the collection callbacks update it, so each
                // tap sends the opposite request to the last successful one.
                if (productBean.getData().getIsCollect() == 0) {
                    RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                    requestCalculateBean.setCategory("collect");
                    requestCalculateBean.setId(id);
                    mPresenter.addCollection(requestCalculateBean);
                } else {
                    RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                    requestCalculateBean.setCategory("collect");
                    requestCalculateBean.setId(id);
                    mPresenter.delCollection(requestCalculateBean);
                }
            }
        });
    }

    @Override
    public void onCollectionNext(BaseModel model) {
        // Success needs status 200 and a message containing "成功"; then the flag becomes 1 and the
        // filled star shows. Otherwise any message is toasted and the flag is unchanged.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(1);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }

        }
    }

    @Override
    public void onDelCollectionNext(BaseModel model) {
        // Mirrors onCollectionNext: on the same success test, it sets the flag to 0 and restores
        // the empty star.
        if (model.getStatus() == 200 && model.getMsg().contains("成功")) {
            productBean.getData().setIsCollect(0);
            if (productBean.getData().getIsCollect() == 0) {
                ivStar.setBackgroundResource(R.mipmap.star);
                tvCollection.setText("收藏");
            } else {
                ivStar.setBackgroundResource(R.mipmap.star1);
                tvCollection.setText("已收藏");
            }
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }

        }

    }

    /**
     * Shows a full-width, content-height popup anchored at the top centre of rl_content, with text
     * chosen by type; only type 0, the store info, is handled.
     */
    private void showPop(int type, final View view) {
        View view2 = LayoutInflater.from(this).inflate(R.layout.layout_popwindow, null);
        PopupWindow popupWindow = new PopupWindow(mContext);
        popupWindow.setContentView(view2);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setBackgroundDrawable(null);

        ImageView imageView = (ImageView) view2.findViewById(R.id.iv);
        TextView tv_centent = (TextView) view2.findViewById(R.id.tv_centent);
        String content = "";

        switch (type) {
            case 0:
                imageView.setVisibility(View.GONE);
                content = productBean.getData().getStoreInfo();
                tv_centent.setText(content);
                break;
        }

        // The popup appears only when there is text, so empty store info or an unhandled type
        // shows nothing.
        if (!TextUtils.isEmpty(content)) {
            popupWindow.showAtLocation(rlContent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }


    }

    @Override
    public void onDataCompleted() {

    }

    @Override
    public void onDataError(Throwable throwable) {

    }

    @Override
    public void onDataNext(boolean isNext, MainBean mainBean) {
        // Starts empty, so the adapter gets a list even when nothing is recommended.
        listSub = new ArrayList<>();

        if (mainBean.getData().getLikeInfo().size() > 0) {
            // Keeps at most ten items: 15 recommendations keep the first 10, and 3 keep all 3.
            // subList returns a view of the response's list, not a copy.
            listSub = mainBean.getData().getLikeInfo().subList(0, Math.min(10, mainBean.getData().getLikeInfo().size()));
        }
        // Each call creates a new adapter and sets a new two-column vertical grid.
        LikeProductAdapter listAdapter = new LikeProductAdapter(mContext, listSub);
        rv.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(listAdapter);

        listAdapter.setNewData(listSub);

        listAdapter.setOnItemChildClickListener(
                new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item type picks the detail screen: 2 or 3 open
                        // ProductDetailActivity, 4 opens UsualProductActivity, and 5 opens another
                        // SpotProductActivity, each with from 0 and jumpFrom "0"; other types do
                        // nothing.
                        int qiliGoodsTypeId = listSub.get(position).getQiliGoodsTypeId();
                        switch (qiliGoodsTypeId) {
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
                }
        );
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {
        // Stored only when content exists; otherwise the message is toasted when there is one.
        if (billInfoUserBean != null && billInfoUserBean.getContent() != null) {
            this.billInfoUserBean = billInfoUserBean;

        } else {
            if (!TextUtils.isEmpty(billInfoUserBean.getMsg())) {
                ToastManager.showToast(billInfoUserBean.getMsg());
            }

        }
    }

    @Override
    public void onGetSonCompleted() {

    }

    @Override
    public void onGetSonError() {

    }

    @Override
    public void onGetSonNext(AreasBean areasBean) {

    }

    @Override
    public void onSpecifCompleted() {

    }

    @Override
    public void onSpecifError() {

    }

    @Override
    public void onSpecifNext(SpecifBean specifBean) {

    }

    @Override
    public void onRePriceCompleted() {

    }

    @Override
    public void onRePriceError() {

    }

    @Override
    public void onRePriceNext(RePriceBean rePriceBean) {

    }

    @Override
    public void onUpOrderCompleted() {

    }

    @Override
    public void onUpOrderError() {

    }

    @Override
    public void onUpOrderNext(UpOrderBean upOrderBean) {

    }

    @Override
    public void onNewBillinfoCompleted() {

    }

    @Override
    public void onNewBillinfoError() {

    }

    @Override
    public void onNewBillinfoNext(String string) {

    }

    @Override
    public void onPckByNameIdCompleted() {

    }

    @Override
    public void onPckByNameIdError() {

    }

    @Override
    public void onPckByNameIdNext(PckBean pckBean) {

    }

    @Override
    public void onOrderCreateCompleted() {

    }

    @Override
    public void onOrderCreateError() {

    }


    @Override
    public void onQueryTimeCompleted() {

    }

    @Override
    public void onQueryTimeError() {

    }

    @Override
    public void onQueryTimeNext(HuoqiBean huoqiBean) {

    }


    @Override
    public void onDeliveryCompleted() {

    }

    @Override
    public void onDeliveryError() {

    }

    @Override
    public void onDeliveryNext(ArrayList<DeliveryBean> arrayList) {

    }

    @Override
    public void onRelationCompleted() {

    }

    @Override
    public void onRelationError() {

    }

    @Override
    public void onRelationNext(RelationBean relationBean) {

    }

    @Override
    public void onCalculateCompleted() {

    }

    @Override
    public void onCalculateError() {

    }

    @Override
    public void onCalculateNext(CalculateBean calculateBean) {

    }

    @Override
    public void onEvaluationCompleted() {

    }

    @Override
    public void onEvaluationError() {

    }

    @Override
    public void onEvaluationNext(EvaluationBean evaluationBean) {

    }

    @Override
    public void onProofingCompleted() {

    }

    @Override
    public void onProofingError() {

    }

    @Override
    public void onProofingNext(ArrayList<ProfingBean> arrayList) {

    }

    @Override
    public void onProofingPriceAndDateCompleted() {

    }

    @Override
    public void onProofingPriceAndDateError() {

    }

    @Override
    public void onProofingPriceAndDateNext(SampleBean sampleBean) {

    }

    @Override
    public void onCartCountCompleted() {

    }

    @Override
    public void onCartCountError() {

    }

    @Override
    public void onAddShopCarSignCompleted() {

    }

    @Override
    public void onAddShopCarSignError() {

    }

    @Override
    public void onCartCountNext(CountBean countBean) {
        // The badge is made visible only for a count above 0; at 0 it keeps whatever visibility it
        // had.
        if (countBean.getStatus() == 200) {
            if (countBean.getData().getCount() > 0) {
                tvShopCarNum.setVisibility(View.VISIBLE);
                tvShopCarNum.setText("" + countBean.getData().getCount());
            }
        } else {
            if (!TextUtils.isEmpty(countBean.getMsg())) {
                ToastManager.showToast(countBean.getMsg());
            }
        }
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

    /**
     * Entry point for this page; a user who needs to log in is sent to LoginActivity instead, and
     * this page is not started.
     */
    public static void goToThisActivity(Context context, String id, int from, String jumpFrom) {
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//非Activity的context启动需要新任务栈
        }
        intent.setClass(context, SpotProductActivity.class);
        // onCreate reads id and jumpFrom back, and jumpFrom decides which pages the cart button
        // closes.
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.putExtra("jumpFrom", jumpFrom);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check skips unregister when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        // Clears the manager that onNext handed the product to.
        ProductMapManager.getProductMapManager().clear();
    }

    /**
     * EventBus rejects registering a class that has no Subscribe method, so this handler keeps the
     * registration in onCreate working while ignoring the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils e) {

    }

    private void initBanner(List<String> list) {

        // Drops empty URLs before the adapter gets the list.
        bannerPic = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                bannerPic.add(list.get(i));
            }

        }


        // With 3 images, the counter reads "1" over "3"; with none, it is not made visible here.
        if (bannerPic != null && bannerPic.size() > 0) {
            llIndex.setVisibility(View.VISIBLE);
            tvTotal.setText("" + bannerPic.size());
            tvCurr.setText("1");
        }


        banner.setAdapter(new BannerImageAdapter<String>(bannerPic) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {

                // Each page loads its URL with Glide and shows the launcher background drawable as
                // a thumbnail until the image arrives.
                Glide.with(mActivity)
                        .load(data)
                        .thumbnail(Glide.with(mActivity)
                                .load(R.drawable.ic_launcher_background))
                        .into(holder.imageView);

            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Positions are zero-based, so position 0 shows "1" and position 2 of 3 shows "3".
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
}

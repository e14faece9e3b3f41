/*
 * Shows one order, loaded by the id in the launching intent, and offers the actions its state
 * allows. onCreate binds views, registers with EventBus and wires the buttons in initView. It then
 * requests the user's saved invoice records and the order detail, and onResume requests the detail
 * again. Replies arrive through the OrderDetailContract.View callbacks: onNext stores the detail
 * in orderDetailBean, fills the product list, payment, invoice and price-difference sections, and
 * sets which buttons show. Most click handlers read that stored bean. The invoice dialog keeps its
 * inputs in activity fields so that flushLayout can fill them from EventBus events.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.order.MergeOrderDetailAdapter;
import com.dalvovex.qiyinhui.adapter.order.OrderDetailAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderDetailContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;
import com.dalvovex.qiyinhui.presenter.search.OrderDetailPresenter;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.YiYouFaPiaoActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;
import com.dalvovex.qiyinhui.ui.me.AfterSalesDetailActivity;
import com.dalvovex.qiyinhui.utils.DateUtils;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of OrderDetailContract. It only issues requests through mPresenter and
 * renders what the ...Next callbacks deliver. Every Error and Completed callback is empty, so a
 * failed request leaves the screen as it was.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_gongsimingcheng)
    TextView tvGongsimingcheng;
    @BindView(R.id.tv_nashuirenshibiehao)
    TextView tvNashuirenshibiehao;
    @BindView(R.id.tv_kaihuhang)
    TextView tvKaihuhang;
    @BindView(R.id.tv_yinhangzhanghu)
    TextView tvYinhangzhanghu;
    @BindView(R.id.tv_kaipiaodizhi)
    TextView tvKaipiaodizhi;
    @BindView(R.id.tv_kaipiaofangshi)
    TextView tvKaipiaofangshi;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_type_tip)
    TextView tvPayTypeTip;
    @BindView(R.id.tv_shoukuanjine)
    TextView tvShoukuanjine;
    @BindView(R.id.tv_shoukuandaifu)
    TextView tvShoukuandaifu;
    @BindView(R.id.tv_kuanxiang)
    TextView tvKuanxiang;
    @BindView(R.id.tv_weikuandaifu)
    TextView tvWeikuandaifu;
    @BindView(R.id.tv_weikuanjine)
    TextView tvWeikuanjine;
    @BindView(R.id.tv_yifu)
    TextView tvYifu;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_zonge)
    TextView tvZonge;
    @BindView(R.id.tv_zongezhuangtai)
    TextView tvZongezhuangtai;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @BindView(R.id.ll_weifenqi)
    LinearLayout llWeifenqi;
    @BindView(R.id.ll_fenqi)
    LinearLayout llFenqi;
    @BindView(R.id.tv_quxiaodingdan)
    TextView tvQuxiaodingdan;
    @BindView(R.id.tv_lijizhifu)
    TextView tvLijizhifu;
    /**
     * tvBohui is a LinearLayout. onNext only toggles its visibility and fills tvBohuiyuanyin.
     */
    @BindView(R.id.tv_bohui)
    LinearLayout tvBohui;
    @BindView(R.id.tv_shenhe)
    TextView tvShenhe;
    @BindView(R.id.tv_bohuiyuanyin)
    TextView tvBohuiyuanyin;
    @BindView(R.id.tv_tuikuanjine)
    TextView tvTuikuanjine;
    @BindView(R.id.ll_tuikuanjine)
    LinearLayout llTuikuanjine;
    @BindView(R.id.ll_chajia)
    LinearLayout llChajia;
    @BindView(R.id.tv_fangshi)
    TextView tvFangshi;
    @BindView(R.id.tv_zhuangtai)
    TextView tvZhuangtai;
    @BindView(R.id.tv_chajiajine)
    TextView tvChajiajine;
    @BindView(R.id.tv_zhizuogongqi)
    TextView tvZhizuogongqi;
    @BindView(R.id.tv_shengyushijian)
    TextView tvShengyushijian;
    @BindView(R.id.tv_querenshouhuo)
    TextView tvQuerenshouhuo;
    @BindView(R.id.tv_shenqingshouhou)
    TextView tvShenqingshouhou;
    @BindView(R.id.tv_shenqingkaipiao)
    TextView tvShenqingkaipiao;
    @BindView(R.id.ll_kuanxiang)
    LinearLayout llKuanxiang;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_zhifuweikuan)
    TextView tvZhifuweikuan;
    @BindView(R.id.tv_shanchudingdan)
    TextView tvShanchudingdan;
    /**
     * Input fields of the invoice dialog, not bound by ButterKnife. showNewFaPiaoDialog assigns
     * them from the dialog's view each time it opens, and setYiYouFaPiao and flushLayout write
     * into them. They stay null until that dialog has been shown once.
     */
    TextView tv_fapiaotaitou;
    EditText tv_shuihao;
    EditText tv_youxiang;
    EditText tv_kaihuhang;
    EditText tv_yinhangzhanghu;
    EditText tv_qiyedizhi;
    EditText tv_qiyedianhua;
    @BindView(R.id.tv_kaishisheji)
    TextView tvKaishisheji;

    @BindView(R.id.tv_chongxinsheji)
    TextView tvChongxinsheji;
    @BindView(R.id.tv_querensheji)
    TextView tvQuerensheji;
    @BindView(R.id.tv_chongxinzhifu)
    TextView tvChongxinzhifu;

    @BindView(R.id.tv_chakanwuliu)
    TextView tvChakanwuliu;
    @BindView(R.id.tv_xiugaidingdan)
    TextView tvXiugaidingdan;
    @BindView(R.id.tv_zaicigoumai)
    TextView tvZaicigoumai;
    @BindView(R.id.tv_buchajia)
    TextView tvBuchajia;
    @BindView(R.id.tv_chakanshejigao)
    TextView tvChakanshejigao;
    @BindView(R.id.tv_pingjia)
    TextView tvPingjia;
    @BindView(R.id.tv_chakanshengchanzhao)
    TextView tvChakanshengchanzhao;

    private Unbinder mUnBinder;
    /**
     * Built during field initialisation with this activity as its View, so it exists before
     * onCreate runs. onDestroy later calls unSubscribe on it.
     */
    private OrderDetailContract.Presenter mPresenter = new OrderDetailPresenter(this);

    /**
     * Order id read from the "id" extra in onCreate. orderDetail and getPayDetails are sent with
     * it, while most actions use getOrderId from the loaded detail instead.
     */
    String id;
    OrderDetailAdapter orderDetailAdapter;
    MergeOrderDetailAdapter mergeOrderDetailAdapter;
    /**
     * Last detail reply with status 200. It is null until onNext receives one, and every handler
     * that calls getData() on it depends on it being set.
     */
    OrderDetailBean orderDetailBean;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    BillInfoUserBean.ContentBean contentBean;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    /**
     * Last invoice-record reply that had content, replaced by onBillinfoUserNext.
     */
    BillInfoUserBean billInfoUserBean;
    /**
     * Rebuilt from empty on each successful onNext by appending the getFinishImg values of the
     * order's make entries, and handed unchanged to ShengChanZhaoPianActivity. Values are joined
     * with no separator, so "a" then "b" gives "ab".
     */
    String finishImg = "";
    //分页
    int mNextPage = 1;
    String limit = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        mUnBinder = ButterKnife.bind(this);
        // Registered before any request is sent, so flushLayout can receive events from the start.
        // onDestroy unregisters to balance this.
        EventBus.getDefault().register(this);
        // getStringExtra gives null when the launcher passed no "id" extra. goToThisActivity
        // always puts one.
        id = getIntent().getStringExtra("id");


        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The back button shows the R.mipmap.right image turned 180 degrees by the next line. Its
        // click finishes this activity through AppManager with mActivity.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        // initView only attaches listeners, so it can run before any data exists. The two requests
        // that follow are answered through the presenter callbacks.
        initView();
        initData();
        initData1();
    }

    private void initView() {
        // Vertical list for the order's products. onNext attaches a fresh OrderDetailAdapter on
        // each successful load.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        //付款明细
        tvMingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw intent id. onPayDetailsNext opens the payment info screen only
                // when a reply has status 200.
                mPresenter.getPayDetails(id);
            }
        });
        ///删除订单
        tvShanchudingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the order number from the loaded detail, not the intent id.
                mPresenter.delShouHou(orderDetailBean.getData().getOrderId());
            }
        });
        //立即付款
        tvLijizhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods type 5 goes to YangPinXiaDanActivity and any other type goes to
                // JieSuanActivity, both with mode 0. tvChongxinzhifu repeats the same routing.
                if (orderDetailBean.getData().getQiliGoodsTypeId()==5) {
                    YangPinXiaDanActivity.goToThisActivity(mContext,orderDetailBean.getData().getOrderId(), 0);
                } else {
                    JieSuanActivity.goToThisActivity(mContext,orderDetailBean.getData().getOrderId(), 0);
                }
            }
        });
        //取消订单
        tvQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.cancelOrder(orderDetailBean.getData().getOrderId());
            }
        });
        //修改订单
        tvXiugaidingdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type, cartId and storeProductId keep their 0 and empty defaults when the detail
                // has no productDto.
                int type = 0;
                String cartId = "";
                String storeProductId = "";
                if (orderDetailBean.getData().getProductDto() != null){
                    type = orderDetailBean.getData().getProductDto().getRuleType();
                    cartId = orderDetailBean.getData().getCartId();
                    storeProductId = orderDetailBean.getData().getStoreProductId();
                }
                String orderId = orderDetailBean.getData().getOrderId();
                // The switch reads the goods type from productDto rather than from the order data,
                // which tvZaicigoumai uses. For type 2, a ruleType of 1 opens
                // ProductDetailActivity in mode 2 and any other ruleType opens it in mode 3. Types
                // outside 2 to 5 do nothing.
                switch (orderDetailBean.getData().getProductDto().getQiliGoodsTypeId()) {
                    case 2:
                        if (type == 1) {
                            //产品
                            ProductDetailActivity.goToThisActivityFromCar(mContext, "" + orderId, 2, cartId, "" + storeProductId);
                        } else {
                            //组合产品
                            ProductDetailActivity.goToThisActivityFromCar(mContext, "" + orderId, 3, cartId, "" + storeProductId);
                        }
                        break;
                    case 3:
                        ProductDetailActivity.goToThisActivityFromCar(mContext, "" + orderId, 2, cartId, "" + storeProductId);
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivityFromCar(mContext, "" + orderId, 2, cartId, "" + storeProductId);
                        break;
                    case 5:
                        //样品
                        SpotProductActivity.goToThisActivity(mContext, "" + orderId, 2,"6");
                        break;
                }
            }
        });
        //再次购买
        tvZaicigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String storeProductId;
                // When productsList is non-null, the first entry's storeProductId (as text) is
                // used, so the list is expected to be non-empty here. Otherwise productDto
                // supplies the id.
                if (orderDetailBean.getData().getProductsList() != null) {
                    storeProductId = orderDetailBean.getData().getProductsList().get(0).getStoreProductId() + "";
                } else {
                    storeProductId = orderDetailBean.getData().getProductDto().getStoreProductId();
                }
                // Types 2 and 3 both open ProductDetailActivity with mode 0 and code "6". Any
                // other type leaves the click with no effect.
                switch (orderDetailBean.getData().getQiliGoodsTypeId()) {
                    case 2:
                        ProductDetailActivity.goToThisActivity(mContext, "" + storeProductId, 0,"6");
                        break;
                    case 3:
                        ProductDetailActivity.goToThisActivity(mContext, "" + storeProductId, 0,"6");
                        break;
                    case 4:
                        UsualProductActivity.goToThisActivity(mContext, "" + storeProductId, 0,"6");
                        break;
                    case 5:
                        //样品
                        SpotProductActivity.goToThisActivity(mContext, "" + storeProductId, 0,"6");
                        break;
                }
            }
        });
        //重新支付
        tvChongxinzhifu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderDetailBean.getData().getQiliGoodsTypeId()==5) {
                    YangPinXiaDanActivity.goToThisActivity(mContext,orderDetailBean.getData().getOrderId(), 0);
                } else {
                    JieSuanActivity.goToThisActivity(mContext,orderDetailBean.getData().getOrderId(), 0);
                }
            }
        });
        //申请售后
        tvShenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the numeric getId as text together with the raw creation time, not the
                // order number that most other actions use.
                AfterSalesDetailActivity.goToThisActivity(mContext, orderDetailBean.getData().getId() + "", orderDetailBean.getData().getCreateTime());
            }
        });
        //申请发票
        tvShenqingkaipiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invoice form built in showNewFaPiaoDialog with the title "申请开票".
                showNewFaPiaoDialog("申请开票", 0, - 1);
            }
        });
        //开始设计
        tvKaishisheji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both design buttons open SureActivity with the order's getId as text. The last
                // argument is 0 here and 1 for tvQuerensheji.
                SureActivity.goToThisActivity(mContext, orderDetailBean.getData().getId() + "", 0);
            }
        });
        //确认设计
        tvQuerensheji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SureActivity.goToThisActivity(mContext, orderDetailBean.getData().getId() + "", 1);
            }
        });
        //查看物流
        tvChakanwuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order number and mode 1.
                OrderExpressActivity.goToThisActivity(mContext, orderDetailBean.getData().getOrderId(), 1);
            }
        });
        //评价
        tvPingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PingJiaActivity.goToThisActivity(mContext, orderDetailBean.getData().getId() + "");
            }
        });
        //补差价
        tvBuchajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses getUpdateId as text, not the order number.
                BuChaJiaJieSuanActivity.goToThisActivity(mContext, orderDetailBean.getData().getUpdateId()+"");
            }
        });
        //确认收货
        tvQuerenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderTake receives a NewBillInfoBean that holds only the order number, in its
                // uni field.
                NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                newBillInfoBean.setUni(orderDetailBean.getData().getOrderId());
                mPresenter.orderTake(newBillInfoBean);
            }
        });
        //支付尾款
        tvZhifuweikuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens JieSuanActivity with mode 3 for every goods type. The mode-0 pay buttons
                // send type 5 to YangPinXiaDanActivity instead.
                JieSuanActivity.goToThisActivity(mContext,orderDetailBean.getData().getOrderId(), 3);
            }
        });
        //产品查看生产照片
        tvChakanshengchanzhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over finishImg as last built by onNext. Before the first successful load
                // it is empty.
                ShengChanZhaoPianActivity.goToThisActivity(mContext,finishImg);
            }
        });

    }


    /**
     * Requests the user's saved invoice records, page mNextPage with limit entries, which as set
     * is page 1 of 10.
     */
    private void initData() {
        mPresenter.billinfoUser(limit, mNextPage + "");
    }


    /**
     * Requests the detail for the intent id. It is called from onCreate, onResume and
     * onOrderTakeNext, so each of those repaints the screen once the reply arrives.
     */
    private void initData1() {
        mPresenter.orderDetail(id);
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case. The "id"
     * extra is what onCreate reads back.
     */
    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void onNext(OrderDetailBean orderDetailBean) {
        // Any status other than 200 leaves the current screen untouched and only toasts the
        // message, if one came back.
        if (orderDetailBean.getStatus() == 200) {
            // Stored before rendering so the click handlers and the item listeners below see the
            // new detail. finishImg is cleared so values from an earlier load do not pile up.
            this.orderDetailBean = orderDetailBean;
            finishImg = "";
            // Without a productsList the order's single product sits in productDto. Gson writes it
            // to JSON and reads it back as a ProductsListBean, so each property whose JSON name
            // matches is carried over and the rest keep their defaults. The resulting one-item
            // list then feeds the same OrderDetailAdapter used in the list case.
            if (orderDetailBean.getData().getProductsList() == null) {
                OrderDetailBean.DataBean.ProductDtoBean productDtoBean = orderDetailBean.getData().getProductDto();
                Gson gson = new Gson();
                String json = gson.toJson(productDtoBean);
                List<OrderDetailBean.DataBean.ProductsListBean> listProducts = new ArrayList<>();
                OrderDetailBean.DataBean.ProductsListBean productsListBean = gson.fromJson(json, OrderDetailBean.DataBean.ProductsListBean.class);
                listProducts.add(productsListBean);
                // A new adapter is built and attached on every load, and setNewData then sets the
                // same list on it.
                orderDetailAdapter = new OrderDetailAdapter(mContext, listProducts, orderDetailBean);
                rv.setAdapter(orderDetailAdapter);
                orderDetailAdapter.setNewData(listProducts);
                orderDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Types 3 and 4 open the check list in mode 1. For type 2 the rule type
                        // comes from the order; when that is 0 it comes from productDto, or from
                        // the clicked entry. Rule type 1 gives mode 1 and anything else gives mode
                        // 2, so an order ruleType of 0 with a productDto ruleType of 3 opens mode
                        // 2. Type 5 and unknown types do nothing.
                        switch (orderDetailBean.getData().getQiliGoodsTypeId()) {
                            case 3:
                                OrderDetailCheckListActivity.goToThisActivity(mContext, listProducts.get(position), 1);
                                break;
                            case 4:
                                OrderDetailCheckListActivity.goToThisActivity(mContext, listProducts.get(position), 1);
                                break;
                            case 2:
                                int type = orderDetailBean.getData().getRuleType();
                                if (type == 0) {
                                    if (orderDetailBean.getData().getProductDto()!=null){
                                        type = orderDetailBean.getData().getProductDto().getRuleType();
                                    }else{
                                        type = orderDetailBean.getData().getProductsList().get(position).getRuleType();
                                    }
                                }
                                if (type == 1) {
                                    //产品
                                    OrderDetailCheckListActivity.goToThisActivity(mContext, listProducts.get(position), 1);
                                } else {
                                    //组合产品
                                    OrderDetailCheckListActivity.goToThisActivity(mContext, listProducts.get(position), 2);
                                }
                                break;
                        }
                    }
                });
                //生产照片
                if (orderDetailBean.getData().getQiliGoodsTypeId()!=5) {
                    for (int i = 0; i < orderDetailBean.getData().getProductDto().getMakeVersionVo().size(); i++) {
                        for (int j = 0; j < orderDetailBean.getData().getProductDto().getMakeVersionVo().get(i).getMake().size(); j++) {
                            finishImg = finishImg + orderDetailBean.getData().getProductDto().getMakeVersionVo().get(i).getMake().get(j).getFinishImg();
                        }
                    }
                }

            } else {
                // Several products: the adapter uses productsList directly, and the item listener
                // below indexes that same list with the clicked position.
                orderDetailAdapter = new OrderDetailAdapter(mContext, orderDetailBean.getData().getProductsList(), orderDetailBean);
                rv.setAdapter(orderDetailAdapter);
                orderDetailAdapter.setNewData(orderDetailBean.getData().getProductsList());
                orderDetailAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (orderDetailBean.getData().getQiliGoodsTypeId()) {
                            case 3:
                                OrderDetailCheckListActivity.goToThisActivity(mContext, orderDetailBean.getData().getProductsList().get(position), 1);
                                break;
                            case 4:
                                OrderDetailCheckListActivity.goToThisActivity(mContext, orderDetailBean.getData().getProductsList().get(position), 1);
                                break;
                            case 2:
                                int type = orderDetailBean.getData().getRuleType();
                                if (type == 0) {
                                    if (orderDetailBean.getData().getProductDto()!=null){
                                        type = orderDetailBean.getData().getProductDto().getRuleType();
                                    }else{
                                        // Here productDto may be null, so the clicked entry's own
                                        // ruleType is the fallback.
                                        type = orderDetailBean.getData().getProductsList().get(position).getRuleType();
                                    }
                                }
                                if (type == 1) {
                                    //产品
                                    OrderDetailCheckListActivity.goToThisActivity(mContext, orderDetailBean.getData().getProductsList().get(position), 1);
                                } else {
                                    //组合产品
                                    OrderDetailCheckListActivity.goToThisActivity(mContext, orderDetailBean.getData().getProductsList().get(position), 2);
                                }
                                break;
                        }
                    }
                });
                //生产照片
                if (orderDetailBean.getData().getQiliGoodsTypeId()!=5){
                    for (int i = 0; i < orderDetailBean.getData().getProductsList().size(); i++) {
                        for (int j = 0; j < orderDetailBean.getData().getProductsList().get(i).getMakeVersionVo().size(); j++) {
                            for (int k = 0; k < orderDetailBean.getData().getProductsList().get(i).getMakeVersionVo().get(j).getMake().size(); k++) {
                                finishImg = finishImg + orderDetailBean.getData().getProductsList().get(i).getMakeVersionVo().get(j).getMake().get(k).getFinishImg();
                            }
                        }
                    }
                }

            }
            // The status name becomes the title and also picks a banner. A name containing "审核"
            // shows tvShenhe, and one containing "驳回" shows tvBohui with getOfPublicReject as the
            // reason text. The "制作" branch changes nothing. These banners are only ever set
            // visible here.
            titlebar.setTitle(orderDetailBean.getData().getStatusName());
            if (orderDetailBean.getData().getStatusName().contains("审核")) {
                tvShenhe.setVisibility(View.VISIBLE);
            } else if (orderDetailBean.getData().getStatusName().contains("驳回")) {
                tvBohui.setVisibility(View.VISIBLE);
                tvBohuiyuanyin.setText(orderDetailBean.getData().getOfPublicReject());
            } else if (orderDetailBean.getData().getStatusName().contains("制作")) {

            }
            // getCreateTime is converted by DateUtils.utc2Local2 before it is shown.
            String time = DateUtils.utc2Local2(orderDetailBean.getData().getCreateTime());
            tvTime.setText(time);
            tvNum.setText(orderDetailBean.getData().getOrderId());
            // Invoice details show only when the order has a bill; otherwise the whole llFapiao
            // block is hidden.
            if (orderDetailBean.getData().getBill() != null) {
                llFapiao.setVisibility(View.VISIBLE);
                tvGongsimingcheng.setText(orderDetailBean.getData().getBill().getInvoiceTitle());
                tvNashuirenshibiehao.setText(orderDetailBean.getData().getBill().getTaxNum());
                tvKaihuhang.setText(orderDetailBean.getData().getBill().getOpenAccount());
                tvYinhangzhanghu.setText(orderDetailBean.getData().getBill().getBankAccount());
                tvKaipiaodizhi.setText(orderDetailBean.getData().getBill().getAddress());
            } else {
                llFapiao.setVisibility(View.GONE);
            }
            // getIsInstallment is a text label shown as is. The installment layout is chosen when
            // it contains "分期", but goods type 5 always takes the single-amount layout.
            tvPayType.setText(orderDetailBean.getData().getPayInfo().getIsInstallment());
            if (orderDetailBean.getData().getQiliGoodsTypeId()!=5 && orderDetailBean.getData().getPayInfo().getIsInstallment().contains("分期")) {
                llFenqi.setVisibility(View.VISIBLE);
                llWeifenqi.setVisibility(View.GONE);
                tvPayTypeTip.setVisibility(View.VISIBLE);
                // Whole-number amounts drop the decimal part. 300.0 casts to 300, compares equal
                // and prints "¥300", while 299.5 casts to 299, differs and prints "¥299.5". The
                // same check repeats for the amounts below.
                double first = orderDetailBean.getData().getPayInfo().getFirstPrice();
                int i = (int) first;
                if (first == i) {
                    tvShoukuanjine.setText("¥" + i);
                } else {
                    tvShoukuanjine.setText("¥" + orderDetailBean.getData().getPayInfo().getFirstPrice());
                }
                // A getFpay of 1 marks the first payment "（已结清）" and sets tvKuanxiang to "尾款".
                // When getLpay is also 1, the second payment is marked settled too and llKuanxiang
                // is hidden. Otherwise the label reads "首款".
                if (orderDetailBean.getData().getPayInfo().getFpay() == 1) {
                    tvShoukuandaifu.setVisibility(View.VISIBLE);
                    tvShoukuandaifu.setText("（已结清）");
                    tvKuanxiang.setText("尾款");
                    if (orderDetailBean.getData().getPayInfo().getLpay() == 1) {
                        tvWeikuandaifu.setVisibility(View.VISIBLE);
                        tvWeikuandaifu.setText("（已结清）");
                        llKuanxiang.setVisibility(View.GONE);
                    } else {
                        // The marker is made visible without new text, so it shows whatever it
                        // already holds.
                        tvWeikuandaifu.setVisibility(View.VISIBLE);
                        tvKuanxiang.setText("尾款");
                    }
                } else {
                    tvShoukuandaifu.setVisibility(View.VISIBLE);
                    tvKuanxiang.setText("首款");
                }
                // A last price of exactly 0 leaves tvWeikuanjine with its earlier text.
                if (orderDetailBean.getData().getPayInfo().getLastPrice() != 0) {
                    double last = orderDetailBean.getData().getPayInfo().getLastPrice();
                    int j = (int) last;
                    if (last == j) {
                        tvWeikuanjine.setText("¥" + j);
                    } else {
                        tvWeikuanjine.setText("¥" + orderDetailBean.getData().getPayInfo().getLastPrice());
                    }
                }
                // Paid and remaining amounts use the same whole-number trimming. For example,
                // getRealprice 100.0 and getLprice 50.5 give "已付：¥100" and "剩余：¥50.5".
                double realprice = orderDetailBean.getData().getPayInfo().getRealprice();
                int k = (int) realprice;
                if (realprice == k) {
                    tvYifu.setText("已付：¥" + k);
                } else {
                    tvYifu.setText("已付：¥" + realprice);
                }
                double lprice = orderDetailBean.getData().getPayInfo().getLprice();
                int l = (int) lprice;
                if (lprice == l) {
                    tvShengyu.setText("剩余：¥" + l);
                } else {
                    tvShengyu.setText("剩余：¥" + lprice);
                }
            } else {
                // Single-amount layout: tvZonge shows getFirstPrice trimmed as above. For goods
                // type 5 it is then overwritten with getTotalPrice, concatenated without trimming.
                llFenqi.setVisibility(View.GONE);
                llWeifenqi.setVisibility(View.VISIBLE);

                double dd = orderDetailBean.getData().getPayInfo().getFirstPrice();
                int i = (int) dd;
                if (dd == i) {
                    tvZonge.setText("¥" + i);
                } else {
                    tvZonge.setText("¥" + orderDetailBean.getData().getPayInfo().getFirstPrice());
                }
                if (orderDetailBean.getData().getQiliGoodsTypeId()==5) {
                    tvZonge.setText("¥" + orderDetailBean.getData().getTotalPrice());
                }

                // For other goods types the status line shows "（全部结清）" when getAllPay is 1.
                // Otherwise it shows the paid and remaining amounts back to back, untrimmed.
                if (orderDetailBean.getData().getQiliGoodsTypeId()!=5) {
                    if (orderDetailBean.getData().getPayInfo().getAllPay() == 1) {
                        tvZongezhuangtai.setText("（全部结清）");
                    } else {
                        tvZongezhuangtai.setText("已付：¥" + orderDetailBean.getData().getPayInfo().getRealprice() + "剩余：¥" + orderDetailBean.getData().getPayInfo().getLprice());
                    }
                }


            }

            // With no update record, llChajia is hidden. With getSpreadType -1, tvFangshi reads
            // "用户补差价" and tvZhuangtai depends on whether getRefundType is 0 or 1, and the amount
            // is shown untrimmed either way. Other spread or refund types leave these views as
            // they were.
            if (orderDetailBean.getData().getIsUpdateOrderDto() == null) {
                llChajia.setVisibility(View.GONE);
            } else if (orderDetailBean.getData().getIsUpdateOrderDto().getSpreadType() == -1) {//差价
                tvFangshi.setText("用户补差价");
                if (orderDetailBean.getData().getIsUpdateOrderDto().getRefundType() == 0) {
                    tvZhuangtai.setText("待用户补差价");
                    double spreadMoney = orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney();
                    int kk = (int) spreadMoney;
                    if (orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney() == kk) {
                        tvChajiajine.setText("¥" + orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney());
                    } else {
                        tvChajiajine.setText("¥" + orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney());
                    }
                } else if (orderDetailBean.getData().getIsUpdateOrderDto().getRefundType() == 1) {
                    tvZhuangtai.setText("用户已补差价");
                    double spreadMoney = orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney();
                    int kk = (int) spreadMoney;
                    if (orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney() == kk) {
                        tvChajiajine.setText("¥" + orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney());
                    } else {
                        tvChajiajine.setText("¥" + orderDetailBean.getData().getIsUpdateOrderDto().getSpreadMoney());
                    }
                }
            }

            // The action buttons below follow from get_status and a few flags. Each block sets its
            // button both ways except this one, which only turns tvShanchudingdan visible, for
            // statuses 6 and 13.
            if (orderDetailBean.getData().get_status() == 6 || orderDetailBean.getData().get_status() == 13) {
                tvShanchudingdan.setVisibility(View.VISIBLE);
            }
            // Status 1 shows tvLijizhifu. When getIspay is 1, cancel and edit are hidden.
            // Otherwise cancel shows, and edit shows only when the goods type is not 5 and
            // getMergeType is not 1. Any other status hides all three.
            if (orderDetailBean.getData().get_status() == 1) {
                tvLijizhifu.setVisibility(View.VISIBLE);
                if (orderDetailBean.getData().getIspay() == 1) {
                    tvQuxiaodingdan.setVisibility(View.GONE);
                    tvXiugaidingdan.setVisibility(View.GONE);
                } else {
                    tvQuxiaodingdan.setVisibility(View.VISIBLE);
                    if (orderDetailBean.getData().getQiliGoodsTypeId()==5 || orderDetailBean.getData().getMergeType()==1) {
                        tvXiugaidingdan.setVisibility(View.GONE);
                    } else {
                        tvXiugaidingdan.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                tvLijizhifu.setVisibility(View.GONE);
                tvQuxiaodingdan.setVisibility(View.GONE);
                tvXiugaidingdan.setVisibility(View.GONE);
            }
            // getMergeType 1 hides tvZaicigoumai whatever the status.
            if (orderDetailBean.getData().getMergeType()==1) {
                tvZaicigoumai.setVisibility(View.GONE);
            } else {
                tvZaicigoumai.setVisibility(View.VISIBLE);
            }

            //重新支付
            if (orderDetailBean.getData().get_status() == 9) {
                tvChongxinzhifu.setVisibility(View.VISIBLE);
            } else {
                tvChongxinzhifu.setVisibility(View.GONE);
            }
            // tvShenqingshouhou needs getMergeType 0, a status other than 8 and 9, and a getPaid
            // other than 0.
            if (orderDetailBean.getData().getMergeType() == 0 && orderDetailBean.getData().get_status() != 8 &&
                    orderDetailBean.getData().get_status() != 9 && orderDetailBean.getData().getPaid() != 0) {
                tvShenqingshouhou.setVisibility(View.VISIBLE);
            } else {
                tvShenqingshouhou.setVisibility(View.GONE);
            }
            // && binds tighter than ||, so this reads: status 5, or status 6 with getOpenBill
            // equal to "false". With status 5 the bill flag is never read. With status 6,
            // getOpenBill must be non-null.
            if (orderDetailBean.getData().get_status() == 5 || orderDetailBean.getData().get_status() == 6 && orderDetailBean.getData().getOpenBill().equals("false")) {
                tvShenqingkaipiao.setVisibility(View.VISIBLE);
            } else {
                tvShenqingkaipiao.setVisibility(View.GONE);
            }

            // tvKaishisheji needs status 10 with getIsDesign 0. tvQuerensheji below needs status
            // 20 with getDesignFinish 1.
            if (orderDetailBean.getData().get_status() == 10 && orderDetailBean.getData().getIsDesign() == 0) {
                tvKaishisheji.setVisibility(View.VISIBLE);
            } else {
                tvKaishisheji.setVisibility(View.GONE);
            }

            if (orderDetailBean.getData().get_status() == 20 && orderDetailBean.getData().getDesignFinish() == 1) {
                tvQuerensheji.setVisibility(View.VISIBLE);
            } else {
                tvQuerensheji.setVisibility(View.GONE);
            }
            // Logistics shows when getIsSend is 1, except at status 5, which is the status that
            // shows tvPingjia.
            if (orderDetailBean.getData().getIsSend() == 1 && orderDetailBean.getData().get_status() != 5) {
                tvChakanwuliu.setVisibility(View.VISIBLE);
            } else {
                tvChakanwuliu.setVisibility(View.GONE);
            }
            if (orderDetailBean.getData().get_status() == 5) {
                tvPingjia.setVisibility(View.VISIBLE);
            } else {
                tvPingjia.setVisibility(View.GONE);
            }
            // && binds before ||, so the button shows whenever an update record exists and its
            // spread type is not 1. The second clause, spread type 0 with status 14, is already
            // covered by the first. Without a record the button is hidden.
            if (orderDetailBean.getData().getIsUpdateOrderDto() != null && orderDetailBean.getData().getIsUpdateOrderDto().getSpreadType() != 1 ||
            orderDetailBean.getData().getIsUpdateOrderDto() != null && orderDetailBean.getData().getIsUpdateOrderDto().getSpreadType() == 0 && orderDetailBean.getData().get_status() == 14) {
                tvBuchajia.setVisibility(View.VISIBLE);
            } else {
                tvBuchajia.setVisibility(View.GONE);
            }
            // tvQuerenshouhuo shows only for status 4, and tvZhifuweikuan only for status 12.
            if (orderDetailBean.getData().get_status() == 4) {
                tvQuerenshouhuo.setVisibility(View.VISIBLE);
            } else {
                tvQuerenshouhuo.setVisibility(View.GONE);
            }
            if (orderDetailBean.getData().get_status() == 12) {
                tvZhifuweikuan.setVisibility(View.VISIBLE);
            } else {
                tvZhifuweikuan.setVisibility(View.GONE);
            }

        } else {
            // The emptiness check means a reply with no message shows no toast.
            if (!TextUtils.isEmpty(orderDetailBean.getMsg())) {
                ToastManager.showToast(orderDetailBean.getMsg());
            }
        }
    }

    @Override
    public void onPayDetailsNext(PayDetailBean payDetailBean) {
        if (payDetailBean.getStatus() == 200) {
            // The reply only gates navigation. PayInfoActivity receives the intent id and the pay
            // info already held in orderDetailBean, not data from payDetailBean.
            PayInfoActivity.goToThisActivity(mContext, id, orderDetailBean.getData().getPayInfo());
        } else {
            if (!TextUtils.isEmpty(payDetailBean.getMsg())) {
                ToastManager.showToast(payDetailBean.getMsg());
            }
        }
    }

    @Override
    public void onDelShouHouNext(BaseModel model) {
        // Status 200 closes the screen through AppManager's finishActivity with no argument. Any
        // other status only toasts a non-empty message. onCancelShouHouNext and onCancelOrderNext
        // follow the same pattern.
        if (model.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouNext(BaseModel model) {
        if (model.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(model.getMsg())) {
                ToastManager.showToast(model.getMsg());
            }
        }
    }

    @Override
    public void onCancelShouHouError() {

    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onSpreadInfoNext(SpreadInfoBean spreadInfoBean) {

    }

    @Override
    public void onSpreadInfoError() {

    }

    @Override
    public void onSpreadInfoCompleted() {

    }

    @Override
    public void onDesignOkNext(BaseModel baseModel) {
        // On status 200 the message is toasted and initData requests the invoice records again.
        // The order detail is not reloaded here.
        if (baseModel.getStatus() == 200) {
            ToastManager.showToast(baseModel.getMsg());
            initData();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onOrderTakeNext(BaseModel baseModel) {
        // On status 200 the detail is reloaded with initData1, so the buttons follow the new
        // status.
        if (baseModel.getStatus() == 200) {
            ToastManager.showToast(baseModel.getMsg());
            initData1();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {
        // A reply without content only toasts its message. A reply with content replaces
        // billInfoUserBean and refreshes yiYouFaPiaoAdapter when that adapter exists.
        if (billInfoUserBean == null || billInfoUserBean.getContent() == null) {
            if (!TextUtils.isEmpty(billInfoUserBean.getMsg())) {
                ToastManager.showToast(billInfoUserBean.getMsg());
            }
        } else {
            this.billInfoUserBean = billInfoUserBean;
            if (yiYouFaPiaoAdapter != null) {
                yiYouFaPiaoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel baseModel) {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onCancelOrderNext(BaseModel baseModel) {
        if (baseModel.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onCancelOrderCompleted() {

    }


    @Override
    public void onPayDetailsError() {

    }


    @Override
    public void onPayDetailsCompleted() {

    }


    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    protected void onDestroy() {
        // Unbinding releases the bound views, unregistering stops EventBus delivering to this
        // activity, and the presenter is told to unSubscribe.
        super.onDestroy();
        mUnBinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) mPresenter.unSubscribe();
    }


    /**
     * Builds a fresh invoice form from layout_dialog_fapiao on each call. Its inputs are stored in
     * activity fields so that setYiYouFaPiao and flushLayout can fill them, and the filled form is
     * sent through billInfoSubmit.
     */
    private void showNewFaPiaoDialog(String title, int type, int index) {

        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog_fapiao);
        View view = dialogUtils.getView();
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        LinearLayout ll_xuanzeyiyou = (LinearLayout) view.findViewById(R.id.ll_xuanzeyiyou);
        // The row for picking a saved record is always shown here. It opens YiYouFaPiaoActivity
        // with code 5 through showYiYouFaPiaoDialog.
        ll_xuanzeyiyou.setVisibility(View.VISIBLE);
        ll_xuanzeyiyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYiYouFaPiaoDialog(5);
            }
        });

        LinearLayout ll_kaipiaofangshi = (LinearLayout) view.findViewById(R.id.ll_kaipiaofangshi);
        // A local view of the dialog, captured by the listener. It is not the activity's
        // tvKaipiaofangshi.
        TextView tv_kaipiaofangshi = (TextView) view.findViewById(R.id.tv_kaipiaofangshi);
        ll_kaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKaiPiaoDialog(tv_kaipiaofangshi, "开票方式");
            }
        });
        tv_fapiaotaitou = (TextView) view.findViewById(R.id.tv_fapiaotaitou);
        // Tapping the title field opens FaPiaoTaiTouDialogActivity with code 6 rather than
        // accepting typed input here.
        tv_fapiaotaitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 6);
            }
        });
        tv_shuihao = (EditText) view.findViewById(R.id.tv_shuihao);
        tv_youxiang = (EditText) view.findViewById(R.id.tv_youxiang);
        tv_kaihuhang = (EditText) view.findViewById(R.id.tv_kaihuhang);
        tv_yinhangzhanghu = (EditText) view.findViewById(R.id.tv_yinhangzhanghu);
        tv_qiyedizhi = (EditText) view.findViewById(R.id.tv_qiyedizhi);
        tv_qiyedianhua = (EditText) view.findViewById(R.id.tv_qiyedianhua);

        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });

        Button btn = (Button) view.findViewById(R.id.btn);
        // Title, tax number and email are required and checked in that order, stopping at the
        // first empty one with a toast. Values are trimmed first, so a title of only spaces counts
        // as empty. The four optional fields are set on the request only when they are non-blank.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //保存发票
                if (TextUtils.isEmpty(tv_fapiaotaitou.getText().toString().trim())) {
                    ToastManager.showToast("请输入发票抬头");
                    return;
                }
                if (TextUtils.isEmpty(tv_shuihao.getText().toString().trim())) {
                    ToastManager.showToast("请输入税号");
                    return;
                }
                if (TextUtils.isEmpty(tv_youxiang.getText().toString().trim())) {
                    ToastManager.showToast("请输入邮箱号");
                    return;
                }
                NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                newBillInfoBean.setOrderId(orderDetailBean.getData().getOrderId());
                // The bill type is always "2". The order number comes from the loaded detail, so
                // this needs orderDetailBean.
                newBillInfoBean.setBillType("2");
                newBillInfoBean.setInvoiceTitle(tv_fapiaotaitou.getText().toString().trim());
                newBillInfoBean.setTaxNum(tv_shuihao.getText().toString().trim());
                newBillInfoBean.setEmail(tv_youxiang.getText().toString().trim());
                if (!TextUtils.isEmpty(tv_kaihuhang.getText().toString().trim())) {
                    newBillInfoBean.setOpenAccount(tv_kaihuhang.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_yinhangzhanghu.getText().toString().trim())) {
                    newBillInfoBean.setBankAccount(tv_yinhangzhanghu.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_qiyedizhi.getText().toString().trim())) {
                    newBillInfoBean.setAddress(tv_qiyedizhi.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_qiyedianhua.getText().toString().trim())) {
                    newBillInfoBean.setPhone(tv_qiyedianhua.getText().toString().trim());
                }
                mPresenter.billInfoSubmit(newBillInfoBean);
                // The dialog closes right after the request is sent, without waiting for a reply.
                dialogUtils.dismiss();
            }
        });

        dialogUtils.showDialog();
    }


    /**
     * The option list is rebuilt on each call with a single entry, "增值税电子普通发票", preselected at
     * index 0, so the dialog always starts from that choice.
     */
    private void showKaiPiaoDialog(TextView textView, String title) {
        listKaiPiaoFangShiBean = new ArrayList<>();
        KaiPiaoFangShiBean kaiPiaoFangShiBean = new KaiPiaoFangShiBean();
        kaiPiaoFangShiBean.setFangshiName("增值税电子普通发票");
        kaiPiaoFangShiBean.setAtIndex(0);
        kaiPiaoFangShiBean.setSelected(true);
        listKaiPiaoFangShiBean.add(kaiPiaoFangShiBean);

        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });

        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the name of each selected option into the passed view, so with several
                // selected the last one wins. With the single preselected option, the result is
                // always that entry.
                for (int i = 0; i < listKaiPiaoFangShiBean.size(); i++) {
                    if (listKaiPiaoFangShiBean.get(i).isSelected()) {
                        textView.setText(listKaiPiaoFangShiBean.get(i).getFangshiName());
                    }
                }
                dialogUtils.dismiss();
            }
        });

        EditText editText = (EditText) view.findViewById(R.id.edit);
        // layout_dialog holds both a text field and a list. This use hides the field and shows the
        // list.
        editText.setVisibility(View.GONE);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.VISIBLE);

        LinearLayoutManager bottomManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(bottomManager);
        KaiPiaoAdapter kaiPiaoAdapter = new KaiPiaoAdapter(mContext);
        recyclerview.setAdapter(kaiPiaoAdapter);
        kaiPiaoAdapter.setNewData(listKaiPiaoFangShiBean);
        kaiPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only redraws the list. This listener does not change any entry's selected flag.
                adapter.notifyDataSetChanged();
            }
        });

        dialogUtils.showDialog();
    }


    /**
     * Only starts YiYouFaPiaoActivity with the given code; no result is read here.
     */
    private void showYiYouFaPiaoDialog(int from) {
        YiYouFaPiaoActivity.goToThisActivity(mContext, from);

    }

    /**
     * Copies every field of a saved invoice record into the form. The tv_ fields must already have
     * been assigned by showNewFaPiaoDialog.
     */
    private void setYiYouFaPiao(BillInfoUserBean.ContentBean contentBean) {
        tv_fapiaotaitou.setText(contentBean.getInvoiceTitle());
        tv_shuihao.setText(contentBean.getTaxNum());
        tv_youxiang.setText(contentBean.getEmail());
        tv_kaihuhang.setText(contentBean.getOpenAccount());
        tv_yinhangzhanghu.setText(contentBean.getBankAccount());
        tv_qiyedizhi.setText(contentBean.getAddress());
        tv_qiyedianhua.setText(contentBean.getPhone());
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return to this activity. The detail is requested each
        // time, including right after the request already made in onCreate.
        super.onResume();
        initData1();
    }

    /**
     * EventBus delivers on the main thread because this touches views. Code 17 fills the title and
     * tax number from the event map, each only if its text is non-empty. Code 24 reads the map's
     * "contentBean" entry into contentBean and fills the whole form. Other codes are ignored, and
     * both handled codes need showNewFaPiaoDialog to have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils){
        switch (eventUtils.getFrom()) {
            case 17:
                String fapiaotaitou = String.valueOf(eventUtils.getMap().get("fapiaotaitou"));
                if (!TextUtils.isEmpty(fapiaotaitou)){
                    tv_fapiaotaitou.setText(fapiaotaitou);
                }

                String shuihao = String.valueOf(eventUtils.getMap().get("shuihao"));
                if (!TextUtils.isEmpty(shuihao)){
                    tv_shuihao.setText(shuihao);
                }
                break;
            case 24:
                Map map = (Map) eventUtils.getMap();
                Gson gson = new Gson();
                // String.valueOf turns the entry into text before Gson parses it, so that text
                // must be JSON that Gson can read into a ContentBean.
                contentBean = gson.fromJson(String.valueOf(map.get("contentBean")), BillInfoUserBean.ContentBean.class);
                setYiYouFaPiao(contentBean);
                break;
        }
    }
}

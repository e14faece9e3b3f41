/*
 * Shows the user's orders as a paged, pull-to-refresh list filtered by a row of order-status tabs,
 * and sends per-order actions such as pay, cancel, delete, confirm receipt and apply for an
 * invoice. The tabs and the refresh layout set the fields type, mNextPage and the
 * isRefresh/isLoadMore/hasMore flags, and initData sends them to the presenter's order-list
 * request. The presenter answers through the OrderContract.View callbacks: onNext stores the first
 * page in orderBean and feeds setData, and the action callbacks reload the list through refresh
 * when they succeed. Item button clicks look up the order by adapter position in orderBean, then
 * start another screen or call the presenter. The invoice dialog keeps its input views in fields
 * so that EventBus events can fill them in while it is open.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.order.OrderAdapter;
import com.dalvovex.qiyinhui.adapter.order.OrderTypeAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderContract;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.OrderTypeBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;
import com.dalvovex.qiyinhui.presenter.OrderPresenter;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.ui.YiYouFaPiaoActivity;
import com.dalvovex.qiyinhui.ui.car.JieSuanActivity;
import com.dalvovex.qiyinhui.ui.car.yangpin.YangPinXiaDanActivity;
import com.dalvovex.qiyinhui.ui.me.order.BuChaJiaJieSuanActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.ui.me.order.OrderExpressActivity;
import com.dalvovex.qiyinhui.ui.me.order.PingJiaActivity;
import com.dalvovex.qiyinhui.ui.me.order.SureActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    private Unbinder mUnBinder;
    /**
     * Holds the last response that was not a load-more; every item click handler reads orders from
     * it by adapter position.
     */
    OrderBean orderBean;
    /**
     * True while the pending request replaces the list instead of adding to it; setData gets this
     * value to choose between the two.
     */
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Reset to true by refresh and cleared by onNext once a page comes back shorter than limit;
     * loadMore then stops asking for pages.
     */
    boolean hasMore;
    protected View notDataView, netErrorView;
    public static final int PAGE_SIZE = 99;
    /**
     * Order requests go out through this presenter, and the results come back on the main screen's
     * OrderContract.View callbacks below.
     */
    private OrderContract.Presenter mPresenter = new OrderPresenter(this);
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent with the next request; refresh resets it to 1 and setData raises it by one
     * after each response.
     */
    protected int mNextPage = 1;
    OrderAdapter orderAdapter;
    OrderTypeAdapter orderTypeAdapter;
    /**
     * Status filter sent with every list request; initView replaces this value with the selected
     * tab's id, so it stays "-4" only when no tab matches from.
     */
    String type = "-4";
    /**
     * Page size as a string, because it goes straight into the request; onNext also parses it to
     * tell whether a page was full.
     */
    String limit = "5";
    /**
     * Tab index from the launching intent; -1 when the extra is missing.
     */
    int from;
    List<OrderTypeBean> listOrderTypeBean;
    BillInfoUserBean billInfoUserBean;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    /**
     * Order the invoice dialog submits for; the tv_shenqingkaipiao click sets it before the dialog
     * opens.
     */
    String kaiPiaoOrderId;
    BillInfoUserBean.ContentBean contentBean;
    YiYouFaPiaoAdapter yiYouFaPiaoAdapter;
    /**
     * These input views belong to the newest invoice dialog and stay null until
     * showNewFaPiaoDialog first runs; flushLayout and setYiYouFaPiao write into them.
     */
    TextView tv_fapiaotaitou;
    EditText tv_shuihao, tv_youxiang, tv_kaihuhang, tv_yinhangzhanghu, tv_qiyedizhi, tv_qiyedianhua;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        mUnBinder = ButterKnife.bind(this);
        // Registration is needed for flushLayout to receive invoice events; onDestroy unregisters
        // so the bus holds no reference after the screen closes.
        EventBus.getDefault().register(this);
        listOrderTypeBean = new ArrayList<>();
        // Read before initView, because initView uses it to pick the starting tab and filter.
        from = getIntent().getIntExtra("from", -1);
        titlebar.setTitle("我的订单");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The left button reuses the right-arrow image turned 180 degrees so that it points back.
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(view -> AppManager.getAppManager().finishActivity(mActivity));
        initView();
        initRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1, so changes made on screens opened from here,
        // such as paying or reviewing, show up. This also performs the first load, since onResume
        // follows onCreate.
        refresh();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * With no more pages it only shows the footer's no-more-data state and sends no request.
     */
    private void loadMore() {
        if (hasMore) {
            isLoadMore = true;
            isRefresh = false;
            initData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Starts over from page 1 with the current type; setting hasMore back to true makes load-more
     * usable again after a tab change.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    /**
     * Page and limit go out as strings. Example: after refresh this sends limit "5", page "1" and
     * the tab's type.
     */
    private void initData() {
        mPresenter.getOrderList(limit, "" + mNextPage, type);
    }

    /**
     * Starting an activity from a context that is not an Activity, such as the application
     * context, needs FLAG_ACTIVITY_NEW_TASK on Android.
     */
    public static void goToThisActivity(Context context, int from) {
        Intent i = new Intent();
        if (!(context instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        i.setClass(context, MyOrderActivity.class);
        i.putExtra("from", from);
        context.startActivity(i);
    }

    /**
     * Builds the horizontal status tabs from two parallel string arrays, order_types for the
     * labels and order_types_id for the ids, then sets up the order list and its button handlers.
     */
    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        orderTypeAdapter = new OrderTypeAdapter(mContext, listOrderTypeBean);
        rv.setAdapter(orderTypeAdapter);
        orderTypeAdapter.setNewData(listOrderTypeBean);
        String[] order_types = mContext.getResources().getStringArray(R.array.order_types);
        String[] order_types_id = mContext.getResources().getStringArray(R.array.order_types_id);
        // The two arrays are read by the same index i, so order_types_id must have at least as
        // many entries as order_types.
        for (int i = 0; i < order_types.length; i++) {
            OrderTypeBean orderTypeBean = new OrderTypeBean();
            // from 0 or -1 selects the first tab. Any other value selects the tab at that index,
            // so from 3 selects index 3 and scrolls there. A value past the last index selects
            // nothing and type stays "-4".
            if (from == 0 || from == -1) {
                if (i == 0) {
                    orderTypeBean.setSelect(true);
                    type = order_types_id[i];
                } else {
                    orderTypeBean.setSelect(false);
                }
            } else {
                if (i == from) {
                    orderTypeBean.setSelect(true);
                    type = order_types_id[i];
                    rv.scrollToPosition(i);
                } else {
                    orderTypeBean.setSelect(false);
                }
            }
            orderTypeBean.setName(order_types[i]);
            orderTypeBean.setType(order_types_id[i]);
            listOrderTypeBean.add(orderTypeBean);
        }
        orderTypeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                for (int i = 0; i < listOrderTypeBean.size(); i++) {
                    if (i == position) {
                        listOrderTypeBean.get(i).setSelect(true);
                    } else {
                        listOrderTypeBean.get(i).setSelect(false);
                    }
                }
                rv.scrollToPosition(position);
                TextView tv = view.findViewById(R.id.tv);
                tv.setTextColor(mContext.getResources().getColor(R.color.red_text));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ImageView iv = view.findViewById(R.id.iv);
                iv.setVisibility(View.VISIBLE);
                type = listOrderTypeBean.get(position).getType();
                refresh();
                orderTypeAdapter.notifyDataSetChanged();
            }
        });


        // The empty and error views are inflated with parent views only for layout params and are
        // not attached (attachToRoot false); tapping either one reloads.
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        notDataView = getLayoutInflater().inflate(R.layout.empty_order_layout, rvOrder, false);
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rvOrder, false);
        netErrorView.setOnClickListener(view -> refresh());
        notDataView.setOnClickListener(view -> refresh());
        orderAdapter = new OrderAdapter(mContext, mActivity);
        rvOrder.setAdapter(orderAdapter);


        notDataView = getLayoutInflater().inflate(R.layout.empty_order_layout, rv, false);
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(view -> refresh());
        notDataView.setOnClickListener(view -> refresh());
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                NewBillInfoBean newBillInfoBean;
                switch (view.getId()) {
                    case R.id.tv_buchajia:
                        // Opens the price-difference settlement for the order's updateId rather
                        // than its id.
                        BuChaJiaJieSuanActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getUpdateId());
                        break;
                    case R.id.tv_kaishisheji:
                        // SureActivity gets the order id with mode 0 here and mode 1 for the
                        // confirm-design button below.
                        SureActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId(), 0);
                        break;
                    case R.id.tv_querensheji:
                        SureActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId(), 1);
                        break;
                    case R.id.tv_shanchudingdan:
                        mPresenter.delShouHou(orderBean.getData().get(position).getOrderId());
                        break;
                    case R.id.tv_chakanwuliu:
                        // mergeType 0 opens the express tracking screen for this order id. Any
                        // other value opens the order detail screen instead.
                        if (orderBean.getData().get(position).getMergeType() == 0) {
                            OrderExpressActivity.goToThisActivity(mContext, orderBean.getData().get(position).getOrderId(), 1);
                        } else {
                            OrderDetailActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId());
                        }
                        break;
                    case R.id.tv_lijizhifu:
                    case R.id.tv_chongxinzhifu:
                        // Both pay buttons share this branch: goods type 5 opens the sample-order
                        // screen and every other type opens the normal checkout, each with mode 0.
                        if (orderBean.getData().get(position).getQiliGoodsTypeId() == 5) {
                            YangPinXiaDanActivity.goToThisActivity(mContext, orderBean.getData().get(position).getOrderId(), 0);
                        } else {
                            JieSuanActivity.goToThisActivity(mContext, orderBean.getData().get(position).getOrderId(), 0);
                        }
                        break;
                    case R.id.tv_quxiaodingdan:
                        mPresenter.cancelOrder(orderBean.getData().get(position).getOrderId());
                        break;
                    case R.id.tv_shenqingshouhou:
                        AfterSalesDetailActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId(), orderBean.getData().get(position).getCreateTime());
                        break;
                    case R.id.tv_zaicigoumai:
                        // Buy again takes the store product id from the first entry of
                        // productsList when that list is non-null, and from the order itself
                        // otherwise. A non-null but empty list would have no entry 0.
                        String id = "";
                        if (orderBean.getData().get(position).getProductsList() != null) {
                            id = orderBean.getData().get(position).getProductsList().get(0).getStoreProductId();
                        } else {
                            id = orderBean.getData().get(position).getStoreProductId();
                        }
                        // Goods type picks the product screen: 5 the spot screen, 2 and 3 the
                        // product detail screen, 4 the usual-product screen. Any other type opens
                        // nothing.
                        switch (orderBean.getData().get(position).getQiliGoodsTypeId()) {
                            case 5:
                                SpotProductActivity.goToThisActivity(mContext, "" + id, 0, "5");
                                break;
                            case 2:
                                ProductDetailActivity.goToThisActivity(mContext, "" + id, 0, "5");
                                break;
                            case 3:
                                ProductDetailActivity.goToThisActivity(mContext, "" + id, 0, "5");
                                break;
                            case 4:
                                UsualProductActivity.goToThisActivity(mContext, "" + id, 0, "5");
                                break;
                        }
                        break;
                    case R.id.tv_xiugaidingdan:
                        // These defaults go out as they are when the order has no productDto: idx
                        // "0", empty cartId and id1, and rule 0.
                        String id1 = "";
                        String idx = "0";
                        String cartId = "";
                        int rule = 0;
                        if (orderBean.getData().get(position).getProductDto() != null) {
                            idx = orderBean.getData().get(position).getOrderId();
                            rule = orderBean.getData().get(position).getProductDto().getRuleType();
                            cartId = orderBean.getData().get(position).getCartId();
                            id1 = orderBean.getData().get(position).getStoreProductId();
                        }
                        switch (orderBean.getData().get(position).getQiliGoodsTypeId()) {
                            case 5:
                                SpotProductActivity.goToThisActivity(mContext, "" + idx, 2, "5");
                                break;
                            case 2:
                                // For goods type 2, ruleType 1 opens the detail screen in mode 2
                                // and any other rule in mode 3. Type 3 always uses mode 2.
                                if (rule == 1) {
                                    ProductDetailActivity.goToThisActivityFromCar(mContext, "" + idx, 2, cartId, "" + id1);
                                } else {
                                    ProductDetailActivity.goToThisActivityFromCar(mContext, "" + idx, 3, cartId, "" + id1);
                                }
                                break;
                            case 3:
                                ProductDetailActivity.goToThisActivityFromCar(mContext, "" + idx, 2, cartId, "" + id1);
                                break;
                            case 4:
                                UsualProductActivity.goToThisActivityFromCar(mContext, "" + idx, 2, cartId, "" + id1);
                                break;
                        }
                        break;
                    case R.id.tv_pingjia:
                        PingJiaActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId());
                        break;
                    case R.id.tv_shenqingkaipiao:
                        // Stores the order id before the dialog opens, because the dialog's submit
                        // button reads kaiPiaoOrderId and not the position.
                        kaiPiaoOrderId = orderBean.getData().get(position).getOrderId();
                        showNewFaPiaoDialog("申请开票", 0, -1);
                        break;
                    case R.id.tv_zhifuweikuan:
                        // The balance payment uses the child id with checkout mode 3, not the
                        // order id.
                        JieSuanActivity.goToThisActivity(mContext, orderBean.getData().get(position).getChildId() + "", 3);
                        break;
                    case R.id.ll:
                        OrderDetailActivity.goToThisActivity(mContext, "" + orderBean.getData().get(position).getId());
                        break;
                    case R.id.tv_querenshouhuo:
                        // Confirming receipt sends only the order id, placed in the uni field of a
                        // NewBillInfoBean. The result arrives in onOrderTakeNext.
                        newBillInfoBean = new NewBillInfoBean();
                        newBillInfoBean.setUni(orderBean.getData().get(position).getOrderId());
                        mPresenter.orderTake(newBillInfoBean);
                        break;
                }
            }
        });
    }

    /**
     * Releases the bus, the view bindings and the presenter's subscriptions; refreshLayout is set
     * to null and onNext checks for that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        refreshLayout = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils mEvent) {
        switch (mEvent.getFrom()) {
            case 17://发票抬头查询
                // Only non-empty values overwrite the title and tax number fields, so what the
                // user typed stays when a key is empty.
                String fapiaotaitou = String.valueOf(mEvent.getMap().get("fapiaotaitou"));
                if (!TextUtils.isEmpty(fapiaotaitou)){
                    tv_fapiaotaitou.setText(fapiaotaitou);
                }

                String shuihao = String.valueOf(mEvent.getMap().get("shuihao"));
                if (!TextUtils.isEmpty(shuihao)){
                    tv_shuihao.setText(shuihao);
                }
                break;
            case 23://已有发票
                // The content bean comes in the event map as a JSON string; Gson turns it back
                // into a ContentBean, and setYiYouFaPiao copies every field into the dialog.
                Map mapYiYouFaPiao = mEvent.getMap();
                Gson gson = new Gson();
                contentBean = gson.fromJson(String.valueOf(mapYiYouFaPiao.get("contentBean")), BillInfoUserBean.ContentBean.class);
                setYiYouFaPiao(contentBean);
                break;
        }
    }

    @Override
    public void onNext(OrderBean orderBean_) {
        if (orderBean_.getStatus() == 200) {
            // A load-more response leaves orderBean as it was, so orderBean keeps the page-1
            // response.
            if (!isLoadMore) {
                orderBean = orderBean_;
            }

            // For an empty page isRefresh is cleared, so the setData call below takes its append
            // path, which adds nothing for size 0. A non-load-more response therefore keeps the
            // empty view set here.
            if (orderBean_.getData() == null || orderBean_.getData().size() == 0) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (!isLoadMore) {
                    orderAdapter.setNewData(null);
                    orderAdapter.setEmptyView(notDataView);
                }
            }
            // A short page ends paging. Example: with limit "5", a page of 3 orders sets hasMore
            // false and the next load-more shows no-more-data.
            if (orderBean_.getData().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, orderBean_.getData());
        } else {
            orderAdapter.setNewData(null);
            orderAdapter.setEmptyView(notDataView);
            if (!TextUtils.isEmpty(orderBean_.getMsg())) {
                ToastManager.showToast(orderBean_.getMsg());
            }
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onDelShouHouNext(BaseModel baseModel) {
        if (baseModel.getStatus() == 200) {
            refresh();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onCancelShouHouNext(BaseModel baseModel) {
        if (baseModel.getStatus() == 200) {
            refresh();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouError() {

    }

    @Override
    public void onAddressNext(RefundAddressBean refundAddressBean) {

    }

    @Override
    public void onAddressError() {

    }

    @Override
    public void onAddressCompleted() {

    }

    @Override
    public void onOrderTakeNext(BaseModel baseModel) {
        if (baseModel.getStatus() == 200) {
            ToastManager.showToast(baseModel.getMsg());
            refresh();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean bean) {
        if (bean != null && bean.getContent() != null) {
            billInfoUserBean = bean;
            if (yiYouFaPiaoAdapter != null) {
                yiYouFaPiaoAdapter.notifyDataSetChanged();
            }
        } else if (bean != null && !TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel bean) {
    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onContractNext(ContractBean contractBean) {

    }

    @Override
    public void onContractCompleted() {

    }

    @Override
    public void onContractError() {

    }

    @Override
    public void onAllAddressNext(AllAddressBean allAddressBean) {

    }

    @Override
    public void onAllAddressCompleted() {

    }

    @Override
    public void onAllAddressError() {

    }

    @Override
    public void onDesignNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignCompleted() {

    }

    @Override
    public void onDesignError() {
    }

    @Override
    public void onDesignOkNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onCancelOrderNext(BaseModel baseModel) {
        if (baseModel.getStatus() == 200) {
            refresh();
        } else {
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }
    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onUpLogisticsNext(BaseModel baseModel) {

    }

    @Override
    public void onUpLogisticsCompleted() {

    }

    @Override
    public void onUpLogisticsError() {

    }

    @Override
    public void onOrderExpressNext(OrderExpressBean orderExpressBean) {

    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onOrderExpressError() {

    }

    //申请开票对话框
    private void showNewFaPiaoDialog(String title, int type, int faPiaoYongTu) {
        // Each call inflates a new dialog and points the invoice view fields at its views, so
        // events and setYiYouFaPiao fill whichever dialog was opened last.
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog_fapiao);
        View view = dialogUtils.getView();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        //选择已有发票
        LinearLayout ll_xuanzeyiyou = view.findViewById(R.id.ll_xuanzeyiyou);
        ll_xuanzeyiyou.setVisibility(View.VISIBLE);
        ll_xuanzeyiyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the existing-invoice picker with source 4; the fields fill in when event
                // 23 reaches flushLayout.
                showYiYouFaPiaoDialog(4);
            }
        });
        //开票方式
        LinearLayout ll_kaipiaofangshi = view.findViewById(R.id.ll_kaipiaofangshi);
        TextView tv_kaipiaofangshi = view.findViewById(R.id.tv_kaipiaofangshi);
        ll_kaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showKaiPiaoDialog(tv_kaipiaofangshi, "开票方式");
            }
        });
        //发票抬头
        tv_fapiaotaitou = view.findViewById(R.id.tv_fapiaotaitou);
        tv_fapiaotaitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the invoice-title lookup with code 6; flushLayout case 17 is what writes a
                // title and tax number into the fields.
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 6);
            }
        });
        //税号
        tv_shuihao = view.findViewById(R.id.tv_shuihao);
        //邮箱
        tv_youxiang = view.findViewById(R.id.tv_youxiang);
        //开户行
        tv_kaihuhang = view.findViewById(R.id.tv_kaihuhang);
        //银行账户
        tv_yinhangzhanghu = view.findViewById(R.id.tv_yinhangzhanghu);
        //企业地址
        tv_qiyedizhi = view.findViewById(R.id.tv_qiyedizhi);
        //企业电话
        tv_qiyedianhua = view.findViewById(R.id.tv_qiyedianhua);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title, tax number and email are required and checked in that order; the first
                // empty one shows a toast and stops the submit.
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
                NewBillInfoBean newBill = new NewBillInfoBean();
                newBill.setOrderId(kaiPiaoOrderId);
                // Bill type is fixed at "2". The bank, account, address and phone fields are set
                // only when they are non-empty after trimming.
                newBill.setBillType("2");
                newBill.setInvoiceTitle(tv_fapiaotaitou.getText().toString().trim());
                newBill.setTaxNum(tv_shuihao.getText().toString().trim());
                newBill.setEmail(tv_youxiang.getText().toString().trim());
                if (!TextUtils.isEmpty(tv_kaihuhang.getText().toString().trim())) {
                    newBill.setOpenAccount(tv_kaihuhang.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_yinhangzhanghu.getText().toString().trim())) {
                    newBill.setBankAccount(tv_yinhangzhanghu.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_qiyedizhi.getText().toString().trim())) {
                    newBill.setAddress(tv_qiyedizhi.getText().toString().trim());
                }
                if (!TextUtils.isEmpty(tv_qiyedianhua.getText().toString().trim())) {
                    newBill.setPhone(tv_qiyedianhua.getText().toString().trim());
                }
                mPresenter.billInfoSubmit(newBill);
                // The dialog closes right after the request is sent. The submit result goes to
                // onBillInfoSubmitNext.
                dialogUtils.dismiss();
            }
        });
        dialogUtils.showDialog();
    }

    /**
     * 选择已有发票
     */
    private void showYiYouFaPiaoDialog(int from) {
        YiYouFaPiaoActivity.goToThisActivity(mContext,from);
    }

    /**
     * Copies every field of the chosen invoice into the dialog's inputs, replacing what was typed
     * before.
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

    /**
     * 开票方式对话框
     */
    private void showKaiPiaoDialog(TextView textView, String title) {
        // The list is rebuilt on each open with one entry, already selected, so confirming without
        // a tap still fills in that method.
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
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the name of every selected entry into the target view, so with several
                // selected the last one wins. With the single entry here that is its name.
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
        RecyclerView rv = view.findViewById(R.id.recyclerview);
        rv.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        KaiPiaoAdapter kaiPiaoAdapter = new KaiPiaoAdapter(mContext);
        rv.setAdapter(kaiPiaoAdapter);
        kaiPiaoAdapter.setNewData(listKaiPiaoFangShiBean);
        kaiPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A tap only redraws the list; the handler here changes no selection flag.
                kaiPiaoAdapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }

    /**
     * Raises mNextPage on every response, refresh included. Example: refresh sets page 1, the
     * response moves it to 2, and the next load-more asks for page 2.
     */
    protected void setData(final boolean isRefresh, final List<OrderBean.DataBean> data) {
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        // A refresh replaces the adapter's data, null included. An append runs only when the page
        // has items.
        if (isRefresh) {
            orderAdapter.setNewData(data);
        } else {
            if (size > 0) {
                orderAdapter.addData(data);
            }
        }
    }
}

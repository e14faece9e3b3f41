/*
 * Shows the user's after-sales orders as a paged list that can be filtered by type, with
 * pull-to-refresh and load-more. refresh() and loadMore() set the shared paging fields (mNextPage,
 * isRefresh, isLoadMore, hasMore) and then call initData(), which asks the presenter for one page
 * plus the address list. The presenter answers through the OrderContract.View callbacks: onNext()
 * stores the page, decides whether more pages remain and hands the rows to setData(). Row buttons
 * start presenter calls whose callbacks open another screen, show a tracking dialog or reload the
 * list. Only the order-list, address, express, refund-address, delete and cancel callbacks have
 * bodies.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.me.AfterSalesAdapter;
import com.dalvovex.qiyinhui.adapter.me.WuLiuAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderContract;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;
import com.dalvovex.qiyinhui.presenter.OrderPresenter;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventDaYang;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements every OrderContract.View callback, but only the ones used by this screen do any work.
 */
public class AfterSalesActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_kai_piao1)
    TextView tvKaiPiao1;
    @BindView(R.id.tv_kai_piao2)
    TextView tvKaiPiao2;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.rv)
    RecyclerView rv;

    private View netErrorView;
    private View notDataView;

    /**
     * Page number sent with the next list request. refresh() resets it to 1 and setData() adds one
     * after each successful response, so a load-more after the first page asks for page 2.
     */
    protected int mNextPage = 1;
    public static final int PAGE_SIZE = 99;
    /**
     * Page size sent to the server. onNext() also parses it to decide when the last page has
     * arrived.
     */
    String limit = "10";

    private Unbinder mUnBinder;
    /**
     * Presenter built here with this view. Every request and the unSubscribe() call in onDestroy()
     * go through this instance.
     */
    private OrderContract.Presenter mPresenter = new OrderPresenter(this);
    /**
     * Response of the latest first-page request; load-more responses do not replace it. Row click
     * handlers look up the clicked row here by adapter position.
     */
    OrderBean orderBean;
    AllAddressBean allAddressBean;
    AfterSalesAdapter adapter;
    OrderExpressBean orderExpressBean;
    /**
     * True while a first-page request is pending, so setData() replaces the adapter content
     * instead of appending to it.
     */
    boolean isRefresh;
    boolean isLoadMore;
    /**
     * Set to true by refresh() and to false by onNext() once a page comes back with fewer than
     * limit rows; loadMore() checks it before sending any request.
     */
    boolean hasMore;
    RefundAddressBean refundAddressBean;
    /**
     * Filter sent as the order-list type: "-3" for the tvAll tab, "-1" for tvKaiPiao1 and "-2" for
     * tvKaiPiao2.
     */
    String type = "-3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afater_sales);
        mUnBinder = ButterKnife.bind(this);
        // Registration is paired with unregister() in onDestroy(). The empty @Subscribe method
        // below gives EventBus a subscriber method, which register() requires.
        EventBus.getDefault().register(this);
        titlebar.setTitle("售后");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Rotates the left title button 180 degrees, so the icon set from R.mipmap.right faces the
        // other way.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        initRefreshLayout();
        initView();
    }

    /**
     * Attaches a classic header and footer and routes the pull gestures to refresh() and
     * loadMore().
     */
    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout1) {
                refresh();
                // Closes the indicator as soon as the request has been sent, not when the response
                // arrives.
                refreshLayout1.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout1) {
                loadMore();
                refreshLayout1.finishLoadMore();
            }
        });
    }

    /**
     * Requests the next page only while hasMore is true. Otherwise it tells the layout that no
     * more data exists, which stops further load-more attempts.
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
     * Starts a fresh load from page 1. hasMore is set back to true because a new filter or a
     * changed list may hold more rows than the last result did.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is current again after returning from the upload,
        // address or product screens.
        refresh();
    }

    /**
     * Sends the list request with the current limit, page and type. It reads the paging fields but
     * does not change them; callers set them first.
     */
    private void initData() {
        mPresenter.getOrderList("" + limit, "" + mNextPage, type);
        // Fetches the address list on every page load. Only a successful response replaces
        // allAddressBean.
        mPresenter.getAllAddress();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AfterSalesAdapter(mContext);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(adapter);
        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false);
        // Tapping the empty view calls initData() directly. It reuses the current mNextPage and
        // flags instead of resetting them as refresh() does.
        notDataView.setOnClickListener(v -> initData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(v -> initData());
        // Each row button is matched by view id. The row is read from orderBean at the clicked
        // position, and each presenter call here has its result handled in a matching callback
        // further down.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_chakandizhi:
                        mPresenter.getAddress(orderBean.getData().get(position).getOrderId());
                        break;
                    case R.id.tv_shanchujilu:
                        mPresenter.delShouHou(orderBean.getData().get(position).getOrderId());
                        break;
                    case R.id.tv_shangchuanxinxi:
                        // Passes allAddressBean as stored by the latest successful address
                        // response; it is null if no such response has arrived yet.
                        AfterSalesUpLoadActivity.goToThisActivity(mContext, allAddressBean, orderBean.getData().get(position).getOrderId());
                        break;
                    case R.id.tv_chakanwuliu:
                        // Builds an express query from the return shipment fields of the
                        // after-sales record; the result is shown by onOrderExpressNext().
                        String repDeliverySn = orderBean.getData().get(position).getStoreAfterSales().getRepDeliverySn();
                        String repPhone = orderBean.getData().get(position).getStoreAfterSales().getRepPhone();
                        String repType = orderBean.getData().get(position).getStoreAfterSales().getRepType();
                        NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                        newBillInfoBean.setDeliverySn(repDeliverySn);
                        newBillInfoBean.setPhone(repPhone);
                        newBillInfoBean.setShippingI9n(repType);
                        mPresenter.orderExpress(newBillInfoBean);
                        break;
                    case R.id.tv_quxiaoshouhou:
                        // Cancelling sends the row's numeric id as a string, while viewing the
                        // address and deleting send orderId.
                        String id = orderBean.getData().get(position).getId() + "";
                        mPresenter.cancelShouHou(id);
                        break;
                    case R.id.tv_zaicigoumai:
                        String storeProductId = orderBean.getData().get(position).getStoreProductId();
                        int qiliGoodsTypeId = orderBean.getData().get(position).getQiliGoodsTypeId();
                        // Chooses the product screen from the goods type id. Each screen gets the
                        // product id, 0 and "3"; any id other than 2 to 5 opens nothing.
                        switch (qiliGoodsTypeId){
                            // Case 2 has no break and falls through to case 3, so both open
                            // ProductDetailActivity.
                            case 2:

                            case 3:
                                ProductDetailActivity.goToThisActivity(mContext, storeProductId + "", 0, "3");
                                break;
                            case 4:
                                UsualProductActivity.goToThisActivity(mContext, storeProductId + "", 0, "3");
                                break;
                            case 5:
                                SpotProductActivity.goToThisActivity(mContext, storeProductId + "", 0, "3");
                                break;
                        }
                        break;
                }
            }
        });


        // The three tab listeners follow one pattern: set type, give the tapped tab the red, bold,
        // selected style, give the other two the normal style, then refresh() so the list restarts
        // from page 1 under the new filter.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "-3";
                tvAll.setTextColor(getResources().getColor(R.color.red_text));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.color_333333));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.color_333333));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                refresh();
            }
        });


        tvKaiPiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "-1";
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.red_text));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvAll.setTextColor(getResources().getColor(R.color.color_333333));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.color_333333));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                refresh();
            }
        });


        tvKaiPiao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "-2";
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.red_text));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvAll.setTextColor(getResources().getColor(R.color.color_333333));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.color_333333));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                refresh();
            }
        });

    }

    /**
     * Receives EventDaYang events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventDaYang message) {

    }


    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, because Android needs that
     * flag to start an activity from such a context.
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AfterSalesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        // After this, onNext() skips its finishRefresh() call, which checks refreshLayout for
        // null.
        refreshLayout = null;
    }

    @Override
    public void onNext(OrderBean value) {
        // Any status other than 200 clears the list, shows the empty view and displays the server
        // message if one is present.
        if (value.getStatus() == 200) {
            // Only first-page responses replace orderBean, so the row lookups in the click handler
            // always read the latest first-page data.
            if (!isLoadMore) {
                orderBean = value;
            }
            // Empty page example: refresh() returns 0 rows, so isRefresh becomes false, the
            // adapter is cleared and shows notDataView. Then 0 < 10 sets hasMore to false, and
            // setData(false, empty) only advances mNextPage and leaves the empty view in place. On
            // load-more, an empty page leaves the existing rows untouched.
            if (value.getData() == null || value.getData().size() == 0) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (!isLoadMore) {
                    adapter.setNewData(null);
                    adapter.setEmptyView(notDataView);
                }
            }
            // A short page ends paging. For example, with limit "10", a page of 7 rows sets
            // hasMore to false, so the next pull-up shows "no more data" instead of sending a
            // request.
            if (value.getData().size()<Integer.parseInt(limit)){
                hasMore = false;
            }
            // Reads isRefresh after the empty-page branch, which may have set it to false.
            setData(isRefresh,value.getData());
        } else {
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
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
    public void onAllAddressNext(AllAddressBean value) {
        // Stores the address list that is handed to AfterSalesUpLoadActivity; a failed response
        // keeps the previous value and only shows a toast.
        if (value.getStatus() == 200) {
            allAddressBean = value;
        } else {
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
            }
        }
    }

    @Override
    public void onAllAddressCompleted() {

    }

    @Override
    public void onAllAddressError() {

    }

    @Override
    public void onCancelOrderNext(BaseModel value) {

    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onDesignOkNext(BaseModel value) {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onDesignNext(BaseModel value) {

    }

    @Override
    public void onDesignCompleted() {

    }

    @Override
    public void onDesignError() {

    }

    @Override
    public void onOrderTakeNext(BaseModel value) {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onOrderExpressNext(OrderExpressBean value) {
        if (value.getStatus() == 200) {
            orderExpressBean = value;
            // Opens the tracking dialog titled "物流" with the result part of the response.
            showKuaiDiDialog("物流", value.getData().getResult());
        } else {
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
            }
        }
    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onOrderExpressError() {

    }

    @Override
    public void onContractNext(ContractBean value) {

    }

    @Override
    public void onContractCompleted() {

    }

    @Override
    public void onContractError() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel value) {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onUpLogisticsNext(BaseModel value) {

    }

    @Override
    public void onUpLogisticsCompleted() {

    }

    @Override
    public void onUpLogisticsError() {

    }

    /**
     * The refund address of a row comes back here and opens AfterSalesAddressActivity with the
     * consignee, phone number and address text.
     */
    @Override
    public void onAddressNext(RefundAddressBean value) {
        if (value.getStatus() == 200) {
            refundAddressBean = value;
            String name = value.getData().getConsignee();
            String phone = value.getData().getPhoneNumber();
            String address = value.getData().getAddress();
            AfterSalesAddressActivity.goToThisActivity(mContext, name, phone, address);
        } else {
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
            }
        }
    }

    @Override
    public void onAddressCompleted() {

    }

    @Override
    public void onAddressError() {

    }

    @Override
    public void onDelShouHouNext(BaseModel value) {
        // A successful delete reloads from page 1, so the removed record drops out of both the
        // adapter and orderBean.
        if (value.getStatus() == 200) {
            refresh();
        } else {
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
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
    public void onCancelShouHouNext(BaseModel value) {
        // A successful cancel also reloads from page 1 to show the record's new state.
        if (value.getStatus() == 200) {
            refresh();
        } else {
            if (!TextUtils.isEmpty(value.getMsg())) {
                ToastManager.showToast(value.getMsg());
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
    public void onBillinfoUserNext(BillInfoUserBean value) {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    /**
     * Inflates the tracking dialog, sets its title, tracking number and courier name, maps the
     * delivery status code to a label and lists the tracking entries. The close icon dismisses it.
     */
    private void showKuaiDiDialog(String title, OrderExpressBean.DataBean.ResultBean value) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_wuliu_dialog);
        View view = dialogUtils.getView();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        TextView tvstaut = (TextView) view.findViewById(R.id.tv_staut);
        String deliverystatus = value.getDeliverystatus();
        // Status codes "0" to "6" map to fixed labels; any other value leaves tv_staut with the
        // text from the layout.
        switch (deliverystatus) {
            case "0":
                tvstaut.setText("快递揽收");
                break;
            case "1":
                tvstaut.setText("在途中");
                break;
            case "2":
                tvstaut.setText("正在派件");
                break;
            case "3":
                tvstaut.setText("已签收");
                break;
            case "4":
                tvstaut.setText("派送失败");
                break;
            case "5":
                tvstaut.setText("疑难件");
                break;
            case "6":
                tvstaut.setText("退件签收");
                break;
        }
        TextView tvId = (TextView) view.findViewById(R.id.tv_id);
        tvId.setText(value.getNumber());

        TextView textView = (TextView) view.findViewById(R.id.tv_type);
        textView.setText(value.getExpName());

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the number of tracking entries when it is built and the entries
        // themselves through setNewData() below.
        WuLiuAdapter wuLiuAdapter = new WuLiuAdapter(mContext, value.getList().size());
        recyclerView.setAdapter(wuLiuAdapter);

        wuLiuAdapter.setNewData(value.getList());
        dialogUtils.showDialog();
    }

    /**
     * Replaces the adapter content on a refresh and appends on load-more. An empty or null page
     * appends nothing.
     */
    protected void setData(boolean isRefresh, List<OrderBean.DataBean> data) {
        // Advances the page on every successful list response, even an empty one, so the next
        // loadMore() asks for the following page.
        mNextPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
    }
}

/*
 * Shows the user's orders as a paged, pull-to-refresh list filtered by one of three tabs. For a
 * tapped row it asks the presenter for that order's contract, then shows a dialog that offers to
 * copy a web address. Every list load goes through refresh() or loadMore(): these set the
 * isRefresh, isLoadMore and hasMore flags and mNextPage, then initData() sends limit, page and
 * type to the presenter. The reply arrives in onNext, which drops items with goods type id 5,
 * decides whether more pages exist and passes the rest to setData, which replaces or appends
 * adapter rows and advances the page. onResume starts a fresh first-page load each time the screen
 * comes to the front.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dalvovex.qiyinhui.adapter.me.HeTongAdapter;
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
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class HeTongActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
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
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backs the RecyclerView; its rows are replaced on a refresh and appended on a load-more.
     */
    HeTongAdapter heTongAdapter;
    private Unbinder mUnBinder;
    private View netErrorView;
    /**
     * Next page number to request; reset to 1 by refresh() and incremented by setData after every
     * successful response, so the first load asks for page 1 and the next one for page 2.
     */
    protected int mNextPage = 1;
    /**
     * Rebuilt on each response from that page's items, minus those with goods type id 5; only the
     * current page is held here, not the whole list.
     */
    List<OrderBean.DataBean> list;
    public static final int PAGE_SIZE = 99;
    private View notDataView;
    /**
     * Cleared in onNext when a page returns fewer than limit items; loadMore() then stops
     * requesting and tells the layout there is no more data.
     */
    boolean hasMore;
    /**
     * Page size sent to the server as text; onNext parses it back to an int to compare against the
     * returned item count.
     */
    String limit = "10";
    /**
     * Filter sent as the third argument of getOrderList; the tab click handlers overwrite it with
     * "-4", "15" or "14" before refreshing.
     */
    String type = "-4";
    /**
     * Set to the text after "url=" in a contract response.
     */
    String heTongUrl;
    /**
     * Holds the last response that was not a load-more, i.e. the first page of the current list.
     */
    OrderBean orderBean;
    /**
     * Tell onNext and setData whether the pending response should replace the list or be appended
     * to it.
     */
    boolean isRefresh, isLoadMore;
    /**
     * Created at field initialisation, so it exists before onCreate; it is unsubscribed in
     * onDestroy.
     */
    private OrderContract.Presenter mPresenter = new OrderPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_he_tong);
        // Views must be bound here before any of the titlebar, tab or list setup below touches
        // them.
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("我的合同");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The back button reuses the R.mipmap.right image, turned 180 degrees so that it points
        // left.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        heTongUrl = "https://www.contracts.example/";
        // No request is made here; the first load happens in onResume, which runs after onCreate.
        initRefreshLayout();
        initView();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh and load-more spinners are closed as soon as the request is issued,
                // without waiting for onNext.
                refresh();
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadMore();
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void loadMore() {
        // When hasMore is already false no request is sent and the footer switches to its
        // no-more-data state.
        if (hasMore) {
            isLoadMore = true;
            isRefresh = false;
            initData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        // hasMore is set back to true so that a new filter or pull-down can page again after an
        // earlier short page.
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the activity becomes visible, including the first time
        // after onCreate.
        refresh();
    }

    private void initData() {
        // Uses the current limit, page and type. Whether the result replaces or extends the list
        // is decided later from the flags set by the caller.
        mPresenter.getOrderList(limit + "", mNextPage + "", type);
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        heTongAdapter = new HeTongAdapter(mContext);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(heTongAdapter);
        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false);
        // Tapping the empty or network-error view re-requests with whatever page number and flags
        // are current; it does not reset to page 1.
        notDataView.setOnClickListener(v -> {
            initData();
        });
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(v -> {
            initData();
        });
        heTongAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Builds a request carrying only the tapped row's order id; the presenter
                    // answers through onContractNext.
                    case R.id.tv_chakan:
                        NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                        newBillInfoBean.setOrderId(heTongAdapter.getData().get(position).getOrderId());
                        mPresenter.contract(newBillInfoBean);
                        break;
                }
            }
        });
        //全部
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets its own type, gives itself the red, bold, selected look, resets
                // the other two to the normal look, then refreshes from page 1.
                type = "-4";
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
                type = "15";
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
                type = "14";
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


    /*显示合同弹出*/
    private void showHeTongDialog() {
        // Fetched before the dialog opens so that the copy callback can use it later.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // One callback only dismisses the dialog; the other copies the fixed address string to the
        // clipboard and shows a toast confirming the copy.
        AlertDialogUtil.showHeTong(mActivity, "请前往官方网站下载与查看电子合同文件", "https://www.contracts.example/", true, "复制链接", "取消", (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, "https://www.contracts.example/"));
            ToastManager.showToast("已复制");
        });

    }


    /*跳转至该页面*/
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, HeTongActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views, stops the presenter's subscriptions and drops the refresh layout;
        // onNext checks refreshLayout for null before using it.
        mUnBinder.unbind();
        if (null != mPresenter) {
            mPresenter.unSubscribe();
        }
        refreshLayout = null;
    }

    /**
     * Left empty; this screen reacts only to onNext and onContractNext.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(OrderBean orderBean) {
        if (orderBean.getStatus() == 200) {
            // A load-more response does not replace the stored first page.
            if (!isLoadMore) {
                this.orderBean = orderBean;
            }
            list = new ArrayList<>();
            for (int i = 0; i < orderBean.getData().size(); i++) {
                if (orderBean.getData().get(i).getQiliGoodsTypeId() != 5) {
                    list.add(orderBean.getData().get(i));
                }
            }
            // Example: a first page with no items clears the adapter and shows notDataView. If the
            // layout still exists, isRefresh becomes false, so the setData call below is an append
            // of zero items and the empty view stays.
            if (!isLoadMore && (orderBean.getData() == null || orderBean.getData().size() == 0)) {
                //数据为空
                if (null != refreshLayout) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                heTongAdapter.setNewData(null);
                heTongAdapter.setEmptyView(notDataView);
            }

            // Example with limit 10: a page of 7 items sets hasMore to false, so the next pull-up
            // calls finishLoadMoreWithNoMoreData. A page of 10 items of which 2 have type 5 gives
            // 8 rows, but hasMore stays true because the raw count is used.
            if (orderBean.getData().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, list);
        } else {
            // Any status other than 200 clears the list and shows the empty view, plus the server
            // message if one was sent.
            heTongAdapter.setNewData(null);
            heTongAdapter.setEmptyView(notDataView);
            if (!TextUtils.isEmpty(orderBean.getMsg())) {
                ToastManager.showToast(orderBean.getMsg());
            }
        }
    }

    protected void setData(boolean isRefresh, @Nullable List<OrderBean.DataBean> data) {
        // The page advances on every call, including a refresh, so after a first-page load
        // mNextPage is 2.
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            heTongAdapter.setNewData(data);
        } else {
            // An empty page in append mode leaves the existing rows untouched.
            if (size > 0) {
                heTongAdapter.addData(data);
            }
        }
    }


    /**
     * The bill, order, after-sale, logistics, address and design callbacks from here down are
     * required by OrderContract.View and do nothing on this screen.
     */
    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel orderThridBean) {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onCancelOrderNext(BaseModel baseModel) {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onCancelOrderCompleted() {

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

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onDelShouHouNext(BaseModel baseModel) {

    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouNext(BaseModel baseModel) {

    }

    @Override
    public void onCancelShouHouError() {

    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onUpLogisticsNext(BaseModel baseModel) {

    }

    @Override
    public void onUpLogisticsError() {

    }

    @Override
    public void onUpLogisticsCompleted() {

    }

    @Override
    public void onOrderExpressNext(OrderExpressBean orderExpressBean) {

    }

    @Override
    public void onOrderExpressError() {

    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onAllAddressNext(AllAddressBean allAddressBean) {

    }

    @Override
    public void onAllAddressError() {

    }

    @Override
    public void onAllAddressCompleted() {

    }

    @Override
    public void onDesignNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignError() {

    }

    @Override
    public void onDesignCompleted() {

    }

    @Override
    public void onDesignOkNext(BaseModel baseModel) {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onContractNext(ContractBean contractBean) {
        if (contractBean.getStatus() == 200) {
            String data = contractBean.getData();
            // Example: data "a?url=b" splits into "a?" and "b", so heTongUrl becomes "b". If
            // "url=" is absent the previous value stays, and the dialog is shown either way.
            if (data.contains("url=")) {
                heTongUrl = data.split("url=")[1];
            }
            showHeTongDialog();
        } else {
            if (!TextUtils.isEmpty(contractBean.getMsg())) {
                ToastManager.showToast(contractBean.getMsg());
            }
        }
    }

    /**
     * Contract failures and completion are not acted on here; only a non-200 reply in
     * onContractNext gives the user feedback.
     */
    @Override
    public void onContractError() {

    }

    @Override
    public void onContractCompleted() {

    }

}

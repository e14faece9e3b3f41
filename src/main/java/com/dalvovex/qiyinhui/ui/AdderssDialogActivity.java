/*
 * Shows the user's saved delivery addresses as a pull-to-refresh, paged list; the user picks one
 * and the choice is sent back to the caller over EventBus. Each onResume calls refresh, which
 * resets paging and asks the presenter for page 1. The presenter answers through
 * onAddressListNext, which rebuilds or extends listData and hands the page to setData, and setData
 * advances mNextPage. The "from" extra picks the mode: 0, 1 and 2 post a different event type on
 * confirm, while 3 hides the confirm bar and only offers adding an address.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.dalvovex.qiyinhui.adapter.AddressListAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.AddressContract;
import com.dalvovex.qiyinhui.model.AddressListBean;
import com.dalvovex.qiyinhui.presenter.AddressPresenter;
import com.dalvovex.qiyinhui.utils.event.EventDaYang;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventSample;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址对话框 快递地址
 */

public class AdderssDialogActivity extends BaseActivity<AddressPresenter> implements AddressContract.View {
    private Unbinder mUnBinder;
    //AddressPresenter
    private AddressContract.Presenter mPresenter = new AddressPresenter(this);
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.swipelayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the same element objects the adapter shows, so setSelect calls here change what the
     * adapter draws after a notify.
     */
    List<AddressListBean.DataBean> listData;
    AddressListAdapter adapter;
    AddressListBean addressListBean;
    /**
     * One-based page index sent to the presenter; refresh resets it to 1 and setData advances it
     * after each non-empty page.
     */
    protected int mNextPage = 1;
    String limit = "10";
    boolean isRefresh;
    boolean isLoadMore;
    boolean hasMore;
    /**
     * Index into listData of the checked address; every first page resets it to 0.
     */
    int selectedNum;
    int from;
    int versionName;
    int addressName;
    private View notDataView;
    private View netErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adderss_dialog);
        mUnBinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The -1 defaults make versionName and addressName -1 when opened through the two-argument
        // goToThisActivity; they are only read when from is 0 or 1.
        versionName = getIntent().getIntExtra("versionName", -1);
        addressName = getIntent().getIntExtra("addressName", -1);
        from = getIntent().getIntExtra("from", -1);
        titlebar.setTitle("收货地址");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The right-pointing icon is turned 180 degrees so it can be used as the back arrow.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        // onCreate loads no data itself; the first request comes from refresh in onResume, which
        // runs right after.
        initRefreshLayout();
        initView();
    }

    private void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header and footer are closed right after the request is sent, not when the
                // response arrives.
                refresh();
                refreshlayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void loadMore() {
        // Once a short or empty page has cleared hasMore, further pulls only show the footer's
        // no-more-data state and send no request.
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
        // hasMore is set back to true so a list that ran out earlier can page again after a
        // refresh.
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    private void initView() {
        if (from == 3) {
            llBottom.setVisibility(View.GONE);
            tvAdd2.setVisibility(View.VISIBLE);
            tvAdd2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddAddress();
                }
            });
        } else {
            tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddAddress();
                }
            });
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Guards the case where no response has arrived yet (listData null) or the
                    // list is empty, so confirming does nothing.
                    if (listData == null || selectedNum < 0 || selectedNum >= listData.size()) {
                        return;
                    }
                    Map<String, Object> data = new HashMap<>();
                    data.put("AddressText", listData.get(selectedNum).getAddressText());
                    data.put("SiteDateil", listData.get(selectedNum).getSiteDateil());
                    data.put("SelectedSiteList", listData.get(selectedNum).getSelectedSiteList());
                    data.put("name", listData.get(selectedNum).getRealName());
                    data.put("phone", listData.get(selectedNum).getPhone());
                    // All three events carry the same map of address fields and code 79; from 0
                    // and 1 add the caller's two ints, from 2 adds the address id and default flag
                    // instead.
                    if (from == 0) {
                        data.put("versionName", versionName);
                        data.put("addressName", addressName);
                        EventBus.getDefault().post(new EventDelivery(79, data));
                    } else if (from == 1) {//样片订单
                        data.put("versionName", versionName);
                        data.put("addressName", addressName);
                        EventBus.getDefault().post(new EventSample(79, data));
                    } else if (from == 2) {//大样订单
                        data.put("isDefault", listData.get(selectedNum).getIsDefault());
                        data.put("id", listData.get(selectedNum).getId());
                        EventBus.getDefault().post(new EventDaYang(79, data));
                    }
                    // Closes the screen only after the event is posted; with from 3 this listener
                    // is never set.
                    AppManager.getAppManager().finishActivity();
                }
            });
        }
    }

    private void initData() {
        // The page number is sent as a string, e.g. page 2 with limit "10" sends ("10", "2").
        mPresenter.getAddressList(limit, mNextPage + "");
    }

    @Override
    public void onAddressListNext(AddressListBean bean) {
        // Both the first load and a refresh start a new list; a load-more appends to the current
        // one.
        if (!isLoadMore) {//刷新 首次加载的时候
            listData = new ArrayList<>();
            addressListBean = bean;
        }
        // Only the first call builds the adapter, so the bean handed to AddressListAdapter is
        // always the first response.
        initAdapter(bean);
        if (bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                listData.add(bean.getData().get(i));
                // Only the first item of a first page is preselected, so paging never moves the
                // user's choice.
                if (i == 0 && !isLoadMore) {
                    listData.get(i).setSelect(true);
                    selectedNum = i;
                }
            }
            if (bean.getData() == null || bean.getData().size() == 0) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);
            }
            // A page shorter than limit ends paging: with limit 10, pages of 10 then 4 give
            // mNextPage 3 and hasMore false, and the next pull shows no more data.
            if (bean.getData().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, bean.getData());

            // Set again on every non-empty page; tapping a row makes it the only selected item,
            // tapping its edit area opens the editor.
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_address:
                            for (int i = 0; i < listData.size(); i++) {
                                if (i == position) {
                                    listData.get(i).setSelect(true);
                                } else {
                                    listData.get(i).setSelect(false);
                                }
                            }
                            selectedNum = position;
                            adapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_edit:
                            showEidtAddress(listData.get(position));
                            break;
                    }
                }
            });
        } else if (isLoadMore) {
            // An empty load-more page stops paging without calling setData, so mNextPage is not
            // advanced.
            hasMore = false;
        } else {
            // An empty first page clears the list, shows the empty view and a toast.
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);
            ToastManager.showToast("暂无地址数据");
        }
    }

    private void initAdapter(AddressListBean bean) {
        if (adapter == null) {
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new AddressListAdapter(mContext, bean, from);
            ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
            rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            rv.setAdapter(adapter);
            notDataView = getLayoutInflater().inflate(R.layout.empty_address_layout, rv, false);
            // Tapping the empty view retries the current page.
            notDataView.setOnClickListener((view) -> {
                initData();
            });
            netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
            netErrorView.setOnClickListener((view) -> {
                initData();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here brings back addresses added or edited in AddAddressActivity or
        // EditAddressActivity when the user returns.
        refresh();
    }

    private void showAddAddress() {
        AddAddressActivity.goToThisActivity(mContext);
    }

    private void showEidtAddress(AddressListBean.DataBean bean) {
        EditAddressActivity.goToThisActivity(mContext, bean);
    }


    public static void goToThisActivity(Context context, int versionName, int addressName, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AdderssDialogActivity.class);
        intent.putExtra("versionName", versionName);
        intent.putExtra("addressName", addressName);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void goToThisActivity(Context context, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, AdderssDialogActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    public void onAddressListCompleted() {

    }

    @Override
    public void onAddressListError() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventDelivery eventDelivery) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering, unbinding views and unsubscribing the presenter stop later events and
        // responses from touching this destroyed screen.
        EventBus.getDefault().unregister(this);
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        refreshLayout = null;
    }

    protected void setData(final boolean isRefresh, final List<AddressListBean.DataBean> data) {
        // Incremented before the refresh-or-append choice, so every non-empty page moves paging
        // forward whether it replaced or extended the list.
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the adapter's data with this page; otherwise a non-empty page is
            // appended after the rows already shown.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
    }
}

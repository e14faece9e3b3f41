/*
 * Lists the user's notifications in pages with pull-to-refresh and load-more. Views are bound by
 * ButterKnife in onCreate and unbound in onDestroy. refresh() resets to page one and asks the
 * presenter for data; load-more bumps the page first. onNext replaces the adapter data for a
 * refresh and appends it for a load-more. Whether more pages exist is decided by comparing each
 * page's size with the page size.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.me.MessageAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.NotificationContract;
import com.dalvovex.qiyinhui.model.NotificationBean;
import com.dalvovex.qiyinhui.presenter.NotificationPresenter;
import com.dalvovex.qiyinhui.view.TitleView;

/**
 * 通知
 */
public class MyMsgActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.View {
    /**
     * Filled by ButterKnife.bind in onCreate and cleared by mUnBinder.unbind in onDestroy; they
     * are null outside that span.
     */
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;

    private Unbinder mUnBinder;
    private NotificationContract.Presenter mPresenter = new NotificationPresenter(this);
    MessageAdapter adapter;
    /**
     * Page size as a string for the request, parsed to an int in onNext for the has-more test.
     */
    String limit = "10";
    int mNextPage = 1;
    boolean isLoadMore, hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_msg);
        // Must run after setContentView, since binding looks the ids up in the content view just
        // set.
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("通知");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageAdapter(mContext);
        rv.setAdapter(adapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false));

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The spinner is stopped as soon as the request is sent, not when the data arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            refresh();
            layout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // After a short page sets hasMore false, load-more only shows the no-more-data footer
            // until a refresh resets it.
            if (hasMore) {
                isLoadMore = true;
                mNextPage++;
                initData();
                layout.finishLoadMore();
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        // The first load runs once here; unlike the collection screen, there is no reload on
        // resume.
        refresh();
    }

    private void refresh() {
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    private void initData() {
        // The first argument is sent empty; the page number is sent as a string.
        mPresenter.getNotification("", mNextPage + "", limit);
    }

    @Override
    public void onNext(NotificationBean notificationBean) {
        if (notificationBean.getStatus() == 200 && notificationBean.getData() != null) {
            // With limit 10, a page of 10 items leaves load-more enabled, and 9 or fewer disables
            // it.
            hasMore = notificationBean.getData().size() >= Integer.parseInt(limit);
            if (isLoadMore) {
                adapter.addData(notificationBean.getData());
            } else {
                adapter.setNewData(notificationBean.getData());
            }
        } else if (!TextUtils.isEmpty(notificationBean.getMsg())) {
            ToastManager.showToast(notificationBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding before the presenter is released clears the view fields; it must run only
        // once, because a second unbind throws.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, MyMsgActivity.class);
        context.startActivity(intent);
    }
}

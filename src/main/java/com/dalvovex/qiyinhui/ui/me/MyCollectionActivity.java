/*
 * Lists the user's saved items in pages, with pull-to-refresh, load-more and a manage mode for
 * multi-select delete. refresh() resets paging and asks the presenter for page one; load-more asks
 * for the next page. onNext either replaces or appends rows depending on isLoadMore. In manage
 * mode the rows carry a manage flag and a check flag. Tapping delete sends one delete request per
 * checked row, and each success reloads the list from page one. The list is also reloaded on every
 * onResume, which covers the first show.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.CollectAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.CollectContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CollectBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.presenter.CollectPresenter;
import com.dalvovex.qiyinhui.ui.ProductDetailActivity;
import com.dalvovex.qiyinhui.ui.SpotProductActivity;
import com.dalvovex.qiyinhui.ui.UsualProductActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity<CollectPresenter> implements CollectContract.View {

    /**
     * Created with this activity as its view; replies come back through onNext and onDelCollection
     * callbacks.
     */
    private CollectContract.Presenter mPresenter = new CollectPresenter(this);

    TitleView titlebar;
    SmartRefreshLayout refreshLayout;
    RecyclerView rv;
    TextView tvGuanli;
    LinearLayout llBottom;
    ImageView ivChoose;

    CollectAdapter adapter;
    /**
     * Page size sent as a string and also parsed to an int to decide whether another page may
     * exist.
     */
    String limit = "10";
    int mNextPage = 1;
    /**
     * isLoadMore chooses append or replace in onNext, hasMore gates the load-more gesture,
     * isManage is the edit mode, and isAllSelected is the select-all toggle.
     */
    boolean isLoadMore, hasMore, isManage, isAllSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        titlebar = findViewById(R.id.titlebar);
        refreshLayout = findViewById(R.id.swipeLayout);
        rv = findViewById(R.id.rv);
        tvGuanli = findViewById(R.id.tv_guanli);
        llBottom = findViewById(R.id.ll_bottom);
        ivChoose = findViewById(R.id.iv_choose);

        titlebar.setTitle("我的收藏");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // The refresh spinner is stopped right after the request is sent, not when data arrives.
        refreshLayout.setOnRefreshListener(layout -> {
            refresh();
            layout.finishRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // hasMore is set from the last page's size. Once a page comes back short, further
            // pulls only show the no-more-data footer until a refresh resets it.
            if (hasMore) {
                isLoadMore = true;
                mNextPage++;
                initData();
                layout.finishLoadMore();
            } else {
                layout.finishLoadMoreWithNoMoreData();
            }
        });
        initView();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CollectAdapter(mContext);
        rv.setAdapter(adapter);
        View notDataView = getLayoutInflater().inflate(R.layout.empty_collection_layout, rv, false);
        adapter.setEmptyView(notDataView);
        // The row's select icon always toggles the check. A tap on the row body toggles it only in
        // manage mode, and otherwise opens the product.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            CollectBean.DataBean.ListBean bean = adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_select:
                    bean.setCheck(!bean.isCheck());
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.ll:
                    if (isManage) {
                        bean.setCheck(!bean.isCheck());
                        adapter.notifyDataSetChanged();
                    } else {
                        openDetail(bean);
                    }
                    break;
            }
        });
        // Entering or leaving manage mode clears every check and the select-all state, so no
        // selection outlives the mode switch.
        tvGuanli.setOnClickListener(v -> {
            isManage = !isManage;
            tvGuanli.setText(isManage ? "完成" : "管理");
            llBottom.setVisibility(isManage ? View.VISIBLE : View.GONE);
            for (CollectBean.DataBean.ListBean bean : adapter.getData()) {
                bean.setManage(isManage);
                bean.setCheck(false);
            }
            isAllSelected = false;
            ivChoose.setBackgroundResource(R.mipmap.radio_normal);
            adapter.notifyDataSetChanged();
        });
        // Select-all sets every row currently loaded, including rows from appended pages, to the
        // new toggle value.
        ivChoose.setOnClickListener(v -> {
            isAllSelected = !isAllSelected;
            ivChoose.setBackgroundResource(isAllSelected ? R.mipmap.right_selected : R.mipmap.radio_normal);
            for (CollectBean.DataBean.ListBean bean : adapter.getData()) {
                bean.setCheck(isAllSelected);
            }
            adapter.notifyDataSetChanged();
        });
        // One delete request is sent per checked row. For example, three checked rows give three
        // requests, and each success calls refresh(), so the list may reload up to three times.
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            boolean hasChecked = false;
            for (CollectBean.DataBean.ListBean bean : adapter.getData()) {
                if (bean.isCheck()) {
                    hasChecked = true;
                    RequestCalculateBean requestCalculateBean = new RequestCalculateBean();
                    requestCalculateBean.setCategory("collect");
                    requestCalculateBean.setId(bean.getId() + "");
                    mPresenter.delCollection(requestCalculateBean);
                }
            }
            if (!hasChecked) {
                ToastManager.showToast("请选择要删除的收藏");
            }
        });
    }

    private void openDetail(CollectBean.DataBean.ListBean bean) {
        // The type id picks the detail screen: 2 or 3 open ProductDetailActivity, 4 opens
        // UsualProductActivity and 5 opens SpotProductActivity. Any other id does nothing.
        switch (bean.getQiliGoodsTypeId()) {
            case 2:
            case 3:
                ProductDetailActivity.goToThisActivity(mContext, bean.getId() + "", 0, "4");
                break;
            case 4:
                UsualProductActivity.goToThisActivity(mContext, bean.getId() + "", 0, "4");
                break;
            case 5:
                SpotProductActivity.goToThisActivity(mContext, bean.getId() + "", 0, "4");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here keeps the list current after returning from a detail screen, and also
        // performs the first load.
        refresh();
    }

    /**
     * Resets paging to page one in replace mode; the next onNext replaces the adapter's data.
     */
    private void refresh() {
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    private void initData() {
        mPresenter.getCollect("collect", mNextPage + "", limit);
    }

    @Override
    public void onNext(CollectBean collectBean) {
        if (collectBean.getStatus() == 200 && collectBean.getData() != null && collectBean.getData().getList() != null) {
            List<CollectBean.DataBean.ListBean> data = collectBean.getData().getList();
            // New rows inherit the current mode so they draw their select icons when loaded in
            // manage mode.
            for (CollectBean.DataBean.ListBean bean : data) {
                bean.setManage(isManage);
            }
            // A full page may mean more remain. With limit 10, a page of 10 keeps hasMore true and
            // a page of 7 sets it false.
            hasMore = data.size() >= Integer.parseInt(limit);
            if (isLoadMore) {
                adapter.addData(data);
            } else {
                adapter.setNewData(data);
            }
        } else if (!TextUtils.isEmpty(collectBean.getMsg())) {
            ToastManager.showToast(collectBean.getMsg());
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onDelCollectionNext(BaseModel bean) {
        // The server message is shown for any status; only status 200 triggers a reload.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
        if (bean.getStatus() == 200) {
            refresh();
        }
    }

    @Override
    public void onDelCollectionCompleted() {

    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }
}

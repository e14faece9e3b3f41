/*
 * Shows a paged list of invoice records that can be filtered, opened or deleted. initData asks
 * mPresenter for one page using limit, mNextPage and type, and the presenter answers through
 * onNext. onNext fills faPiaoAdapter through setData, using the shared flags isRefresh, isLoadMore
 * and hasMore. refresh resets those flags to page 1, and it runs on every resume, on each filter
 * tab click and after a delete completes. Pull-up and the refresh footer go through loadMore,
 * which asks for the next page only while hasMore is true.
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalvovex.qiyinhui.adapter.FaPiaoAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.FaPiaoContract;
import com.dalvovex.qiyinhui.model.BillInfoBean;
import com.dalvovex.qiyinhui.model.BillInfoDelBean;
import com.dalvovex.qiyinhui.presenter.FaPiaoPresenter;
import com.dalvovex.qiyinhui.ui.me.order.OrderDetailActivity;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.List;

public class FaPiaoActivity extends BaseActivity<FaPiaoPresenter> implements FaPiaoContract.View{
    /**
     * Handles both the list and delete requests; onDestroy unsubscribes it.
     */
    private FaPiaoContract.Presenter mPresenter = new FaPiaoPresenter(this);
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
    private Unbinder mUnBinder;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    protected View notDataView;
    protected View netErrorView;
    FaPiaoAdapter faPiaoAdapter;
    BillInfoBean billInfoBean;
    String imgUrl;
    /**
     * Filter value sent as the third request argument; it starts at "-1", the same value the tvAll
     * click sets.
     */
    String type="-1";
    /**
     * Page size, kept as a string for the request; onNext parses it, so with "10" any page of
     * fewer than 10 rows clears hasMore.
     */
    String limit="10";
    boolean isRefresh;
    boolean isLoadMore;
    boolean hasMore;
    /**
     * Page number to request next; refresh resets it to 1 and setData increments it after each
     * status-200 response.
     */
    protected int mNextPage = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao);
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("我的发票");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // Turns the right-arrow image set above so it points back.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        // Both run before onResume, whose refresh reaches onNext, and onNext needs faPiaoAdapter
        // to exist.
        initRefreshLayout();
        initView();

    }
    protected void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
                // Closes the header right after sending the request, without waiting for the
                // response.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Requests the next page only while the last page was full; otherwise the footer stays in
     * no-more-data state until refresh sets hasMore back to true.
     */
    private void loadMore() {
        if (hasMore) {
            isLoadMore = true;
            isRefresh = false;
            initData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData(); // 没有更多数据，不再触发加载
        }
    }

    /**
     * Marks the next response as a replacement rather than an append, re-allows load-more, and
     * restarts at page 1 so the list reloads from the top.
     */
    private void refresh() {
        //重新刷新
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here rather than in onCreate, so the list also reloads on return
        // from the detail or order screens.
        refresh();
    }
    private void initData() {
        mPresenter.getBillInfoList( limit, mNextPage+"", type);

    }

    private void initView() {
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab sets its own type value, styles only itself as selected and the other
                // two as normal, then reloads from page 1.
                type="-1";
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvAll.setTextColor(getResources().getColor(R.color.red_text));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                refresh();
            }
        });
        tvKaiPiao1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="0";
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvAll.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.red_text));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                refresh();
            }
        });
        tvKaiPiao2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type="1";
                tvAll.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvAll.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao1.setBackgroundResource(R.drawable.bg_shape_fapiao_normal);
                tvKaiPiao1.setTextColor(getResources().getColor(R.color.color_ff666666));
                tvKaiPiao1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKaiPiao2.setBackgroundResource(R.drawable.bg_shape_fapiao_select);
                tvKaiPiao2.setTextColor(getResources().getColor(R.color.red_text));
                tvKaiPiao2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                refresh();
            }
        });
       rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter's rows are replaced later through setNewData and addData in onNext and
        // setData.
        faPiaoAdapter=new FaPiaoAdapter(mContext, billInfoBean);
        //解决rv局部刷新闪动问题
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(faPiaoAdapter);
        // Tapping the empty view repeats the last request with the current page and flags.
        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false);
        notDataView.setOnClickListener(v -> {
            initData();
        });
        // Tapping this view also calls initData with the current page and flags.
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(v -> {
            initData();
        });
        faPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes into billInfoBean.getData(), which holds the list from the most
                // recent response that was not a load-more.
                switch (view.getId()){
                    case  R.id.tv_chakan:
                        // Builds the invoice view address from the row id and opens it in
                        // FaPiaoDetailActivity.
                        imgUrl = "https://webapi.invoice.example/api/billInfo/down01/?id="+ billInfoBean.getData().get(position).getId();
                        FaPiaoDetailActivity.goToThisActivity(mContext,imgUrl);
                        break;
                    case  R.id.tv_detail:
                        OrderDetailActivity.goToThisActivity(mContext, billInfoBean.getData().get(position).getId()+"");
                        break;
                    case  R.id.tv_delete:
                        // The list is reloaded in onBillInfoDelCompleted, not here.
                        mPresenter.billInfoDel(billInfoBean.getData().get(position).getId()+"");
                        break;
                    default:
                        break;
                }

            }
        });

    }
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, FaPiaoActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the ButterKnife view fields and stops the presenter's subscriptions, so no
        // callback lands after teardown.
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        refreshLayout = null;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(BillInfoBean billInfoBean) {
        // Only status 200 updates paging; any other status shows the server message, if present,
        // and empties the list.
        if(billInfoBean.getStatus()==200){
            // Load-more responses leave billInfoBean as it is, so it keeps the first page of the
            // current filter.
            if (!isLoadMore) {
                this.billInfoBean = billInfoBean;
            }
            // When the page is empty, this ends the header and clears isRefresh. On a
            // non-load-more response it also blanks the adapter and shows notDataView.
            if (billInfoBean.getData() == null || billInfoBean.getData().size() == 0) {
                if(refreshLayout!=null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                if (!isLoadMore) {
                    faPiaoAdapter.setNewData(null);
                    faPiaoAdapter.setEmptyView(notDataView);
                }
            }
            // Example: with limit "10", a page of 7 rows sets hasMore false, so the next pull-up
            // only shows the no-more-data footer.
            if (billInfoBean.getData().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            // After an empty page isRefresh is false, so setData takes the append branch, where
            // size 0 adds nothing.
            setData(isRefresh, billInfoBean.getData());
        }else {
            if (!TextUtils.isEmpty(billInfoBean.getMsg()))
                ToastManager.showToast(billInfoBean.getMsg());
            faPiaoAdapter.setNewData(null);
            faPiaoAdapter.setEmptyView(notDataView);
        }
    }
    protected void setData(boolean isRefresh, List<BillInfoBean.DataBean> data) {
        // Increments even for an empty page. Example: refresh sets 1, the response makes it 2, and
        // the next loadMore requests page 2.
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        // A refresh replaces all rows; a load-more appends only when it has rows.
        if (isRefresh) {
            faPiaoAdapter.setNewData(data);
        } else {
            if (size > 0) {
                faPiaoAdapter.addData(data);
            }
        }
    }

    @Override
    public void onBillInfoDelNext(BillInfoDelBean billInfoDelBean) {
        // Only a failure shows feedback; success needs nothing here because completion reloads the
        // list.
        if(billInfoDelBean.getStatus()!=200){
            if (!TextUtils.isEmpty(billInfoDelBean.getMsg()))
                ToastManager.showToast(billInfoDelBean.getMsg());
        }

    }

    @Override
    public void onBillInfoDelCompleted() {
        // Reloads from page 1 so the deleted record leaves the list.
        refresh();
    }

    @Override
    public void onBillInfoDelError() {

    }

}

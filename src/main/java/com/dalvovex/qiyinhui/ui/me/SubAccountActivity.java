/*
 * Screen for managing sub-accounts. It pages a list of sub-accounts from the presenter into a
 * RecyclerView and lets the user add, edit or delete one through bottom dialogs. Every load goes
 * through refresh() or loadMore(), which set the isRefresh, isLoadMore and hasMore flags and
 * mNextPage before initData() asks the presenter for a list page and the identity list. The
 * presenter answers through the SubAccountContract.View callbacks, and onNext() uses those flags
 * to decide whether to replace or append rows. The identity list is cached for the identity
 * picker, and an add, edit or delete reported as successful triggers refresh().
 */
package com.dalvovex.qiyinhui.ui.me;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dalvovex.qiyinhui.adapter.PopAdapter;
import com.dalvovex.qiyinhui.adapter.SubAccountAdapter;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.SubAccountContract;
import com.dalvovex.qiyinhui.model.SonAddBean;
import com.dalvovex.qiyinhui.model.SonIdentityListBean;
import com.dalvovex.qiyinhui.model.SonListBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.presenter.SubAccountPresenter;
import com.dalvovex.qiyinhui.utils.AlertDialogUtil;
import com.dalvovex.qiyinhui.utils.MobileUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.List;

public class SubAccountActivity extends BaseActivity<SubAccountPresenter> implements SubAccountContract.View {

    private Unbinder mUnBinder;
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    SubAccountAdapter adapter;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Holds the last list response received while not loading more, that is after a refresh; row
     * taps index into its data list by adapter position.
     */
    SonListBean sonListBean;
    /**
     * Cached identity options from the last status-200 identity response; null until one arrives,
     * in which case the picker shows an empty list.
     */
    SonIdentityListBean sonIdentityListBean;
    /**
     * Row chosen for editing, set in the item click handler just before showNewSubAccount(..., 2)
     * reads it to prefill the form and to supply the uid.
     */
    SonListBean.DataBean dataBean;
    //--下拉刷新、上拉加载--//
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Becomes false once a page comes back with fewer than limit rows or with no data; loadMore()
     * then stops requesting and shows the no-more-data footer until refresh() resets it to true.
     */
    boolean hasMore;
    /**
     * True while the current request is a next-page load; onNext() then keeps sonListBean and
     * skips the empty-view handling.
     */
    @SuppressWarnings("all")
    boolean isLoadMore;
    /**
     * Tells setData() whether to replace the adapter contents (true) or append to them.
     */
    @SuppressWarnings("all")
    boolean isRefresh;
    /**
     * 注意：此参数默认第一页从1开始
     */
    protected int mNextPage = 1;
    /**
     * Page size sent to the presenter as a string and parsed back to an int in onNext() to detect
     * the last page, so it must stay a valid integer.
     */
    String limit = "10";
    /**
     * Empty-state view shown by the adapter when the list is empty or the request fails; tapping
     * it runs refresh().
     */
    protected View notDataView;

    protected View netErrorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_account);
        // Binding must happen before initView() touches the @BindView fields; it is released in
        // onDestroy().
        mUnBinder = ButterKnife.bind(this);
        titlebar.setTitle("子账户管理");
        // No data is requested here; the first load comes from onResume().
        initView();
        initRefreshLayout();
    }

    /**
     * Both listeners close the header or footer animation right after issuing the request, not
     * when the response arrives, so the indicator does not follow the network call.
     */
    protected void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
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
     * Requests mNextPage with the load-more flags set; when hasMore is false no request is made.
     * Example: after page 1 returned 10 rows mNextPage is 2, so the next pull asks for page 2.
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
     * Resets paging to page 1 and marks the response as a replacement; runs on resume, on
     * pull-down, from the empty view and after a successful add, edit or delete.
     */
    @SuppressWarnings("all")
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    /**
     * Each call requests both the list page and the identity list, so every page load also
     * refreshes the identity cache.
     */
    private void initData() {
        mPresenter.sonList(limit, "" + mNextPage);
        mPresenter.sonIdentityList();
    }

    private void initView() {
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewSubAccount("新增子账户", 1);
            }
        });
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SubAccountAdapter(mContext);
        rv.setAdapter(adapter);

        notDataView = getLayoutInflater().inflate(
                R.layout.empty_sub_account, rv, false);
        notDataView.setOnClickListener(view -> refresh());

        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(view -> refresh());

        // The tv_bianji and tv_shanchu children of each row open the edit dialog and the delete
        // confirmation for the row at that position.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //子类点击
                switch (view.getId()) {
                    case R.id.tv_bianji:
                        dataBean = sonListBean.getData().get(position);
                        showNewSubAccount("编辑", 2);
                        break;
                    case R.id.tv_shanchu:
                        showShanChuTips(sonListBean.getData().get(position).getUid() + "");
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * Only the confirm button sends the delete request, passing the row uid as the id of a
     * RequestPayBean; the result arrives in onSonDelNext().
     */
    private void showShanChuTips(String id) {
        AlertDialogUtil.show(mActivity, "提示", "此操作将永久删除该子账户，是否继续？", "确定", "取消", getResources().getColor(R.color.color_576b95), getResources().getColor(R.color.color_999999),
                getResources().getColor(R.color.color_333333), (cDialog, c) -> {
                    //调用删除接口
                    RequestPayBean requestSendCodeBean = new RequestPayBean();
                    requestSendCodeBean.setId(id);
                    mPresenter.sonDel(requestSendCodeBean);
                }, (bDialog, b) -> {
                    bDialog.dismiss();
                });
    }

    /**
     * Builds the add (i == 1) or edit (i == 2) form as a full-width dialog pinned to the bottom
     * with no padding and a transparent background. In edit mode every field except the password
     * is prefilled from dataBean, so the password starts blank.
     */
    private void showNewSubAccount(String title, int i) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View view = inflater.inflate(R.layout.layout_new_sub_account, null);
        builder.setView(view);
        AlertDialog posterDialog = builder.create();
        Window window = posterDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
        // 设置内容
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // 关闭按钮
        LinearLayout ll_close = view.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
            }
        });
        EditText et_shoujihao = view.findViewById(R.id.et_shoujihao);
        TextView et_shenfen = view.findViewById(R.id.et_shenfen);
        et_shenfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseShenFen("选择子账户身份", et_shenfen);
            }
        });
        EditText et_mima = view.findViewById(R.id.et_mima);
        EditText et_yonghuming = view.findViewById(R.id.et_yonghuming);
        EditText et_beizhu = view.findViewById(R.id.et_beizhu);
        if (i == 2) {
            et_shoujihao.setText(dataBean.getPhone());
            et_shenfen.setText(dataBean.getIdentity());
            et_yonghuming.setText(dataBean.getNickname());
            et_beizhu.setText(dataBean.getMark());
        }
        Button button = view.findViewById(R.id.btn);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order phone format, identity, password, username; the first
                // failure shows a toast and keeps the dialog open. The password is required in
                // edit mode too.
                RequestPayBean requestPayBean = new RequestPayBean();
                if (!MobileUtils.checkMobile(et_shoujihao.getText().toString())) {
                    ToastManager.showToast("请输入正确格式的手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_shenfen.getText().toString())) {
                    ToastManager.showToast("请选择子账户身份");
                    return;
                }
                if (TextUtils.isEmpty(et_mima.getText().toString())) {
                    ToastManager.showToast("请设置子账户密码");
                    return;
                }
                if (TextUtils.isEmpty(et_yonghuming.getText().toString())) {
                    ToastManager.showToast("请输入子账户用户名");
                    return;
                }
                // The remark is optional and sent trimmed only when non-blank; the other fields
                // are sent untrimmed.
                if (!TextUtils.isEmpty(et_beizhu.getText().toString().trim())) {
                    requestPayBean.setMark(et_beizhu.getText().toString().trim());
                }
                requestPayBean.setPhone(et_shoujihao.getText().toString());
                requestPayBean.setIdentity(et_shenfen.getText().toString());
                requestPayBean.setPassword(et_mima.getText().toString());
                requestPayBean.setNickname(et_yonghuming.getText().toString());
                // Edit requests add the row uid as id; add requests carry no id.
                if (i == 2) {
                    //编辑接口
                    requestPayBean.setId(dataBean.getUid() + "");
                    mPresenter.sonEdit(requestPayBean);
                } else {
                    //新增接口
                    mPresenter.sonAdd(requestPayBean);
                }
                // The dialog closes as soon as the request is sent; success or failure is reported
                // only through the presenter callbacks.
                posterDialog.dismiss();
            }
        });
        posterDialog.show();
    }

    /**
     * Picker dialog with the same bottom placement. Tapping an identity row copies it into the
     * editable text box, and the confirm button writes the trimmed box text into the passed
     * TextView, so a typed value is accepted as well.
     */
    private void chooseShenFen(String title, TextView textView) {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        View view = inflater.inflate(R.layout.layout_dialog, null);
        builder.setView(view);
        AlertDialog posterDialog = builder.create();
        Window window = posterDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
        // 设置内容
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        EditText editText = view.findViewById(R.id.edit);
        editText.setVisibility(View.VISIBLE);
        // 关闭按钮
        ImageView imageView = view.findViewById(R.id.iv);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                posterDialog.dismiss();
            }
        });
        Button button = view.findViewById(R.id.btn);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textView.setText(editText.getText().toString().trim());
                posterDialog.dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PopAdapter simpleAdapter = new PopAdapter(mContext);
        recyclerView.setAdapter(simpleAdapter);
        // Passes null when no identity list has been cached yet.
        simpleAdapter.setNewData(sonIdentityListBean == null ? null : sonIdentityListBean.getData());
        simpleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                editText.setText("" + sonIdentityListBean.getData().get(position));
            }
        });
        posterDialog.show();
    }

    /**
     * 跳转到当前Activity
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // there is no calling task to put it in.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, SubAccountActivity.class);
        context.startActivity(intent);
    }

    /**
     * Releases the ButterKnife bindings and the presenter's subscriptions; refreshLayout is
     * nulled, which onNext() checks before using it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        refreshLayout = null;
    }

    /**
     * Created in the field initializer, so it exists before onCreate() runs and before onResume()
     * first calls refresh().
     */
    private SubAccountContract.Presenter mPresenter = new SubAccountPresenter(this);

    @Override
    public void onCompleted() {

    }

    /**
     * A failed list request changes nothing here, so the list and the paging flags stay as they
     * were.
     */
    @Override
    public void onError() {

    }

    /**
     * Handles one list page. Example with limit 10: a refresh returning 7 rows stores the
     * response, sets hasMore to false and replaces the adapter data; a load-more returning 10 rows
     * keeps sonListBean and appends them. A refresh returning no rows clears the adapter, shows
     * the empty view and leaves setData() nothing to add.
     */
    @Override
    public void onNext(SonListBean sonListBean) {
        if (sonListBean.getStatus() == 200) {
            if (!isLoadMore) {
                this.sonListBean = sonListBean;
            }
            if (!isLoadMore && (sonListBean.getData() == null || sonListBean.getData().size() == 0)) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);
            }
            // A short page ends paging, while a full page leaves hasMore as it was.
            if (sonListBean.getData() == null || sonListBean.getData().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, sonListBean.getData());
        } else {
            // For a non-200 status the server message, if any, is toasted and the list is cleared
            // to the empty view; the paging state is left untouched.
            if (!TextUtils.isEmpty(sonListBean.getMsg())) {
                ToastManager.showToast(sonListBean.getMsg());
            }
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);
        }
    }

    /**
     * Advances mNextPage on every status-200 page, including empty ones, then replaces the data on
     * refresh or appends non-empty data otherwise.
     */
    protected void setData(boolean isRefresh, @Nullable List<SonListBean.DataBean> data) {
        mNextPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
    }

    /**
     * Reloads from page 1 each time the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onSonIdentityListCompleted() {

    }

    @Override
    public void onSonIdentityListError() {

    }

    /**
     * Only a status-200 response replaces the cache; otherwise the previous list is kept and the
     * message is toasted.
     */
    @Override
    public void onSonIdentityListNext(SonIdentityListBean sonIdentityListBean) {
        if (sonIdentityListBean.getStatus() == 200) {
            this.sonIdentityListBean = sonIdentityListBean;
        } else {
            if (!TextUtils.isEmpty(sonIdentityListBean.getMsg())) {
                ToastManager.showToast(sonIdentityListBean.getMsg());
            }
        }
    }

    @Override
    public void onSonAddCompleted() {

    }

    @Override
    public void onSonAddError() {

    }

    /**
     * A 200 status alone does not refresh the list; the data string must also contain 成功.
     */
    @Override
    public void onSonAddNext(SonAddBean sonAddBean) {
        if (sonAddBean.getStatus() == 200) {
            if (sonAddBean.getData().contains("成功")) {
                refresh();
            }
        } else {
            if (!TextUtils.isEmpty(sonAddBean.getMsg())) {
                ToastManager.showToast(sonAddBean.getMsg());
            }
        }
    }

    @Override
    public void onSonEditCompleted() {

    }

    @Override
    public void onSonEditError() {

    }

    /**
     * Same handling as onSonAddNext(): refresh only when the data string of a 200 response
     * contains 成功.
     */
    @Override
    public void onSonEditNext(SonAddBean sonAddBean) {
        if (sonAddBean.getStatus() == 200) {
            if (sonAddBean.getData().contains("成功")) {
                refresh();
            }
        } else {
            if (!TextUtils.isEmpty(sonAddBean.getMsg())) {
                ToastManager.showToast(sonAddBean.getMsg());
            }
        }
    }

    @Override
    public void onSonDelCompleted() {

    }

    @Override
    public void onSonDelError() {

    }

    /**
     * Unlike add and edit, delete looks for 成功 in the message rather than in the data before
     * refreshing.
     */
    @Override
    public void onSonDelNext(SonAddBean sonAddBean) {
        if (sonAddBean.getStatus() == 200) {
            if (sonAddBean.getMsg().contains("成功")) {
                refresh();
            }
        } else {
            if (!TextUtils.isEmpty(sonAddBean.getMsg())) {
                ToastManager.showToast(sonAddBean.getMsg());
            }
        }
    }
}

/*
 * Shows the user's saved invoice records in a paged, pull-to-refresh list and lets them pick one,
 * add a new one, edit one or delete one. The chosen record is then sent back to the opening screen
 * over EventBus. Loading runs onResume or pull/load-more → refresh or loadMore → initData →
 * presenter.billinfoUser(limit, page) → onNext → setData, which replaces or appends adapter rows
 * and advances the page. The flags isRefresh, isLoadMore and hasMore, plus mNextPage, are shared
 * between these steps and decide whether a response replaces or extends the list. Add and edit go
 * through a dialog whose title and tax-number fields can also be filled by an event with code 19.
 */
package com.dalvovex.qiyinhui.ui;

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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.adapter.YiYouFaPiaoAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.BillInfoContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.presenter.BillInfoPresenter;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the BillInfoContract view callbacks, which the presenter calls when list, add, edit
 * and delete requests finish.
 */
public class YiYouFaPiaoActivity extends BaseActivity<BillInfoPresenter> implements BillInfoContract.View {
    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_tianjiaxinfapiao)
    LinearLayout llTianjiaxinfapiao;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view1)
    View view1;
    /**
     * Origin code read from the "from" extra, -1 when absent. The confirm button maps it to the
     * event code it posts.
     */
    int from;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Cleared once a page comes back shorter than limit. loadMore then stops requesting until
     * refresh sets it true again.
     */
    boolean hasMore;
    /**
     * Together with isRefresh, decides in onNext and setData whether a response replaces the list
     * or is appended to it.
     */
    boolean isLoadMore;
    boolean isRefresh;
    YiYouFaPiaoAdapter adapter;
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    /**
     * Latest response received while isLoadMore was false. Row selection, the edit prefill and
     * delete all read records from its content list by adapter position.
     */
    BillInfoUserBean billInfoUserBean;
    /**
     * Record picked by tapping a row, null until then. Gson serializes a null object as the string
     * "null".
     */
    BillInfoUserBean.ContentBean contentBean;
    private Unbinder mUnBinder;
    /**
     * Point into the most recently shown add/edit dialog so flushLayout can fill them. Both are
     * null until the first dialog opens.
     */
    TextView tv_fapiaotaitou;
    EditText tv_shuihao;
    protected View notDataView;    //数据加载为空
    protected View netErrorView;
    /**
     * Created at field initialization with this activity as its view, so it exists before onCreate
     * runs.
     */
    private BillInfoContract.Presenter mPresenter = new BillInfoPresenter(this);
    /**
     * One-based page number, sent to the presenter as a string.
     */
    protected int mNextPage = 1;
    /**
     * Page size sent with each request, and also the threshold below which hasMore is cleared.
     */
    String limit = "10";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_you_fa_piao);
        mUnBinder = ButterKnife.bind(this);
        // Registration lets flushLayout receive events. It is undone in onDestroy.
        EventBus.getDefault().register(this);
        from = getIntent().getIntExtra("from", -1);

        //设置标题栏
        titlebar.setTitle("选择已有发票");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        this.setLBackground(R.mipmap.right);
        // The left button reuses the right-arrow image turned 180 degrees.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        this.setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });

        // Only wiring happens here. The first load comes from onResume.
        initRefreshLayout();
        initView();

    }
    protected void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator is dismissed right after the request is issued, not when onNext
                // runs.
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
    /**
     * Restarts paging from page 1 and marks the next response as a replacement.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    private void loadMore() {
        // With no more pages, only the footer is switched to its no-more-data state and no request
        // is made.
        if (hasMore) {
            isLoadMore = true;
            isRefresh = false;
            initData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    private void initData() {
        // Page number as text, e.g. mNextPage 2 becomes "2".
        mPresenter.billinfoUser(limit, mNextPage +"");
    }
    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YiYouFaPiaoAdapter(mContext);
        recyclerview.setAdapter(adapter);

        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, recyclerview, false);
        // Tapping the empty view re-requests the current mNextPage with the flags unchanged.
        notDataView.setOnClickListener(v -> {
            initData();
        });
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, recyclerview, false);
        netErrorView.setOnClickListener(v -> {
            initData();
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Single selection: the tapped record is flagged and stored in contentBean,
                    // and every other record is unflagged. Tapping position 2 of 4 leaves items 0,
                    // 1 and 3 unselected.
                    case R.id.ll:
                        contentBean = billInfoUserBean.getContent().get(position);
                        for (int i = 0; i < billInfoUserBean.getContent().size(); i++) {
                            if (position == i) {
                                billInfoUserBean.getContent().get(i).setSelect(true);

                            } else {
                                billInfoUserBean.getContent().get(i).setSelect(false);
                            }
                        }
                        adapter.notifyDataSetChanged();

                        break;
                    case R.id.tv_bianji:
                        // Mode 1 prefills the dialog from the record at this position.
                        showNewFaPiaoDialog("编辑发票", 1, position);
                        break;
                    case R.id.tv_shanchu:
                        // The delete request takes a list of id strings; here it has one element.
                        // The outcome arrives in onDeleteBillinfoNext.
                        List<String> listId = new ArrayList<>();
                        listId.add("" + billInfoUserBean.getContent().get(position).getId());
                        mPresenter.deleteBillinfo(listId);
                        break;
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 0 opens an empty dialog. Position -1 is never read because prefill and id
                // lookup happen only in mode 1.
                showNewFaPiaoDialog("添加新发票", 0, -1);
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm: the selected record is serialized to JSON under the key "contentBean",
                // posted with a code chosen from the origin, and the screen is closed.
                Gson gson = new Gson();
                String json = gson.toJson(contentBean);
                Map<String, String> map = new HashMap();
                map.put("contentBean", json);
                // event code depends on which screen opened this one
                int formfrom = 0;
                // Values 1 to 5 map to 20 to 24 (from + 19). Any other value, including the
                // default -1, posts code 0.
                switch (from) {
                    case 1:
                        formfrom = 20;
                        break;
                    case 2:
                        formfrom = 21;
                        break;
                    case 3:
                        formfrom = 22;
                        break;
                    case 4:
                        formfrom = 23;
                        break;
                    case 5:
                        formfrom = 24;
                        break;
                }
                EventBus.getDefault().post(new EventUtils(formfrom, map));
                AppManager.getAppManager().finishActivity();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1, including a return from the title picker opened by the
        // dialog.
        refresh();
    }

    /**
     * Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK. The origin
     * code travels as the "from" extra.
     */
    public static void goToThisActivity(Context mContext, int from) {
        Intent intent = new Intent();
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(mContext, YiYouFaPiaoActivity.class);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // View bindings, the EventBus subscription and the presenter subscription are released.
        // Nulling refreshLayout makes the null check in onNext skip finishRefresh for a late
        // response.
        mUnBinder.unbind();
        EventBus.getDefault().unregister(this);

        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }

        refreshLayout = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils) {
        // Code 19 carries the title and tax number picked in the title picker. String.valueOf
        // turns a missing key into "null". The title is written only after a dialog has been
        // shown.
        if (eventUtils.getFrom() == 19) {
            String mingcheng = String.valueOf(eventUtils.getMap().get("fapiaotaitou"));
            if (null != tv_fapiaotaitou) {
                tv_fapiaotaitou.setText(mingcheng);
            }
            String shuihao = String.valueOf(eventUtils.getMap().get("shuihao"));
            tv_shuihao.setText(shuihao);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(BillInfoUserBean billInfoUserBean) {
        // Handles a response that has a content list. A non-load-more response replaces
        // billInfoUserBean, an empty first page shows notDataView, and a page shorter than limit
        // (e.g. 7 < 10) clears hasMore before setData runs.
        if (null != billInfoUserBean && null != billInfoUserBean.getContent()) {
            if (!isLoadMore) {
                this.billInfoUserBean = billInfoUserBean;
            }

            // Trace for an empty first page: isRefresh becomes false when refreshLayout is set.
            // setData(false, []) then appends nothing but still moves mNextPage from 1 to 2.
            if (!isLoadMore && (null == billInfoUserBean.getContent() || billInfoUserBean.getContent().size() == 0)) {
                if (null != refreshLayout) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }

                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);
            }

            if (billInfoUserBean.getContent().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }

            setData(isRefresh, billInfoUserBean.getContent());
        } else if (null != billInfoUserBean && !TextUtils.isEmpty(billInfoUserBean.getMsg())) {
            ToastManager.showToast(billInfoUserBean.getMsg());
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);

        }
    }

    /**
     * The page counter advances on every call, even for an empty list. Refresh replaces the rows;
     * otherwise only a non-empty list is appended.
     */
    protected void setData(boolean isRefresh, List<BillInfoUserBean.ContentBean> data) {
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

    @Override
    public void onNewBillinfoNext(String isSuccess) {
        // Only the literal string "true" triggers a reload.
        if (isSuccess.equals("true")) {
            refresh();
        }
    }

    @Override
    public void onNewBillinfoCompleted() {
        // Reloads page 1 whenever the presenter reports completion, whatever the result value was.
        refresh();
    }

    @Override
    public void onNewBillinfoError() {

    }

    @Override
    public void onEidtBillinfoCompleted() {
        // Reloads page 1 after an edit request completes.
        refresh();
    }

    @Override
    public void onEidtBillinfoError() {

    }

    @Override
    public void onDeleteBillinfoNext(BaseModel baseModel) {
        // Status 200 counts as a successful delete. Otherwise the server message is toasted when
        // present.
        if (baseModel.getStatus() == 200) {
            refresh();
        } else if (!TextUtils.isEmpty(baseModel.getMsg())) {
            ToastManager.showToast(baseModel.getMsg());
        }
    }

    @Override
    public void onDeleteBillinfoCompleted() {
        // Reloads page 1 after a delete request completes, independent of status.
        refresh();
    }

    @Override
    public void onDeleteBillinfoError() {

    }

    /**
     * The from parameter shadows the field of the same name: 0 means add and 1 means edit.
     * Position is used only in edit mode.
     */
    private void showNewFaPiaoDialog(String name, int from, int position) {
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog_fapiao);
        View view = dialogUtils.getView();
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(name);
        LinearLayout ll_kaipiaofangshi = (LinearLayout) view.findViewById(R.id.ll_kaipiaofangshi);
        TextView tv_kaipiaofangshi = (TextView) view.findViewById(R.id.tv_kaipiaofangshi);
        ll_kaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked method is only shown in tv_kaipiaofangshi. The request below always
                // sends billType "2".
                showKaiPiaoDialog(tv_kaipiaofangshi, "开票方式");
            }
        });
        // Stored in the field so a code-19 event can fill it in while this dialog is open.
        tv_fapiaotaitou = (TextView) view.findViewById(R.id.tv_fapiaotaitou);
        tv_fapiaotaitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the title picker with code 8. Its result comes back through flushLayout as
                // code 19.
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext, 8);
            }
        });
        tv_shuihao = (EditText) view.findViewById(R.id.tv_shuihao);



        EditText tv_youxiang = (EditText) view.findViewById(R.id.tv_youxiang);
        EditText tv_kaihuhang = (EditText) view.findViewById(R.id.tv_kaihuhang);
        EditText tv_yinhangzhanghu = (EditText) view.findViewById(R.id.tv_yinhangzhanghu);
        EditText tv_qiyedizhi = (EditText) view.findViewById(R.id.tv_qiyedizhi);
        EditText tv_qiyedianhua = (EditText) view.findViewById(R.id.tv_qiyedianhua);
        // Edit mode copies each non-empty field of the record at position into the form. Empty
        // values leave the input blank.
        if (from == 1) {
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getInvoiceTitle())) {
                tv_fapiaotaitou.setText(billInfoUserBean.getContent().get(position).getInvoiceTitle());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getTaxNum())) {
                tv_shuihao.setText(billInfoUserBean.getContent().get(position).getTaxNum());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getEmail())) {
                tv_youxiang.setText(billInfoUserBean.getContent().get(position).getEmail());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getOpenAccount())) {
                tv_kaihuhang.setText(billInfoUserBean.getContent().get(position).getOpenAccount());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getBankAccount())) {
                tv_yinhangzhanghu.setText(billInfoUserBean.getContent().get(position).getBankAccount());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getAddress())) {
                tv_qiyedizhi.setText(billInfoUserBean.getContent().get(position).getAddress());
            }
            if (!TextUtils.isEmpty(billInfoUserBean.getContent().get(position).getPhone())) {
                tv_qiyedianhua.setText(billInfoUserBean.getContent().get(position).getPhone());
            }
        }
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title, tax number and email are required, and the first empty one stops
                // submission with a toast. The other fields are set on the request only when
                // non-empty.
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
                // Mode 0 creates a record. Mode 1 edits the record's id at position. Results
                // arrive in the onNewBillinfo and onEidtBillinfo callbacks.
                if (from == 0) {
                    mPresenter.newBillinfo(newBillInfoBean);
                } else if (from == 1) {
                    newBillInfoBean.setId(billInfoUserBean.getContent().get(position).getId() + "");
                    mPresenter.eidtBillinfo(newBillInfoBean);
                }
                // The dialog closes right after the request is issued, before any result arrives.
                dialogUtils.dismiss();

            }
        });
        dialogUtils.showDialog();
    }

    private void showKaiPiaoDialog(TextView tv, String name) {
        // The method list is rebuilt on each open with one fixed entry preselected, so confirming
        // writes that entry's name.
        listKaiPiaoFangShiBean = new ArrayList<>();
        KaiPiaoFangShiBean kaiPiaoFangShiBean = new KaiPiaoFangShiBean();
        kaiPiaoFangShiBean.setFangshiName("增值税电子普通发票");
        kaiPiaoFangShiBean.setAtIndex(0);
        kaiPiaoFangShiBean.setSelected(true);
        listKaiPiaoFangShiBean.add(kaiPiaoFangShiBean);
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        title.setText(name);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = (Button) view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the name of each selected entry into the target text view. With several
                // selected, the last one wins.
                for (int i = 0; i < listKaiPiaoFangShiBean.size(); i++) {
                    if (listKaiPiaoFangShiBean.get(i).isSelected()) {
                        tv.setText(listKaiPiaoFangShiBean.get(i).getFangshiName());
                    }
                }
                dialogUtils.dismiss();
            }
        });
        EditText edit = (EditText) view.findViewById(R.id.edit);
        // The shared dialog layout carries both a text input and a list. Here the input is hidden
        // and the list is shown.
        edit.setVisibility(View.GONE);
        RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        recyclerview.setVisibility(View.VISIBLE);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        KaiPiaoAdapter adapter = new KaiPiaoAdapter(mContext);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(listKaiPiaoFangShiBean);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click only redraws the list. No selection flag is changed in this
                // handler.
                adapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }
}

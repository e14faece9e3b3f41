/*
 * Shows the user's saved invoice records in a paged list with pull-to-refresh and load-more, and
 * lets the user add, edit or delete a record. refresh and loadMore set the paging flags and call
 * initData, which asks the presenter for one page; the presenter answers through onNext, which
 * keeps the first page, decides whether more pages exist and hands the rows to setData. The
 * add/edit dialog builds a NewBillInfoBean and sends it to the presenter, and the completion
 * callbacks reload page 1. While the dialog is open, flushLayout fills its title and tax-number
 * fields from EventBus events whose origin is 15.
 */
package com.dalvovex.qiyinhui.ui.me;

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
import com.dalvovex.qiyinhui.adapter.FaPiaoManageAdapter;
import com.dalvovex.qiyinhui.adapter.KaiPiaoAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.BillInfoContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.KaiPiaoFangShiBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.presenter.BillInfoPresenter;
import com.dalvovex.qiyinhui.ui.FaPiaoTaiTouDialogActivity;
import com.dalvovex.qiyinhui.utils.DialogUtils;
import com.dalvovex.qiyinhui.utils.event.EventUtils;
import com.dalvovex.qiyinhui.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaPiaoManageActivity extends BaseActivity<BillInfoPresenter> implements BillInfoContract.View {


    private Unbinder mUnBinder;
    /**
     * Built at field initialisation with this view. Every request and its callback goes through
     * it, and onDestroy unsubscribes it.
     */
    private BillInfoContract.Presenter mPresenter = new BillInfoPresenter(this);

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv)
    TextView tv;

    public static final int PAGE_SIZE = 99;
    /**
     * One-based page number sent with each request. refresh resets it to 1 and setData increments
     * it after every response.
     */
    protected int mNextPage = 1;
    protected View notDataView;
    protected View netErrorView;
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * isRefresh makes setData replace the list instead of appending to it. isLoadMore stops later
     * pages from overwriting the stored first page. hasMore decides whether loadMore sends a
     * request or shows the no-more-data footer.
     */
    boolean isRefresh, isLoadMore, hasMore;
    FaPiaoManageAdapter adapter;
    /**
     * Last response received outside load-more. Edit and delete look up rows in its content by
     * adapter position.
     */
    BillInfoUserBean billInfoUserBean;

    /**
     * Page size, sent as a string and parsed back in onNext to detect the last page.
     */
    String limit = "10";

    /**
     * Kept as fields so flushLayout can write into the dialog that is currently open. They are
     * reassigned each time showNewFaPiaoDialog runs and stay null until the first dialog is shown.
     */
    TextView tv_fapiaotaitou;
    EditText tv_shuihao;

    /**
     * Rebuilt every time showKaiPiaoDialog opens, so an earlier choice does not carry over.
     */
    List<KaiPiaoFangShiBean> listKaiPiaoFangShiBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_manage);
        mUnBinder = ButterKnife.bind(this);
        // Registration lets flushLayout receive events. It is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);
        titlebar.setTitle("发票信息管理");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The left button reuses the right-arrow image, turned 180 degrees so it points back.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        initRefreshLayout();
        initView();
    }

    protected void initRefreshLayout() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                refresh();
                // The spinner stops right after the request is sent, without waiting for the
                // response.
                refreshLayout1.finishRefresh();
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
     * With hasMore false, no request is sent and the footer switches to its no-more-data state.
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
     * Restores hasMore to true so that load-more works again after an earlier last page.
     */
    private void refresh() {
        isRefresh = true;
        isLoadMore = false;
        hasMore = true;
        mNextPage = 1;
        initData();
    }

    private void initData() {
        // The page number is sent as text, so page 2 becomes "2".
        mPresenter.billinfoUser(limit,mNextPage+"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, including after another activity started
        // from the dialog closes.
        refresh();
    }

    private void initView() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new FaPiaoManageAdapter(mContext);
        ((SimpleItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setAdapter(adapter);
        notDataView = getLayoutInflater().inflate(R.layout.empty_scene_layout, rv, false);
        // Both placeholder views retry by requesting the current mNextPage.
        notDataView.setOnClickListener(view -> initData());
        netErrorView = getLayoutInflater().inflate(R.layout.error_net_layout, rv, false);
        netErrorView.setOnClickListener(v -> initData());
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_bianji:
                        // from 1 means edit; the position picks the row whose values prefill the
                        // dialog and whose id is sent.
                        showNewFaPiaoDialog("编辑发票",1,position);
                        break;
                    case R.id.tv_shanchu:
                        List<String> list = new ArrayList<>();
                        // Deletion takes a list of ids; here it always holds the single tapped
                        // row's id, as a string.
                        list.add(billInfoUserBean.getContent().get(position).getId()+"");
                        mPresenter.deleteBillinfo(list);
                        break;
                }
            }
        });
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from 0 means add; -1 marks that no row is involved.
                showNewFaPiaoDialog("添加新发票",0,-1);

            }
        });


    }

    /**
     * 跳转到当前界面
     */
    public static void goToThisActivity(Context context) {
        Intent intent = new Intent();

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, FaPiaoManageActivity.class);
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
        // Cleared so that the null checks on refreshLayout in onNext skip a destroyed layout.
        refreshLayout = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void flushLayout(EventUtils eventUtils) {
        // Only events with origin 15 are handled. String.valueOf turns a missing map value into
        // the text "null".
        if (eventUtils.getFrom() == 15) {
            String fapiaotaitou = String.valueOf(eventUtils.getMap().get("fapiaotaitou"));
            if (tv_fapiaotaitou != null) {
                tv_fapiaotaitou.setText(fapiaotaitou);
            }
            String shuihao = String.valueOf(eventUtils.getMap().get("shuihao"));
            tv_shuihao.setText(shuihao);
        }
    }


    @Override
    public void onError() {

    }

    @Override
    public void onNext(BillInfoUserBean billInfoUserBean) {
        // A null response or null content clears the list and shows the empty view, after toasting
        // any server message.
        if (billInfoUserBean == null || billInfoUserBean.getContent() == null) {
            if (!TextUtils.isEmpty(billInfoUserBean.getMsg())) {
                ToastManager.showToast(billInfoUserBean.getMsg());
            }
            adapter.setNewData(null);
            adapter.setEmptyView(notDataView);

        } else {
            // Later pages are appended to the adapter but not kept here, so the stored bean holds
            // only the first page.
            if (!isLoadMore) {
                this.billInfoUserBean = billInfoUserBean;
            }
            // An empty first page stops the refresh spinner and shows the empty view; setData
            // below then receives that empty list.
            if (!isLoadMore && (null == billInfoUserBean.getContent() || billInfoUserBean.getContent().size() == 0)) {
                if (refreshLayout != null) {
                    isRefresh = false;
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(null);
                adapter.setEmptyView(notDataView);

            }
            // A short page marks the end. With limit "10", a response of 7 rows sets hasMore to
            // false, so the next load-more shows the no-more-data footer.
            if (billInfoUserBean.getContent().size() < Integer.parseInt(limit)) {
                hasMore = false;
            }
            setData(isRefresh, billInfoUserBean.getContent());
        }
    }

    /**
     * Increments the page for every response, even an empty one. On refresh the adapter's data is
     * replaced; otherwise only a non-empty page is appended. Example: a refresh that returns 10
     * rows leaves mNextPage at 2, so the next load-more asks for page 2.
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
    public void onNewBillinfoNext(String model) {
        // The add result comes back as text, and only the exact string "true" triggers a reload.
        if (model.equals("true")) {
            refresh();
        }
    }

    @Override
    public void onNewBillinfoError() {

    }

    @Override
    public void onDeleteBillinfoError() {

    }

    @Override
    public void onEidtBillinfoError() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNewBillinfoCompleted() {
        // Reloads after the add request finishes, whatever onNewBillinfoNext received.
        refresh();
    }

    @Override
    public void onEidtBillinfoCompleted() {
        refresh();
    }

    @Override
    public void onDeleteBillinfoNext(BaseModel baseModel) {
        // Status 200 counts as success; any other status only shows the server message, if there
        // is one.
        if(baseModel.getStatus() == 200){
            refresh();
        }else{
            if (!TextUtils.isEmpty(baseModel.getMsg())) {
                ToastManager.showToast(baseModel.getMsg());
            }
        }

    }

    @Override
    public void onDeleteBillinfoCompleted() {
        // Reloads after the delete request finishes, in addition to any reload started by
        // onDeleteBillinfoNext.
        refresh();
    }

    /**
     * 添加修改发票
     */
    private void showNewFaPiaoDialog(String title,int from,int postion) {
        // Builds the dialog used for both add (from 0) and edit (from 1). postion is used only
        // when editing.
        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog_fapiao);
        View view = dialogUtils.getView();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);

        LinearLayout ll_xuanzeyiyou = view.findViewById(R.id.ll_xuanzeyiyou);
        // The reason row in the shared dialog layout is hidden on this screen.
        ll_xuanzeyiyou.setVisibility(View.GONE);

        LinearLayout ll_kaipiaofangshi = view.findViewById(R.id.ll_kaipiaofangshi);
        TextView tv_kaipiaofangshi = view.findViewById(R.id.tv_kaipiaofangshi);
        ll_kaipiaofangshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKaiPiaoDialog(tv_kaipiaofangshi,"开票方式");
            }
        });
        // The field is updated so events can fill this dialog. Tapping the field opens
        // FaPiaoTaiTouDialogActivity with argument 4.
        tv_fapiaotaitou = view.findViewById(R.id.tv_fapiaotaitou);
        tv_fapiaotaitou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FaPiaoTaiTouDialogActivity.goToThisActivity(mContext,4);
            }
        });
        tv_shuihao = view.findViewById(R.id.tv_shuihao);
        EditText tv_youxiang = view.findViewById(R.id.tv_youxiang);
        EditText tv_kaihuhang = view.findViewById(R.id.tv_kaihuhang);
        EditText tv_yinhangzhanghu = view.findViewById(R.id.tv_yinhangzhanghu);
        EditText tv_qiyedizhi = view.findViewById(R.id.tv_qiyedizhi);
        EditText tv_qiyedianhua = view.findViewById(R.id.tv_qiyedianhua);
        // When editing, only non-empty stored values are copied in; the other fields keep what the
        // layout provides.
        if(from == 1){
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getInvoiceTitle())){
                tv_fapiaotaitou.setText(billInfoUserBean.getContent().get(postion).getInvoiceTitle());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getTaxNum())){
                tv_shuihao.setText(billInfoUserBean.getContent().get(postion).getTaxNum());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getEmail())){
                tv_youxiang.setText(billInfoUserBean.getContent().get(postion).getEmail());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getOpenAccount())){
                tv_kaihuhang.setText(billInfoUserBean.getContent().get(postion).getOpenAccount());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getBankAccount())){
                tv_yinhangzhanghu.setText(billInfoUserBean.getContent().get(postion).getBankAccount());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getAddress())){
                tv_qiyedizhi.setText(billInfoUserBean.getContent().get(postion).getAddress());
            }
            if(!TextUtils.isEmpty(billInfoUserBean.getContent().get(postion).getPhone())){
                tv_qiyedianhua.setText(billInfoUserBean.getContent().get(postion).getPhone());
            }
        }

        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });
        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title, tax number and email are required and checked in that order. The first
                // empty one shows a toast and returns, so the dialog stays open.
                if(TextUtils.isEmpty(tv_fapiaotaitou.getText().toString().trim())){
                    ToastManager.showToast("请输入发票抬头");
                    return;
                }
                if(TextUtils.isEmpty(tv_shuihao.getText().toString().trim())){
                    ToastManager.showToast("请输入税号");
                    return;
                }
                if(TextUtils.isEmpty(tv_youxiang.getText().toString().trim())){
                    ToastManager.showToast("请输入邮箱号");
                    return;
                }
                NewBillInfoBean newBillInfoBean = new NewBillInfoBean();
                // The bill type is always "2" for records saved here.
                newBillInfoBean.setBillType("2");
                newBillInfoBean.setInvoiceTitle(tv_fapiaotaitou.getText().toString().trim());
                newBillInfoBean.setTaxNum(tv_shuihao.getText().toString().trim());
                newBillInfoBean.setEmail(tv_youxiang.getText().toString().trim());
                // Optional fields are set only when non-empty; otherwise they are left at the
                // bean's defaults.
                if(!TextUtils.isEmpty(tv_kaihuhang.getText().toString().trim())){
                    newBillInfoBean.setOpenAccount(tv_kaihuhang.getText().toString().trim());
                }
                if(!TextUtils.isEmpty(tv_yinhangzhanghu.getText().toString().trim())){
                    newBillInfoBean.setBankAccount(tv_yinhangzhanghu.getText().toString().trim());
                }
                if(!TextUtils.isEmpty(tv_qiyedizhi.getText().toString().trim())){
                    newBillInfoBean.setAddress(tv_qiyedizhi.getText().toString().trim());
                }
                if(!TextUtils.isEmpty(tv_qiyedianhua.getText().toString().trim())){
                    newBillInfoBean.setPhone(tv_qiyedianhua.getText().toString().trim());
                }
                if(from == 0){
                    mPresenter.newBillinfo(newBillInfoBean);
                }else if(from == 1){
                    newBillInfoBean.setId(billInfoUserBean.getContent().get(postion).getId() + "");
                    mPresenter.eidtBillinfo(newBillInfoBean);
                }
                // The dialog closes right after the request is sent; the list reloads later
                // through the presenter callbacks.
                dialogUtils.dismiss();
            }
        });
        dialogUtils.showDialog();
    }


    /**
     * Offers a single option, already selected. On confirm, the name of each selected option is
     * written to tv_kaipiaofangshi, so if several were selected the last one would win.
     */
    private void showKaiPiaoDialog(TextView tv_kaipiaofangshi, String title) {
        listKaiPiaoFangShiBean = new ArrayList<>();
        KaiPiaoFangShiBean tempBean = new KaiPiaoFangShiBean();
        tempBean.setFangshiName("增值税电子普通发票");
        tempBean.setAtIndex(0);
        tempBean.setSelected(true);
        listKaiPiaoFangShiBean.add(tempBean);

        DialogUtils dialogUtils = new DialogUtils(mActivity, R.layout.layout_dialog);
        View view = dialogUtils.getView();
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(title);

        ImageView iv = view.findViewById(R.id.iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        Button btn = view.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0 ; i < listKaiPiaoFangShiBean.size() ;  i++){
                    if(listKaiPiaoFangShiBean.get(i).isSelected()){
                        tv_kaipiaofangshi.setText(listKaiPiaoFangShiBean.get(i).getFangshiName());
                    }
                }
                dialogUtils.dismiss();
            }
        });

        EditText edit = view.findViewById(R.id.edit);
        // Reuses the generic dialog layout, hiding its text input and showing the option list.
        edit.setVisibility(View.GONE);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        KaiPiaoAdapter kaiPiaoAdapter = new KaiPiaoAdapter(mContext);
        recyclerView.setAdapter(kaiPiaoAdapter);
        kaiPiaoAdapter.setNewData(listKaiPiaoFangShiBean);
        kaiPiaoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // This listener only redraws the list; it does not change any option's selected
                // flag itself.
                adapter.notifyDataSetChanged();
            }
        });
        dialogUtils.showDialog();
    }


}

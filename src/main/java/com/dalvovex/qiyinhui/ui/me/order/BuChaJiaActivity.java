/*
 * Shows the screen for one order, identified by the "id" string extra, and asks the presenter for
 * that order's spread info as soon as it is created. onCreate binds the layout's views, sets up
 * the title bar and back button, then runs initView and initData in that order. Network results
 * come back through the OrderDetailContract.View callbacks, and only onBillinfoUserNext keeps any
 * state. onDestroy undoes the setup: it clears the view bindings and then releases the presenter.
 * goToThisActivity is the static way to open the screen, and it puts in the extra that onCreate
 * reads.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.FuKuanPingZhengAdapter;
import com.dalvovex.qiyinhui.adapter.order.OrderDetailAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.OrderDetailContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;
import com.dalvovex.qiyinhui.presenter.search.OrderDetailPresenter;
import com.dalvovex.qiyinhui.view.TitleView;

public class BuChaJiaActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.titlebar)
    TitleView titlebar;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_dingdan)
    LinearLayout llDingdan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_mingxi)
    TextView tvMingxi;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_type_tip)
    TextView tvPayTypeTip;
    @BindView(R.id.tv_kuanxiang)
    TextView tvKuanxiang;
    @BindView(R.id.tv_shoukuanjine)
    TextView tvShoukuanjine;
    @BindView(R.id.tv_shoukuandaifu)
    TextView tvShoukuandaifu;
    @BindView(R.id.tv_weikuanjine)
    TextView tvWeikuanjine;
    @BindView(R.id.tv_weikuandaifu)
    TextView tvWeikuandaifu;
    @BindView(R.id.tv_yifu)
    TextView tvYifu;
    @BindView(R.id.tv_shengyu)
    TextView tvShengyu;
    @BindView(R.id.rv_fukuanpingzheng)
    RecyclerView rvFukuanpingzheng;
    @BindView(R.id.ll_fukuangpingzheng)
    LinearLayout llFukuangpingzheng;
    @BindView(R.id.rv_tuikuanpingzheng)
    RecyclerView rvTuikuanpingzheng;
    @BindView(R.id.ll_tuikuangpingzheng)
    LinearLayout llTuikuangpingzheng;
    @BindView(R.id.ll_kuanxiang)
    LinearLayout llKuanxiang;
    @BindView(R.id.ll_fenqi)
    LinearLayout llFenqi;
    @BindView(R.id.ll_weifenqi)
    LinearLayout llWeifenqi;
    @BindView(R.id.tv_zonge)
    TextView tvZonge;
    @BindView(R.id.tv_zongezhuangtai)
    TextView tvZongezhuangtai;
    @BindView(R.id.tv_zaicigoumai)
    TextView tvZaicigoumai;
    @BindView(R.id.tv_shenqingshouhou)
    TextView tvShenqingshouhou;
    @BindView(R.id.tv_buchajia)
    TextView tvBuchajia;
    private Unbinder mUnBinder;
    String id;
    /**
     * Built during construction with this activity as its view, so it already exists when onCreate
     * calls initData. The same instance receives spreadInfo and, in onDestroy, unSubscribe.
     */
    private OrderDetailContract.Presenter mPresenter = new OrderDetailPresenter(this);
    OrderDetailAdapter orderDetailAdapter;
    FuKuanPingZhengAdapter fuKuanPingZhengAdapter;
    /**
     * Assigned only in onBillinfoUserNext, and only from a response whose content is non-null; it
     * stays null otherwise.
     */
    BillInfoUserBean billInfoUserBean;
    SpreadInfoBean spreadInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because binding looks up every
        // @BindView id in it; until bind runs, all the view fields are null.
        setContentView(R.layout.activity_bu_cha_jia);
        mUnBinder = ButterKnife.bind(this);
        // Null if the screen was started without the extra; the value is passed unchanged to
        // spreadInfo.
        id = getIntent().getStringExtra("id");
        titlebar.setTitle("补差价");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        // The left button reuses the right-pointing mipmap, and the 180-degree rotation below
        // turns it so it points back.
        setLBackground(R.mipmap.right);
        View view = titlebar.findViewById(R.id.left_button);
        view.setRotation(180);
        // Back closes the screen through AppManager.finishActivity rather than calling finish()
        // directly.
        setLButtonOnClickListener(v -> {
            AppManager.getAppManager().finishActivity(mActivity);
        });
        // initView runs before initData, so rv already has its layout manager by the time any
        // response arrives.
        initView();
        initData();
    }

    private void initData() {
        // Asynchronous request: its outcome arrives later through onSpreadInfoNext,
        // onSpreadInfoError and onSpreadInfoCompleted, not as a return value.
        mPresenter.spreadInfo(id);
    }

    private void initView() {
        // A RecyclerView lays out no items until it has a layout manager, so this must be set
        // before an adapter is attached.
        rv.setLayoutManager(new LinearLayoutManager(mContext));

        // 明细
        tvMingxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 在次购买
        tvZaicigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 申请售后
        tvShenqingshouhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // 补差价
        tvBuchajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onNext(OrderDetailBean orderDetailBean) {

    }

    @Override
    protected void onDestroy() {
        // Bindings are cleared after super.onDestroy; once unbind runs, every bound view field is
        // null, so nothing below may touch views.
        super.onDestroy();
        mUnBinder.unbind();
        if (mPresenter != null) {
            // The null check guards the presenter release, although the field is assigned when the
            // activity is constructed.
            mPresenter.unSubscribe();
        }
    }

    @Override
    public void onCancelOrderNext(BaseModel orderCancelBean) {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onDesignOkNext(BaseModel orderCancelBean) {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onDesignOkCompleted() {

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
    public void onSpreadInfoNext(SpreadInfoBean spreadInfoBean) {

    }

    @Override
    public void onSpreadInfoError() {

    }

    @Override
    public void onSpreadInfoCompleted() {

    }

    @Override
    public void onPayDetailsNext(PayDetailBean billinfoUserBean) {

    }

    @Override
    public void onPayDetailsError() {

    }

    @Override
    public void onPayDetailsCompleted() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billinfoUserBean) {
        // A response counts as usable only when both it and its content are non-null. A response
        // with null content falls through to the message toast instead.
        if (billinfoUserBean != null && billinfoUserBean.getContent() != null) {
            this.billInfoUserBean = billinfoUserBean;
        } else {
            // When the response is null, or its message is empty, the call ends quietly with no
            // toast and no stored state.
            if (billinfoUserBean != null && !TextUtils.isEmpty(billinfoUserBean.getMsg())) {
                ToastManager.showToast(billinfoUserBean.getMsg());
            }
        }
    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel responseBody) {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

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

    /**
     * Works from any Context. The flag below is added only when the context is not an Activity,
     * for example an Application context.
     */
    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
// 如果是在Activity的Context中启动Activity，则不需要添加Intent.FLAG_ACTIVITY_NEW_TASK这一行
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, BuChaJiaActivity.class);
        // The key must stay "id" to match getStringExtra in onCreate.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}

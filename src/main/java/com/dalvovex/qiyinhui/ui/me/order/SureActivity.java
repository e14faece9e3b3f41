/*
 * Shows a dialog-styled screen that asks the user to confirm one of two order actions, chosen by
 * the from extra that goToThisActivity packs with the order id. onCreate reads both extras,
 * reshapes the window, then wires the confirm row to the presenter's design (from 0) or designOk
 * (from 1); the cancel row only closes the screen. The replies land in onDesignNext and
 * onDesignOkNext, which close on status 200 or else toast the server message. The other view
 * callbacks have empty bodies.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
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

/**
 * 确认操作页
 */
public class SureActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {

    /**
     * Built with this activity as its view. The two confirm handlers send design and designOk
     * through this presenter, and the matching results are handled in onDesignNext and
     * onDesignOkNext.
     */
    private OrderContract.Presenter mPresenter = new OrderPresenter(this);
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.rl_del)
    RelativeLayout rlDel;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Set from ButterKnife.bind in onCreate and released in onDestroy, where unbinding clears the
     * six bound view fields.
     */
    private Unbinder mUnBinder;

    /**
     * Order id from the launching intent. It is passed as is to design, or set as the id of a
     * NewBillInfoBean for designOk.
     */
    String orderId;

    /**
     * Picks the mode. It reads -1 when the extra is missing, and -1 matches neither branch in
     * initView.
     */
    int from;//0开始设计，1确认设计

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sure);
        // The layout must already be set, because ButterKnife finds the annotated views by id in
        // the attached content.
        mUnBinder = ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        from = getIntent().getIntExtra("from",-1);
        initLayout();
        initView();
    }

    /**
     * Sets the title and question for the chosen mode and attaches the confirm handler to rlAdd.
     * rlDel is wired in every case. For any from other than 0 or 1, the texts keep their layout
     * values and tapping rlAdd does nothing.
     */
    private void initView() {

        if(from ==0){
            tvTitle.setText("开始设计");
            tvContent.setText("是否立即联系设计师？");
            rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.design(orderId);
                }
            });
        }
        if(from ==1){
            tvTitle.setText("确认设计");
            tvContent.setText("您确认设计吗？");
            rlAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // designOk takes a bean rather than the bare id, so only the id is filled in
                    // here.
                    NewBillInfoBean bean = new NewBillInfoBean();
                    bean.setId(orderId);
                    mPresenter.designOk(bean);
                }
            });
        }
        rlDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling closes through AppManager without contacting the presenter.
                AppManager.getAppManager().finishActivity();
            }
        });

    }


    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
     * context, such as the application context, so the flag is added only in that case.
     */
    public static void goToThisActivity(Context context, String orderId, int from) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, SureActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }


    /**
     * Makes the window a centered, full-width strip whose height follows its content. The decor
     * view gets no padding and a transparent background, so only the layout's own views show.
     */
    private void initLayout() {
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onAddressNext(RefundAddressBean addressBean) {

    }

    @Override
    public void onAddressError() {

    }

    @Override
    public void onAddressCompleted() {

    }


    @Override
    public void onCancelOrderNext(BaseModel baseModel) {

    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onNext(OrderBean orderBean) {
        // A status of 200 closes the screen. Any other status keeps it open and shows the server
        // message, or shows nothing when the message is empty.
        if (orderBean.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(orderBean.getMsg())) {
                ToastManager.showToast(orderBean.getMsg());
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
    public void onDesignNext(BaseModel item) {
        // The start-design reply follows the same rule: 200 closes, otherwise a non-empty message
        // is toasted and the dialog stays up so the user can retry or cancel.
        if (item.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(item.getMsg())) {
                ToastManager.showToast(item.getMsg());
            }

        }
    }

    @Override
    public void onDesignOkNext(BaseModel item) {
        // The confirm-design reply is handled exactly like the start-design reply above.
        if (item.getStatus() == 200) {
            AppManager.getAppManager().finishActivity();
        } else {
            if (!TextUtils.isEmpty(item.getMsg())) {
                ToastManager.showToast(item.getMsg());
            }

        }
    }

    @Override
    public void onDesignCompleted() {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onDesignError() {

    }

    @Override
    public void onDesignOkError() {

    }




    @Override
    public void onBillinfoUserNext(BillInfoUserBean bean) {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel bean) {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onContractNext(ContractBean bean) {

    }

    @Override
    public void onContractCompleted() {

    }

    @Override
    public void onContractError() {

    }


    @Override
    public void onOrderExpressNext(OrderExpressBean bean) {

    }

    @Override
    public void onOrderExpressCompleted() {

    }

    @Override
    public void onOrderExpressError() {

    }

    @Override
    public void onAllAddressNext(AllAddressBean bean) {

    }

    @Override
    public void onAllAddressCompleted() {

    }

    @Override
    public void onAllAddressError() {

    }

    @Override
    public void onUpLogisticsNext(BaseModel bean) {

    }

    @Override
    public void onUpLogisticsCompleted() {

    }

    @Override
    public void onUpLogisticsError() {

    }


    @Override
    public void onCancelShouHouNext(BaseModel bean) {

    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouError() {

    }

    @Override
    public void onDelShouHouNext(BaseModel bean) {

    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onOrderTakeNext(BaseModel orderBean) {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the view fields, so the activity no longer holds
        // its views.
        mUnBinder.unbind();
    }
}

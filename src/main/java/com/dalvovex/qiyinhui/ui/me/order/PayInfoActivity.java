/*
 * Shows the payment-detail list for one order. goToThisActivity passes the order id and the
 * order's pay info, serialized to a JSON string. onCreate sets up the title bar and shows the
 * payment method from that pay info. It then builds the list and asks the presenter for payment
 * details by id. The presenter answers through onPayDetailsNext, which fills the adapter or shows
 * the server's message. The other OrderDetailContract callbacks do nothing here, and onDestroy
 * unsubscribes the presenter.
 */
package com.dalvovex.qiyinhui.ui.me.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.order.PayInfoAdapter;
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

/**
 * 付款详情
 */
public class PayInfoActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    /**
     * The presenter is built at field initialisation with this activity as its view, so it exists
     * before onCreate issues the request and is still there when onDestroy unsubscribes.
     */
    private OrderDetailContract.Presenter mPresenter = new OrderDetailPresenter(this);
    PayInfoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_info);
        TitleView titlebar = findViewById(R.id.titlebar);
        titlebar.setTitle("付款详情");
        titlebar.setTitleTextColor(getResources().getColor(R.color.black));
        setLBackground(R.mipmap.right);
        // The left button's icon is set by setLBackground and then turned 180 degrees, so the same
        // image is drawn flipped.
        titlebar.findViewById(R.id.left_button).setRotation(180);
        setLButtonOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));

        // Gson returns null for a null JSON string, so a missing "payInfo" extra gives a null
        // bean; the check below then leaves the payment-method label as the layout set it.
        OrderDetailBean.DataBean.PayInfoBean payInfo = new Gson().fromJson(getIntent().getStringExtra("payInfo"), OrderDetailBean.DataBean.PayInfoBean.class);
        if (payInfo != null && !TextUtils.isEmpty(payInfo.getIsInstallment())) {
            ((TextView) findViewById(R.id.tv_type)).setText("付款方式：" + payInfo.getIsInstallment());
        }
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter must exist before getPayDetails is called, because onPayDetailsNext writes
        // straight into it.
        adapter = new PayInfoAdapter(mContext);
        rv.setAdapter(adapter);
        mPresenter.getPayDetails(getIntent().getStringExtra("id"));
    }

    @Override
    public void onPayDetailsNext(PayDetailBean payDetailBean) {
        // Only status 200 replaces the list; any other status shows the server message, and does
        // nothing when that message is empty.
        if (payDetailBean.getStatus() == 200) {
            adapter.setNewData(payDetailBean.getData());
        } else if (!TextUtils.isEmpty(payDetailBean.getMsg())) {
            ToastManager.showToast(payDetailBean.getMsg());
        }
    }

    @Override
    public void onNext(OrderDetailBean orderBean) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onCancelOrderNext(BaseModel path) {

    }

    @Override
    public void onCancelOrderCompleted() {

    }

    @Override
    public void onCancelOrderError() {

    }

    @Override
    public void onOrderTakeNext(BaseModel path) {

    }

    @Override
    public void onOrderTakeCompleted() {

    }

    @Override
    public void onOrderTakeError() {

    }

    @Override
    public void onPayDetailsCompleted() {

    }

    @Override
    public void onPayDetailsError() {

    }

    @Override
    public void onSpreadInfoNext(SpreadInfoBean payDetailsBean) {

    }

    @Override
    public void onSpreadInfoCompleted() {

    }

    @Override
    public void onSpreadInfoError() {

    }

    @Override
    public void onDesignOkNext(BaseModel path) {

    }

    @Override
    public void onDesignOkCompleted() {

    }

    @Override
    public void onDesignOkError() {

    }

    @Override
    public void onBillInfoSubmitNext(BaseModel path) {

    }

    @Override
    public void onBillInfoSubmitCompleted() {

    }

    @Override
    public void onBillInfoSubmitError() {

    }

    @Override
    public void onCancelShouHouNext(BaseModel path) {

    }

    @Override
    public void onCancelShouHouCompleted() {

    }

    @Override
    public void onCancelShouHouError() {

    }

    @Override
    public void onDelShouHouNext(BaseModel path) {

    }

    @Override
    public void onDelShouHouCompleted() {

    }

    @Override
    public void onDelShouHouError() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean billInfoUserBean) {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the pending request from calling back into this activity after it is
        // destroyed.
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }

    public static void goToThisActivity(Context context, String id, OrderDetailBean.DataBean.PayInfoBean payInfo) {
        Intent intent = new Intent();
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PayInfoActivity.class);
        intent.putExtra("id", id);
        // The bean travels as a JSON string and is rebuilt by Gson in onCreate, so its fields must
        // survive a Gson round trip.
        intent.putExtra("payInfo", new Gson().toJson(payInfo));
        context.startActivity(intent);
    }
}

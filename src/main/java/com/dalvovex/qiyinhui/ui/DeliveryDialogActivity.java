/*
 * Shows a dialog anchored at the bottom of the screen for choosing how a bulk order is delivered.
 * The choice has three tiers: a delivery method, an express option under it, and a service quote
 * returned by the server. onCreate reads the option list, the address item, its parent version and
 * the product from the intent, fills the first two flexbox lists and registers on EventBus. An
 * EventDelivery2 event makes receiveMessage build a RequestCalculateBean from the current
 * selection and the package data, and the presenter's reply fills the third list. The confirm
 * button posts an EventDelivery with all three indexes and closes the page.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.delivery.PopdeliveryAdapter;
import com.dalvovex.qiyinhui.adapter.delivery.PopdeliverySubAdapter;
import com.dalvovex.qiyinhui.adapter.delivery.PopdeliverySubAdapter2;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.DeliveryDialogPresenter;
import com.dalvovex.qiyinhui.utils.event.EventDelivery;
import com.dalvovex.qiyinhui.utils.event.EventDelivery2;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * 选择配送方式（大货）
 */
public class DeliveryDialogActivity extends BaseActivity<DeliveryDialogPresenter> implements DeliveryDialogContract.View {

    /**
     * Presenter built with this view at field initialisation; its quote replies come back through
     * onEvaluationNext, and onDestroy unsubscribes it.
     */
    private DeliveryDialogContract.Presenter mPresenter = new DeliveryDialogPresenter(this);
    /**
     * Options from the intent: getIndex1 picks an entry here, and getIndex2 picks an entry in that
     * entry's getMethodRefs().
     */
    ArrayList<DeliveryBean> list;
    /**
     * Address being edited; it supplies the package data for the request and the three selection
     * indexes read by getIndex1 to getIndex3.
     */
    VersionBean.AddressBean item;
    VersionBean parentBean;
    ProductBean productBean;
    /**
     * Entry of item.getFenpiData() that is used when item.isIsFenpi() is true; it is 0 when the
     * "pos" extra is missing.
     */
    int position;
    /**
     * Last accepted quote reply; it stays null until one arrives, and sure() refuses to confirm
     * while it is null.
     */
    EvaluationBean evaluationBean;
    RecyclerView rv3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_delivery_dialog);
        initLayout();
        // Lets receiveMessage receive EventDelivery2 posts; onDestroy unregisters to balance this.
        EventBus.getDefault().register(this);
        list = (ArrayList<DeliveryBean>) getIntent().getSerializableExtra("list");
        item = (VersionBean.AddressBean) getIntent().getSerializableExtra("item");
        parentBean = (VersionBean) getIntent().getSerializableExtra("parentBean");
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        position = getIntent().getIntExtra("pos", 0);

        findViewById(R.id.iv).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        findViewById(R.id.btn).setOnClickListener(v -> sure());

        RecyclerView rv1 = findViewById(R.id.rv_pesisong1);
        RecyclerView rv2 = findViewById(R.id.rv_pesisong2);
        rv3 = findViewById(R.id.rv_pesisong3);
        rv1.setLayoutManager(flexbox());
        rv2.setLayoutManager(flexbox());
        rv3.setLayoutManager(flexbox());
        // The method adapter is given the express adapter, which links the first two lists; both
        // adapters share list, item and position. rv3 stays empty until a quote arrives.
        PopdeliverySubAdapter subAdapter = new PopdeliverySubAdapter(mContext, list, item, position);
        rv2.setAdapter(subAdapter);
        PopdeliveryAdapter adapter = new PopdeliveryAdapter(mContext, list, subAdapter, item, position);
        rv1.setAdapter(adapter);
        adapter.setNewData(list);
    }

    /**
     * WRAP makes the option chips flow onto new rows instead of staying on one scrolling line.
     */
    private FlexboxLayoutManager flexbox() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        return manager;
    }

    /**
     * Gravity 80 is Gravity.BOTTOM, and -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window
     * spans the full width at the bottom. Zero padding and a transparent background remove the
     * window frame around the layout.
     */
    private void initLayout() {
        Window window = getWindow();
        window.setGravity(80);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = -1;
        attributes.height = -2;
        window.setAttributes(attributes);
        window.getDecorView().setBackgroundColor(0);
    }

    /**
     * Index of the chosen delivery method in list. It is read from getFenpiData().get(position)
     * when isIsFenpi() is true, otherwise from the address itself; getIndex2 and getIndex3 follow
     * the same rule for the express option and the quote row.
     */
    private int getIndex1() {
        return item.isIsFenpi() ? item.getFenpiData().get(position).getHuoqiAtIndex1() : item.getDeliveryAtIndex1();
    }

    private int getIndex2() {
        return item.isIsFenpi() ? item.getFenpiData().get(position).getHuoqiAtIndex2() : item.getDeliveryAtIndex2();
    }

    private int getIndex3() {
        return item.isIsFenpi() ? item.getFenpiData().get(position).getHuoqiAtIndex3() : item.getDeliveryAtIndex3();
    }

    /**
     * 选好快递后获取物流发货预估
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventDelivery2 eventDelivery2) {
        // Relies on index1 and index2 already pointing into list and into that entry's method
        // refs.
        DeliveryBean.MethodRefsBean refsBean = list.get(getIndex1()).getMethodRefs().get(getIndex2());
        RequestCalculateBean bean = new RequestCalculateBean();
        String packageAmount;
        // Weight, volume, package count and send day and time come from the getFenpiData() entry
        // at position when isIsFenpi() is true, otherwise from the address. In both branches the
        // day and time come from the getData() row at getAtIndex().
        if (item.isIsFenpi()) {
            VersionBean.AddressBean.FenpiBean fenpiBean = item.getFenpiData().get(position);
            bean.setWeight(fenpiBean.getPackageWight() + "");
            bean.setTotalVolume(fenpiBean.getPackageSize() + "");
            packageAmount = fenpiBean.getPackageAmount();
            bean.setSendDate(fenpiBean.getData().get(fenpiBean.getAtIndex()).getDays() + "");
            bean.setTime(fenpiBean.getData().get(fenpiBean.getAtIndex()).getTime());
            // Joins version name and address name with the literal "090" and appends position. For
            // example, version V1, address A and position 2 give "V1090A0902"; the other branch
            // omits the position.
            bean.setNo(item.getVersionName() + "090" + item.getAddressName() + "090" + position);
        } else {
            bean.setWeight(item.getPackageWight() + "");
            bean.setTotalVolume(item.getPackageSize() + "");
            packageAmount = item.getPackageAmount();
            bean.setSendDate(item.getData().get(item.getAtIndex()).getDays() + "");
            bean.setTime(item.getData().get(item.getAtIndex()).getTime());
            bean.setNo(item.getVersionName() + "090" + item.getAddressName() + "090");
        }
        // A count such as "3+2" becomes "3整箱+2零", and only the first two parts of the split are
        // used. Any value without "+" gets "整" appended, so "5" becomes "5整".
        if (!TextUtils.isEmpty(packageAmount) && packageAmount.contains("+")) {
            String[] numArray = packageAmount.split("\\+");
            bean.setPackageAmount(numArray[0] + "整箱" + "+" + numArray[1] + "零");
        } else {
            bean.setPackageAmount(packageAmount + "整");
        }
        bean.setReceiveMethod(refsBean.getDeliveryMethodId());
        bean.setType(refsBean.getExpressId() + "");
        bean.setDestAddress(item.getDetailAddress());
        bean.setSelectedSite(item.getListSelectAddressCode());
        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
        // The reply arrives in onEvaluationNext.
        mPresenter.getEvaluation(bean);
    }

    @Override
    public void onEvaluationNext(EvaluationBean bean) {
        // A reply is kept only if its status is 200 and its data list is non-empty. Otherwise its
        // message, if any, is toasted, and the earlier quote and third list remain as they were.
        if (bean.getStatus() == 200 && bean.getData() != null && bean.getData().size() > 0) {
            evaluationBean = bean;
            // A new adapter is built for each accepted reply, replacing the previous third list.
            PopdeliverySubAdapter2 adapter3 = new PopdeliverySubAdapter2(mContext, bean.getData(), item, position);
            rv3.setAdapter(adapter3);
            adapter3.setNewData(bean.getData());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
    }

    /**
     * 确定：把选中的配送方式、运费和到货时间回传给版本地址
     */
    private void sure() {
        // Confirming requires a received quote and a non-negative express index.
        if (evaluationBean == null || getIndex2() < 0) {
            ToastManager.showToast("请选择配送方式");
            return;
        }
        DeliveryBean deliveryBean = list.get(getIndex1());
        DeliveryBean.MethodRefsBean refsBean = deliveryBean.getMethodRefs().get(getIndex2());
        EvaluationBean.DataBean dataBean = evaluationBean.getData().get(getIndex3());
        // The label joins method name, express name and business type with "/", for example
        // "A/B/C".
        String peisong = deliveryBean.getMethodName() + "/" + refsBean.getExpressName() + "/" + dataBean.getBusinessTypeDesc();
        // The event code is 78 when isIsFenpi() is true, otherwise 77. The fee is cast to int
        // before it becomes text, so a fee of 12.9 is sent as "12".
        EventBus.getDefault().post(new EventDelivery(item.isIsFenpi() ? 78 : 77, (int) dataBean.getFee() + "", dataBean.getDeliverTime(),
                refsBean.getExpressId() + "", peisong, position, item.getAddressName(), parentBean,
                getIndex1(), getIndex2(), getIndex3(), list, deliveryBean.getMethodRefs(), evaluationBean.getData()));
        AppManager.getAppManager().finishActivity(mActivity);
    }

    /**
     * Neither completion nor error changes the dialog; it stays open with its current lists.
     */
    @Override
    public void onEvaluationCompleted() {
    }

    @Override
    public void onEvaluationError() {
    }

    /**
     * Puts the arguments under the keys that onCreate reads. FLAG_ACTIVITY_NEW_TASK is added when
     * the context is not an Activity, because starting an activity from any other context needs
     * it.
     */
    public static void goToThisActivity(Context context, ArrayList<DeliveryBean> list, VersionBean.AddressBean item, VersionBean parentBean,
                                        String selectedAddress, int pos, ProductBean productBean, ArrayList<Integer> listSelectedCode) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, DeliveryDialogActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("item", item);
        intent.putExtra("parentBean", parentBean);
        intent.putExtra("selectedAddress", selectedAddress);
        intent.putExtra("pos", pos);
        intent.putExtra("productBean", productBean);
        intent.putExtra("listSelectedCode", listSelectedCode);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so no event is delivered to this page after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}

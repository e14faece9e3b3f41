/*
 * Shows a dialog anchored at the bottom of the screen for choosing how a sample is delivered to
 * one address. onCreate builds a fixed-size quote request from the address, version and product
 * passed in the intent and sends it through the presenter. The reply fills a single flexbox list,
 * whose adapter receives the address item, pos and product. Confirming reads the chosen delivery
 * time and description back from the address item, so it succeeds only after that time is
 * non-empty. It then posts them in an EventSample with code 77 and closes the page.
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
import com.dalvovex.qiyinhui.adapter.delivery.SampledeliveryAdapter;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.VersionSampleBean;
import com.dalvovex.qiyinhui.presenter.DeliveryDialogPresenter;
import com.dalvovex.qiyinhui.utils.event.EventSample;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 选择配送方式（样品）
 */
public class DeliverySampleDialogActivity extends BaseActivity<DeliveryDialogPresenter> implements DeliveryDialogContract.View {

    /**
     * Presenter built with this view; its reply comes back through onEvaluationNext, and onDestroy
     * unsubscribes it.
     */
    private DeliveryDialogContract.Presenter mPresenter = new DeliveryDialogPresenter(this);
    VersionSampleBean.AddressSampleBean item;
    VersionSampleBean parentBean;
    ProductBean productBean;
    /**
     * Position passed to the adapter; it is 0 when the "pos" extra is missing.
     */
    int pos;
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sample_delivery_dialog);
        initLayout();
        item = (VersionSampleBean.AddressSampleBean) getIntent().getSerializableExtra("item");
        parentBean = (VersionSampleBean) getIntent().getSerializableExtra("parentBean");
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");
        pos = getIntent().getIntExtra("pos", 0);

        findViewById(R.id.iv).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
        findViewById(R.id.btn).setOnClickListener(v -> sure());
        rv = findViewById(R.id.rv_pesisong1);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexWrap(FlexWrap.WRAP);
        rv.setLayoutManager(manager);

        // Sample requests use a fixed weight "1", volume "0.001" and type "427" instead of package
        // data. The send date comes from the address and the time from the product.
        RequestCalculateBean bean = new RequestCalculateBean();
        bean.setSendDate(item.getDateValue());
        bean.setTime(productBean.getSampleFahuoTime());
        bean.setWeight("1");
        bean.setTotalVolume("0.001");
        bean.setType("427");
        bean.setSelectedSite(item.getListSelectAddressCode());
        bean.setDestAddress(item.getDetailAddress());
        bean.setQiliDeliveryId(productBean.getData().getQiliDeliveryId());
        // Version name and address name joined with "090" and no position, for example "V1090A".
        bean.setNo(parentBean.getVersionName() + "090" + item.getAddressName());
        mPresenter.getEvaluation(bean);
    }

    /**
     * Same window setup as the bulk dialog: bottom gravity, full width, wrapped height, no padding
     * and a transparent background.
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

    @Override
    public void onEvaluationNext(EvaluationBean bean) {
        // Any 200 reply with non-null data is shown, even an empty list; other replies only toast
        // their message, if any.
        if (bean.getStatus() == 200 && bean.getData() != null) {
            SampledeliveryAdapter adapter = new SampledeliveryAdapter(mContext, bean.getData(), item, pos, productBean);
            rv.setAdapter(adapter);
            adapter.setNewData(bean.getData());
        } else if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastManager.showToast(bean.getMsg());
        }
    }

    /**
     * 确定：把选中的配送方式和送样时间回传给样品地址
     */
    private void sure() {
        // The selection is read from item, so confirming is refused while its sample delivery time
        // is empty.
        if (TextUtils.isEmpty(item.getSampleDeliverTime())) {
            ToastManager.showToast("请选择配送方式");
            return;
        }
        // Carries the parent version, address name, delivery time and business type description to
        // whoever subscribes to EventSample.
        EventSample eventSample = new EventSample(77);
        eventSample.setVersionSampleBean(parentBean);
        eventSample.setAddressName(item.getAddressName());
        eventSample.setDeliverTime(item.getSampleDeliverTime());
        eventSample.setPeisong(item.getBusinessTypeDesc());
        EventBus.getDefault().post(eventSample);
        AppManager.getAppManager().finishActivity(mActivity);
    }

    @Override
    public void onEvaluationCompleted() {
    }

    @Override
    public void onEvaluationError() {
    }

    /**
     * Puts the arguments under the keys that onCreate reads, and adds FLAG_ACTIVITY_NEW_TASK when
     * the context is not an Activity.
     */
    public static void goToThisActivity(Context context, VersionSampleBean.AddressSampleBean item, VersionSampleBean parentBean,
                                        String selectedAddress, int pos, ProductBean productBean, ArrayList<Integer> listSelectedCode) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, DeliverySampleDialogActivity.class);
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
        // Unlike the bulk dialog there is no EventBus unregister, because this page never
        // registers.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
    }
}

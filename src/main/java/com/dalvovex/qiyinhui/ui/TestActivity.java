/*
 * Shows a product's attribute groups in a single vertical RecyclerView, using data handed over
 * entirely through intent extras. goToThisActivity packs four serializable values under fixed
 * keys, and onCreate reads them back under the same keys. initView then gives them to
 * ProductAdapter1: the list goes to its constructor, and list2 is added afterwards through
 * addDatas. The activity declares itself a ProductContract.View, but every callback of that
 * contract has an empty body, so no presenter result changes the screen.
 */
package com.dalvovex.qiyinhui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.adapter.test.ProductAdapter1;
import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.login.LoginActivity;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;
import com.dalvovex.qiyinhui.model.VersionBean;
import com.dalvovex.qiyinhui.presenter.ProductPresenter;
import com.dalvovex.qiyinhui.utils.LoginStautUtil;

import java.util.ArrayList;

public class TestActivity extends BaseActivity<ProductPresenter> implements ProductContract.View {

    /**
     * Filled by ButterKnife.bind in onCreate and cleared by mUnBinder.unbind in onDestroy; it is
     * null outside that span.
     */
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    private ProductAdapter1 adapter;
    /**
     * list seeds the adapter, list2 is appended after the adapter is attached, and listVersionBean
     * goes to the adapter constructor. All three come from intent extras and are null when the
     * caller omitted them.
     */
    ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list; ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2; ArrayList<VersionBean> listVersionBean;

    ProductBean productBean;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Binding must follow setContentView so that mRv1 can be found; initView below depends on
        // it.
        mUnBinder = ButterKnife.bind(this);
        // The casts are unchecked: getSerializableExtra returns the stored object as a
        // Serializable, and a missing key yields null rather than an error.
        list = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) getIntent().getSerializableExtra("list");
        list2 = (ArrayList<ProductBean.DataBean.ProductAttParentVoBean>) getIntent().getSerializableExtra("list2");
        listVersionBean = (ArrayList<VersionBean>) getIntent().getSerializableExtra("listVersionBean");
        productBean = (ProductBean) getIntent().getSerializableExtra("productBean");

        initView();
    }

    private void initView() {
        mRv1.setLayoutManager(new LinearLayoutManager(mContext));
        mRv1.setFocusableInTouchMode(false);
        adapter = new ProductAdapter1(mContext, mActivity, list,productBean,listVersionBean);
        mRv1.setAdapter(adapter);
        // The adapter is already attached when addDatas(list2) runs, so the second list is
        // appended to whatever list already supplied.
        adapter.addDatas(list2);
    }

    /**
     * Sends the user to login instead when LoginStautUtil reports that a login is needed, and in
     * that case nothing is passed on. Otherwise it adds FLAG_ACTIVITY_NEW_TASK when the context is
     * not an Activity, because starting an activity from such a context requires it. It then
     * stores the extras under the keys that onCreate reads.
     */
    public static void goToThisActivity(Context context, ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list,ProductBean data,ArrayList<VersionBean> listVersionBean,ArrayList<ProductBean.DataBean.ProductAttParentVoBean> list2) {
        if (LoginStautUtil.isNeedLogin(context)) {
            LoginActivity.goToThisActivity(context);
            return;
        }
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, TestActivity.class);
        intent.putExtra("list", list);
        intent.putExtra("productBean", data);
        intent.putExtra("listVersionBean", listVersionBean);
        intent.putExtra("list2", list2);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbind runs after the base class's onDestroy; it throws if called twice, and in this
        // class only onDestroy calls it.
        mUnBinder.unbind();
    }

    /**
     * From here to the end, each ProductContract.View callback has an empty body, so cart,
     * billing, delivery, proofing, order and other results that reach this activity are ignored.
     */
    @Override
    public void onAddShopCarSignCompleted() {

    }

    @Override
    public void onAddShopCarSignError() {

    }

    @Override
    public void onAddShopCarSignNext(SignBean bean) {

    }

    @Override
    public void onBillinfoUserCompleted() {

    }

    @Override
    public void onBillinfoUserError() {

    }

    @Override
    public void onBillinfoUserNext(BillInfoUserBean bean) {

    }

    @Override
    public void onCalculateCompleted() {

    }

    @Override
    public void onCalculateError() {

    }

    @Override
    public void onCalculateNext(CalculateBean bean) {

    }

    @Override
    public void onCartCountCompleted() {

    }

    @Override
    public void onCartCountError() {

    }

    @Override
    public void onCartCountNext(CountBean bean) {

    }

    @Override
    public void onCollectionCompleted() {

    }

    @Override
    public void onCollectionError() {

    }

    @Override
    public void onCollectionNext(BaseModel bean) {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onDataCompleted() {

    }

    /**
     * The error passed in is neither logged nor shown.
     */
    @Override
    public void onDataError(Throwable error) {

    }

    /**
     * isRefresh and result are unused, so a page of MainBean data leaves the list untouched.
     */
    @Override
    public void onDataNext(boolean isRefresh, MainBean result) {

    }

    @Override
    public void onDelCollectionCompleted() {

    }

    @Override
    public void onDelCollectionError() {

    }

    @Override
    public void onDelCollectionNext(BaseModel bean) {

    }

    @Override
    public void onDeliveryCompleted() {

    }

    @Override
    public void onDeliveryError() {

    }

    @Override
    public void onDeliveryNext(ArrayList<DeliveryBean> delivery) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void onEvaluationCompleted() {

    }

    @Override
    public void onEvaluationError() {

    }

    @Override
    public void onEvaluationNext(EvaluationBean bean) {

    }

    @Override
    public void onGetSonCompleted() {

    }

    @Override
    public void onGetSonError() {

    }

    @Override
    public void onGetSonNext(AreasBean bean) {

    }

    @Override
    public void onNewBillinfoCompleted() {

    }

    @Override
    public void onNewBillinfoError() {

    }

    @Override
    public void onNewBillinfoNext(String bean) {

    }

    /**
     * A ProductBean delivered here neither replaces productBean nor refreshes the adapter; only
     * the extra read in onCreate is displayed.
     */
    @Override
    public void onNext(ProductBean result) {

    }

    @Override
    public void onOrderCreateCompleted() {

    }

    @Override
    public void onOrderCreateError() {

    }

    @Override
    public void onOrderCreateNext(OrderCreateBean bean) {

    }

    @Override
    public void onPckByNameIdCompleted() {

    }

    @Override
    public void onPckByNameIdError() {

    }

    @Override
    public void onPckByNameIdNext(PckBean bean) {

    }

    @Override
    public void onProofingCompleted() {

    }

    @Override
    public void onProofingError() {

    }

    @Override
    public void onProofingNext(ArrayList<ProfingBean> proofing) {

    }

    @Override
    public void onProofingPriceAndDateCompleted() {

    }

    @Override
    public void onProofingPriceAndDateError() {

    }

    @Override
    public void onProofingPriceAndDateNext(SampleBean result) {

    }

    @Override
    public void onQueryTimeCompleted() {

    }

    @Override
    public void onQueryTimeError() {

    }

    @Override
    public void onQueryTimeNext(HuoqiBean bean) {

    }

    @Override
    public void onRePriceCompleted() {

    }

    @Override
    public void onRePriceError() {

    }

    @Override
    public void onRePriceNext(RePriceBean bean) {

    }

    @Override
    public void onRelationCompleted() {

    }

    @Override
    public void onRelationError() {

    }

    @Override
    public void onRelationNext(RelationBean bean) {

    }

    @Override
    public void onSpecifCompleted() {

    }

    @Override
    public void onSpecifError() {

    }

    @Override
    public void onSpecifNext(SpecifBean bean) {

    }

    @Override
    public void onUpOrderCompleted() {

    }

    @Override
    public void onUpOrderError() {

    }

    @Override
    public void onUpOrderNext(UpOrderBean bean) {

    }
}

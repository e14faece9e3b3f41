/*
 * Runs three express-related network requests through CommonModel.getInstance(). Each request runs
 * on the io scheduler, and its results come back on the Android main thread, where they go to that
 * request's own pair of callbacks on the view. Every request's Subscription is held in one
 * CompositeSubscription, so unSubscribe can cancel them all at once before dropping the view.
 * Requests must be made between construction and unSubscribe, because unSubscribe nulls the
 * composite and a later request would throw NullPointerException.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.OrderExpressContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.order.ExpressBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ExpressPresenter implements OrderExpressContract.Presenter {

    private OrderExpressContract.View mView;
    /**
     * Collects the Subscription of every request started here; it is created in the constructor
     * and set to null by unSubscribe.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public ExpressPresenter(OrderExpressContract.View view) {
        mView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // The hasSubscriptions check skips unsubscribing when nothing was ever added.
        // Unsubscribing before mView is cleared keeps pending callbacks from reaching a null view.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void subscribe() {

    }


    @Override
    public void getExpress(String expressNo) {
        // Looks up by expressNo and hands the result to the view's onNext and onCompleted; errors
        // go only to BaseSubscriber's own handling, with no view callback.
        compositeSubscription.add(CommonModel.getInstance().getExpress(expressNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExpressBean>(){
                    @Override
                    public void onNext(ExpressBean fapiaoBean) {
                        super.onNext(fapiaoBean);
                        mView.onNext(fapiaoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getExpress01(String orderId) {
        // Same flow as getExpress but keyed by orderId and reported through the view's on01Next
        // and on01Completed, so the view can tell the two lookups apart.
        compositeSubscription.add(CommonModel.getInstance().getExpress01(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ExpressBean>(){
                    @Override
                    public void onNext(ExpressBean fapiaoBean) {
                        super.onNext(fapiaoBean);
                        mView.on01Next(fapiaoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.on01Completed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void orderExpress(NewBillInfoBean mNewBillInfoBean) {
        // Sends the whole NewBillInfoBean to the model and reports the resulting OrderExpressBean
        // through onOrderExpressNext and onOrderExpressCompleted; errors reach only
        // BaseSubscriber.
        compositeSubscription.add(CommonModel.getInstance().orderExpress(mNewBillInfoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderExpressBean>(){
                    @Override
                    public void onNext(OrderExpressBean fapiaoBean) {
                        super.onNext(fapiaoBean);
                        mView.onOrderExpressNext(fapiaoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderExpressCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}

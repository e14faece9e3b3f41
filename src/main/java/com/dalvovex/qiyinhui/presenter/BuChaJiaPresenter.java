/*
 * Presenter that runs three requests keyed by an id: fetching spread info and two payment calls
 * that take a RequestPayBean. Each result goes to its own pair of view callbacks. Every request
 * comes from CommonModel.getInstance(), does its work on the RxJava io scheduler and is observed
 * on the Android main thread. Each request is kept in one CompositeSubscription, so unSubscribe
 * can cancel all pending calls together before it nulls the view and the holder.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.BuChaJiaContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BuChaJiaPresenter implements BuChaJiaContract.Presenter {
    @Inject
    CommonModel commonModel;

    private BuChaJiaContract.View mView;
    /**
     * Holds every in-flight request so they can be cancelled as a group. It is null after
     * unSubscribe.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    public BuChaJiaPresenter(BuChaJiaContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check makes a second unSubscribe call harmless, since the first one leaves the
        // field null.
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Dropping the view reference lets the screen be released once the requests are cancelled.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void spreadInfo(String id) {
        // Must not run after unSubscribe, because compositeSubscription is null then. Network work
        // runs on the io pool and callbacks on the main thread, so the view may touch UI directly.
        compositeSubscription.add(CommonModel.getInstance()
                .spreadInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SpreadInfoBean>() {
                    @Override
                    public void onNext(SpreadInfoBean spreadInfoBean) {
                        super.onNext(spreadInfoBean);
                        mView.onNext(spreadInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only reach BaseSubscriber's handling. RxJava never calls
                        // onCompleted after onError, so on failure the view gets no callback at
                        // all.
                        super.onError(e);
                    }
                }));
    }



    @Override
    public void spreadPayZfb(String id, RequestPayBean requestPayBean) {
        // Same pipeline as spreadInfo, but the outcome is reported to onSpreadPayNext and
        // onSpreadPayCompleted.
        compositeSubscription.add(CommonModel.getInstance()
                .spreadPayZfb(id,requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayBean>() {
                    @Override
                    public void onNext(PayBean payBean) {
                        super.onNext(payBean);
                        mView.onSpreadPayNext(payBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSpreadPayCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void spreadPayWeiXin(String id, RequestPayBean requestPayBean) {
        // Differs from spreadPayZfb only in the model method it calls and in the view callbacks it
        // reports to.
        compositeSubscription.add(CommonModel.getInstance()
                .spreadPayWeiXin(id,requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayBean>() {
                    @Override
                    public void onNext(PayBean payBean) {
                        super.onNext(payBean);
                        mView.onSpreadPayWeiXinNext(payBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSpreadPayWeiXinCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}

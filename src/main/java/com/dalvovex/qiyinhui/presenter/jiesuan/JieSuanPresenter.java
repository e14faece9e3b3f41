/*
 * Runs the requests behind JieSuanContract.View: car info for an order, partial info for a car
 * type, and two payment calls. Each method takes an Observable from commonModel's instance, runs
 * it on the IO scheduler and observes it on the main thread. The result and completion go to a
 * named view callback, while errors go only to BaseSubscriber. One CompositeSubscription holds all
 * requests until unSubscribe cancels them and nulls both it and the view, so requests belong after
 * injection and before that call.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.JieSuanContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.PartialBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class JieSuanPresenter implements JieSuanContract.Presenter {
    private JieSuanContract.View mView;
    private CompositeSubscription compositeSubscription;

    /**
     * Set by JieSuanPresenter_MembersInjector after construction, so it is null while the
     * constructor runs.
     */
    @Inject
    CommonModel commonModel;

    @Inject
    public JieSuanPresenter(JieSuanContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // The null check covers a repeated unSubscribe. Cancelling keeps late responses from
        // reaching a released view.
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
    public void carInfo(String orderNo) {
        // Fetches car info for the given order number and reports through onCarInfoNext and
        // onCarInfoCompleted.
        compositeSubscription.add(commonModel.getInstance().carInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarInfoBean>() {
                    @Override
                    public void onNext(CarInfoBean carInfoBean) {
                        // The base subscriber handles the value before the view sees it.
                        super.onNext(carInfoBean);
                        mView.onCarInfoNext(carInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCarInfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void partialInfo(String cartype, boolean flag) {
        // Passes cartype and flag unchanged to the model, then reports through onPartialInfoNext
        // and onPartialInfoCompleted.
        compositeSubscription.add(commonModel.getInstance().partialInfo(cartype,flag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PartialBean>() {
                    @Override
                    public void onNext(PartialBean carInfoBean) {
                        super.onNext(carInfoBean);
                        mView.onPartialInfoNext(carInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onPartialInfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void orderPay(RequestPayBean requestPayBean) {
        // Both payment calls send a RequestPayBean. orderPay yields a PayBean, while
        // orderPayPublic yields a CarResult, and each reports through its own callback pair.
        compositeSubscription.add(commonModel.getInstance().orderPay(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayBean>() {
                    @Override
                    public void onNext(PayBean carInfoBean) {
                        super.onNext(carInfoBean);
                        mView.onOrderPayNext(carInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderPayCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));


    }

    @Override
    public void orderPayPublic(RequestPayBean requestPayBean) {
        // Same pipeline as orderPay; only the model call, the result type and the onOrderPayPublic
        // callbacks differ.
        compositeSubscription.add(commonModel.getInstance().orderPayPublic(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarResult>() {
                    @Override
                    public void onNext(CarResult carInfoBean) {
                        super.onNext(carInfoBean);
                        mView.onOrderPayPublicNext(carInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderPayPublicCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

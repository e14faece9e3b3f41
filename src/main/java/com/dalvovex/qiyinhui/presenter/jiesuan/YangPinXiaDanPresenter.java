/*
 * Backs an order screen with three remote calls: car details by car id, a postage price for a
 * sample count, and submitting a payment request. Each call goes through the shared CommonModel
 * instance and runs on the IO scheduler. It reports on the Android main thread to its own pair of
 * view callbacks and is kept in one CompositeSubscription. unSubscribe cancels every pending call
 * together and drops the view, so each request method must be called before it. Errors reach only
 * the base subscriber, not the view.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.YangPinXiaDanContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.PostAgePriceBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class YangPinXiaDanPresenter implements YangPinXiaDanContract.Presenter {
    /**
     * Shared by all three request methods, so cancelling it stops every call still running.
     * unSubscribe sets it to null.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set by member injection after construction.
     */
    @Inject
    CommonModel commonModel;
    private YangPinXiaDanContract.View mView;

    @Inject
    public YangPinXiaDanPresenter(YangPinXiaDanContract.View view) {
        this.mView = view;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Cancel before clearing mView so that queued main-thread callbacks are not delivered to a
        // null view.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        this.mView = null;
        this.compositeSubscription = null;
    }

    @Override
    public void carInfo(String car_id) {
        // Results go to the view's plain onNext and onCompleted. The postage and payment calls
        // below use their own named callbacks.
        compositeSubscription.add(CommonModel.getInstance().carInfo(car_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarInfoBean>() {
                    @Override
                    public void onNext(CarInfoBean back) {
                        super.onNext(back);
                        mView.onNext(back);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    @Override
    public void samplePostagePrice(String very_id, String sample_num) {
        // Both values are passed on unchanged as strings. The result reaches
        // onSamplePostagePriceNext, and onSamplePostagePriceCompleted follows on success.
        compositeSubscription.add(CommonModel.getInstance().samplePostagePrice(very_id, sample_num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PostAgePriceBean>() {
                    @Override
                    public void onNext(PostAgePriceBean back) {
                        super.onNext(back);
                        // The base handling runs first, then the price is given to the view.
                        mView.onSamplePostagePriceNext(back);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSamplePostagePriceCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void orderPay(RequestPayBean requestPayBean) {
        // The request object is handed to the model as is. The payment result reaches
        // onOrderPayNext, and onOrderPayCompleted follows on success.
        compositeSubscription.add(CommonModel.getInstance().orderPay(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayBean>() {
                    @Override
                    public void onNext(PayBean back) {
                        super.onNext(back);
                        mView.onOrderPayNext(back);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderPayCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed payment call is handled only by the base subscriber, so neither
                        // order-pay callback on the view fires.
                        super.onError(e);
                    }
                }));
    }

}

/*
 * Loads car details by car id and runs cancelShouHou for a co_id, sending each result to the
 * attached view. Both calls go through the shared CommonModel instance, run on the IO scheduler
 * and report on the Android main thread. They are kept in one CompositeSubscription, which
 * unSubscribe cancels before dropping the view. Neither method may be called after unSubscribe,
 * since it clears that container.
 */
package com.dalvovex.qiyinhui.presenter.order;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.WeiKuanContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class WeiKuanPresenter implements WeiKuanContract.Presenter {
    /**
     * Holds both kinds of request so one unsubscribe stops them all; unSubscribe sets it to null.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set by member injection after construction.
     */
    @Inject
    CommonModel commonModel;
    private WeiKuanContract.View mView;

    @Inject
    public WeiKuanPresenter(WeiKuanContract.View view) {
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
        // Results go to the view's plain onNext and onCompleted, observed on the main thread.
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
    public void cancelShouHou(String co_id) {
        // The response is a plain BaseModel handed to onCancelShouHouNext, and
        // onCancelShouHouCompleted follows on success.
        compositeSubscription.add(CommonModel.getInstance().cancelShouHou(co_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel back) {
                        super.onNext(back);
                        mView.onCancelShouHouNext(back);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCancelShouHouCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach only the base subscriber, so neither cancel callback on the
                        // view fires.
                        super.onError(e);
                    }
                }));
    }
}

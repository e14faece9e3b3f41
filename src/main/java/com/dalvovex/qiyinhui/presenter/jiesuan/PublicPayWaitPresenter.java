/*
 * Loads car details for a given car id and hands them to the attached view. carInfo starts a
 * request through the shared CommonModel instance on the IO scheduler and delivers the result on
 * the Android main thread. It keeps that subscription in a CompositeSubscription, and unSubscribe
 * cancels it and drops the view. The constructor must run first and unSubscribe last, because
 * carInfo needs the container that unSubscribe clears.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.PublicPayWaitContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublicPayWaitPresenter implements PublicPayWaitContract.Presenter {
    /**
     * Holds the request subscriptions so unSubscribe can cancel them together; unSubscribe then
     * sets this to null.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Filled by member injection after the constructor runs, not by the constructor itself.
     */
    @Inject
    CommonModel commonModel;
    private PublicPayWaitContract.View mView;

    @Inject
    public PublicPayWaitPresenter(PublicPayWaitContract.View view) {
        this.mView = view;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Unsubscribing before mView is cleared keeps queued main-thread callbacks from reaching a
        // null view. The null check lets a second call pass without work.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        this.mView = null;
        this.compositeSubscription = null;
    }

    @Override
    public void carInfo(String car_id) {
        // Call only before unSubscribe, which sets the container to null. Callbacks are observed
        // on the main thread, so mView is touched only there.
        compositeSubscription.add(CommonModel.getInstance().carInfo(car_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarInfoBean>() {
                    @Override
                    public void onNext(CarInfoBean back) {
                        // The base class's handling runs first, then the view gets the car
                        // details.
                        super.onNext(back);
                        mView.onNext(back);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach only the base class; the view gets neither onNext nor
                        // onCompleted for this request.
                        super.onError(e);
                    }
                }));
    }


}

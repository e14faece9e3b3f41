/*
 * Presenter for the shop screen that loads categories through the CommonModel singleton on an IO
 * thread. It hands each ShopBean and the completion signal to the view on the Android main thread.
 * Its CompositeSubscription collects the request so that unSubscribe can stop it.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.ShopContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.ShopBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopPresenter implements ShopContract.Presenter {
    private ShopContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public ShopPresenter(ShopContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // clear unsubscribes the held requests but leaves the composite usable. The field is
        // nulled only when something was added, so when there were no requests only the view
        // reference is dropped.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.clear();
            compositeSubscription = null;
        }
        mView = null;
    }

    @Override
    public void getCategory() {
        compositeSubscription.add(CommonModel.getInstance().getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopBean>() {

                    @Override
                    public void onNext(ShopBean listBaseModel) {
                        super.onNext(listBaseModel);
                        mView.onNext(listBaseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    // Failures stop at BaseSubscriber, so for this request the view sees neither
                    // onNext nor onCompleted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

}

/*
 * Fetches a page of notifications from the CommonModel singleton on the IO scheduler and hands the
 * NotificationBean to the view on the main thread. The subscription is kept in a
 * CompositeSubscription that unSubscribe cancels before clearing the view.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.NotificationContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NotificationBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NotificationPresenter implements NotificationContract.Presenter {

    private NotificationContract.View mView;
    private CompositeSubscription compositeSubscription;

    public NotificationPresenter(NotificationContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getNotification(String type, String page, String pageSize) {
        // type, page and pageSize are passed through as strings, so any paging arithmetic is the
        // caller's job; each page is a separate request added to the same composite.
        compositeSubscription.add(CommonModel.getInstance()
                .getNotification(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<NotificationBean>() {
                    @Override
                    public void onNext(NotificationBean notificationBean) {
                        // The result passes through BaseSubscriber's onNext before it reaches the
                        // view.
                        super.onNext(notificationBean);
                        mView.onNext(notificationBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view gets onError without the exception, after BaseSubscriber has
                        // handled it.
                        mView.onError();
                    }
                }));
    }
}

/*
 * Loads data for its MeView through three independent requests: user info, help content and order
 * counts. Each is taken from the CommonModel singleton, run on the IO scheduler and observed on
 * the main thread. Each result goes to its own set of view callbacks, and all subscriptions share
 * one CompositeSubscription that unSubscribe cancels before dropping the view.
 */
package com.dalvovex.qiyinhui.presenter;

import android.content.Context;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.MeContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 我的
 */
public class MePresenter implements MeContract.MePresenter {

    private MeContract.MeView mView;
    private Context mContext;
    /**
     * Collects the requests so that one unSubscribe call cancels whichever are still running; it
     * is null afterwards, so no request may start later.
     */
    private CompositeSubscription compositeSubscription;

    public MePresenter(MeContract.MeView mView, Context context) {
        this.mView = mView;
        this.mContext = context;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check makes a second unSubscribe call harmless; hasSubscriptions avoids
        // cancelling an empty composite.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getUserInfo() {
        // The three request methods don't depend on each other, so they can be called in any order
        // or together, and their results arrive independently on the main thread.
        compositeSubscription.add(CommonModel.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserInfoBean>(mContext) {
                    @Override
                    public void onNext(UserInfoBean bean) {
                        mView.onNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view check, so BaseSubscriber's error
                        // handling still happens after unSubscribe has cleared mView.
                        super.onError(e);
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                }));
    }

    @Override
    public void getHelp() {
        compositeSubscription.add(CommonModel.getInstance().getHelp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<QAHelpBean>(mContext) {
                    @Override
                    public void onNext(QAHelpBean bean) {
                        mView.onHelpNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onHelpCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // Each request has its own error callback, so a failed help load does
                            // not signal failure of the user info or the counts.
                            mView.onHelpError();
                        }
                    }
                }));
    }

    @Override
    public void orderCount() {
        compositeSubscription.add(CommonModel.getInstance().orderCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CountBean>(mContext) {
                    @Override
                    public void onNext(CountBean bean) {
                        // Order counts arrive as one CountBean, which is handed to the view
                        // unchanged.
                        mView.onOrderCountNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderCountCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onOrderCountError();
                        }
                    }
                }));
    }
}

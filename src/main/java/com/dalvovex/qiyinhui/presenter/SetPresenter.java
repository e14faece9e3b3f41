/*
 * Presenter for the settings screen that runs the zhuxiao request from the CommonModel singleton
 * on an IO thread. It forwards the result, the completion and any failure to the view on the
 * Android main thread. Each request's subscription is held in a CompositeSubscription so that
 * unSubscribe can cancel it and release the view.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.SetContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * setting 相关
 */

public class SetPresenter implements SetContract.Presenter{

    private SetContract.View mView;

    /**
     * Created in the constructor and set to null by unSubscribe, so zhuxiao must not be called
     * after unSubscribe.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public SetPresenter(SetContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check matters because a second unSubscribe call finds the field already null.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }


    @Override
    public void zhuxiao() {
        compositeSubscription.add(CommonModel.getInstance().zhuxiao()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {

                        mView.onNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {

                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first so that BaseSubscriber's own error handling
                        // happens before the view is told through onError.
                        super.onError(e);
                        mView.onError();
                    }
                }));
    }
}

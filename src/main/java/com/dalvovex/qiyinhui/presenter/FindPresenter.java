/*
 * Drives two requests for the view, forget and getCode, each sent through
 * CommonModel.getInstance() on the io scheduler with callbacks on the Android main thread. Both
 * Subscriptions are collected in one CompositeSubscription. unSubscribe cancels that composite and
 * then clears both the view and the composite, so any request made afterwards would hit a null
 * composite.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.FindContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FindPresenter implements FindContract.Presenter {

    private FindContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public FindPresenter(FindContract.View view) {
        mView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // Unsubscribing before nulling mView keeps an in-flight response from calling into a
        // cleared view.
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
    public void forget(String userName, String phoneCode, String password) {
        // The model receives password before phoneCode, the reverse of this method's parameter
        // order.
        compositeSubscription.add(CommonModel.getInstance().forget(userName, password, phoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(){
                    @Override
                    public void onNext(BaseModel registerModel) {
                        // Unlike getCode's subscriber, this one passes the model straight to the
                        // view without calling super.onNext.
                        mView.onNext(registerModel);
                    }
                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failure runs BaseSubscriber's handling first and then notifies the view
                        // through its onError.
                        super.onError(e);
                        mView.onError();
                    }
                })
        );
    }

    @Override
    public void getCode(String phone) {
        // Requests a code for phone; results reach sendNext and sendCompleted, while errors stop
        // at BaseSubscriber with no view callback.
        compositeSubscription.add(CommonModel.getInstance().getCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(){
                    @Override
                    public void onNext(BaseModel getCodeModel) {
                        super.onNext(getCodeModel);
                        mView.sendNext(getCodeModel);
                    }
                    @Override
                    public void onCompleted() {
                        mView.sendCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );

    }
}

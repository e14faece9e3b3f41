/*
 * Presenter that sends a password change request built from a RequestPayBean through
 * CommonModel.getInstance() and passes the ChangePwdBean reply to its view. The request runs on
 * the io scheduler and is observed on the main thread. It is kept in a CompositeSubscription,
 * which unSubscribe cancels before nulling the view and the holder.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.ChangePwdContract;
import com.dalvovex.qiyinhui.model.ChangePwdBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ChangePwdPresenter implements ChangePwdContract.Presenter {
    @Inject
    CommonModel commonModel;

    private ChangePwdContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    public ChangePwdPresenter(ChangePwdContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check lets unSubscribe run twice without failing, since the first call leaves
        // the field null.
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void updatePassWord(RequestPayBean requestPayBean) {
        // Must not be called after unSubscribe, because compositeSubscription is null then.
        // Callbacks arrive on the main thread, so the view may update UI directly.
        compositeSubscription.add(CommonModel.getInstance()
                .updatePassWord(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ChangePwdBean>() {
                    @Override
                    public void onNext(ChangePwdBean changePwdBean) {
                        super.onNext(changePwdBean);
                        mView.onNext(changePwdBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view hears nothing, since RxJava skips onCompleted after
                        // onError and only BaseSubscriber sees the error.
                        super.onError(e);
                    }
                }));
    }

}

/*
 * Presenter that requests an EvaluationBean for a RequestCalculateBean through
 * CommonModel.getInstance() and passes it to the view's evaluation callbacks. The request works on
 * the io scheduler and is observed on the main thread. It is kept in a CompositeSubscription so
 * that unSubscribe can cancel it before nulling the view and the holder.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeliveryDialogPresenter implements DeliveryDialogContract.Presenter {
    @Inject
    CommonModel commonModel;

    private DeliveryDialogContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    public DeliveryDialogPresenter(DeliveryDialogContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check lets unSubscribe run more than once, since the first call leaves the
        // field null.
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getEvaluation(RequestCalculateBean requestCalculateBean) {
        // Must not run after unSubscribe, because the holder is null then. Main-thread observation
        // lets the view update UI directly in its callbacks.
        compositeSubscription.add(CommonModel.getInstance()
                .getEvaluation(requestCalculateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EvaluationBean>() {
                    @Override
                    public void onNext(EvaluationBean evaluationBean) {
                        super.onNext(evaluationBean);
                        mView.onEvaluationNext(evaluationBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onEvaluationCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber sees the error, and RxJava then skips onCompleted,
                        // so the view gets no evaluation callback on failure.
                        super.onError(e);
                    }
                }));
    }

}

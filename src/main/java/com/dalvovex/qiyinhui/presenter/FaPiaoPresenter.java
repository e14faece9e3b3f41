/*
 * Loads a page of bill info and deletes a bill through CommonModel's singleton. Each request runs
 * on an IO thread and reports to the view on the Android main thread. Every request's subscription
 * goes into one CompositeSubscription, so unSubscribe can cancel all in-flight work and release
 * the view.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.FaPiaoContract;
import com.dalvovex.qiyinhui.model.BillInfoBean;
import com.dalvovex.qiyinhui.model.BillInfoDelBean;
import com.dalvovex.qiyinhui.model.CommonModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FaPiaoPresenter implements FaPiaoContract.Presenter {

    private FaPiaoContract.View mView;
    /**
     * Collects each request's subscription so that all of them can be cancelled together. It is
     * nulled in unSubscribe, so no request may start after that call.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public FaPiaoPresenter(FaPiaoContract.View view) {
        mView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // Unsubscribing only when something was added skips needless work when no request ever
        // ran.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Clearing the view keeps this presenter from holding the screen after teardown.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void getBillInfoList(String pageSize, String page, String status) {
        // The paging and status strings pass through unchanged.
        compositeSubscription.add(CommonModel.getInstance().getBillInfoList(pageSize, page, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BillInfoBean>(){
                    @Override
                    public void onNext(BillInfoBean billInfoBean) {
                        // BaseSubscriber's shared handling runs before the view gets the bean.
                        super.onNext(billInfoBean);
                        mView.onNext(billInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors stop at BaseSubscriber. Rx ends the stream on onError, so the
                        // view then gets neither onNext nor onCompleted.
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void billInfoDel(String billId) {
        // This uses the same chain as the list request, but the view's delete-specific callbacks
        // let both requests report independently.
        compositeSubscription.add(CommonModel.getInstance().billInfoDel(billId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BillInfoDelBean>(){
                    @Override
                    public void onNext(BillInfoDelBean billInfoDelBean) {
                        super.onNext(billInfoDelBean);
                        mView.onBillInfoDelNext(billInfoDelBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onBillInfoDelCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}

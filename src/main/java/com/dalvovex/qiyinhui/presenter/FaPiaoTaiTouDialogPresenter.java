/*
 * Fetches one invoice by number through CommonModel.getInstance(), running the call on the io
 * scheduler and delivering the InvoiceBean to the view on the Android main thread. The request's
 * Subscription sits in a CompositeSubscription that unSubscribe cancels before dropping both the
 * view and the composite. Because of that, getInvoice must not be called after unSubscribe.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.FaPiaoTaiTouDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.InvoiceBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FaPiaoTaiTouDialogPresenter implements FaPiaoTaiTouDialogContract.Presenter {

    private FaPiaoTaiTouDialogContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public FaPiaoTaiTouDialogPresenter(FaPiaoTaiTouDialogContract.View view) {
        mView = view;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // Unsubscribing first stops a pending response from reaching mView after it is set to
        // null.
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
    public void getInvoice(String invoiceNo) {
        // Success goes to onInvoiceNext and then onInvoiceCompleted; on failure only
        // BaseSubscriber's onError runs and the view gets no callback.
        compositeSubscription.add(CommonModel.getInstance().getInvoice(invoiceNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InvoiceBean>(){
                    @Override
                    public void onNext(InvoiceBean fapiaoBean) {
                        super.onNext(fapiaoBean);
                        mView.onInvoiceNext(fapiaoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onInvoiceCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}

/*
 * Runs after-sale requests (refund details, refund submission, picture upload) against the shared
 * CommonModel instance and forwards results to the attached ShouHouContract.View. Each call
 * subscribes on the RxJava IO scheduler, observes on the Android main thread, and is held in one
 * CompositeSubscription that unSubscribe cancels. Only the upload tells the view about failures;
 * refund errors end in BaseSubscriber.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.ShouHouContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;

import java.io.File;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShouHouPresenter implements ShouHouContract.Presenter {

    private ShouHouContract.View mView;

    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public ShouHouPresenter(ShouHouContract.View mView) {
        this.mView = mView;
        // Created per presenter; unSubscribe cancels and nulls it, so request methods must not be
        // called after detaching.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Cancels first so no callback reaches the view after it is nulled below.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }


    @Override
    public void refundDetails(String orderId) {
        // Details reach the view through the generic onNext/onCompleted pair.
        compositeSubscription.add(CommonModel.getInstance().refundDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RefundDetailBean>() {

                    @Override
                    public void onNext(RefundDetailBean t) {
                        super.onNext(t);
                        mView.onNext(t);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is not told about the failure and gets no onCompleted.
                        super.onError(e);

                    }
                }));
    }

    @Override
    public void refundSubmit(NewBillInfoBean newBillInfoBean) {
        // The bill info object goes to the model as is; success is reported through the
        // refund-submit callbacks.
        compositeSubscription.add(CommonModel.getInstance().refundSubmit(newBillInfoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onRefundSubmitNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onRefundSubmitCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void uploadPic(File image) {

        // The file goes straight to the model, which performs the upload on the IO thread.
        compositeSubscription.add(CommonModel.getInstance().uploadPic(image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UploadBean>() {

                    @Override
                    public void onNext(UploadBean uploadBean) {
                        super.onNext(uploadBean);
                        mView.onUploadPicNext(uploadBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onUploadPicCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handling, so the view can reset its upload state;
                        // this is the only error callback passed to a view in this presenter.
                        mView.onUploadPicError();
                    }
                }));
    }
}

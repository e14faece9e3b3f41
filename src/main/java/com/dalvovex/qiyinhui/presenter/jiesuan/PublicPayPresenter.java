/*
 * Runs the requests behind PublicPayContract.View: payment info, payment confirmation,
 * spreadPaypublic and a picture upload. Each method takes an Observable from commonModel's
 * instance, runs it on the IO scheduler and observes it on the main thread. The result and
 * completion go to view callbacks; spreadPaypublic reuses the confirmation callbacks. One
 * CompositeSubscription tracks every request until unSubscribe cancels them and nulls both it and
 * the view, so requests belong between injection and that call.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.PublicPayContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.jiesuan.OrderPayPublicInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;

import java.io.File;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PublicPayPresenter implements PublicPayContract.Presenter {
    private PublicPayContract.View mView;
    private CompositeSubscription compositeSubscription;
    /**
     * Filled by PublicPayPresenter_MembersInjector after the constructor, so it is null inside the
     * constructor.
     */
    @Inject
    CommonModel commonModel;

    @Inject
    public PublicPayPresenter(PublicPayContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // The null check covers a repeated unSubscribe. Cancelling stops callbacks to a view that
        // is going away.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void orderPayPublicInfo(RequestPayBean requestPayBean) {
        // Sends the RequestPayBean and passes the OrderPayPublicInfoBean to the view's generic
        // onNext and onCompleted.
        compositeSubscription.add(commonModel.getInstance().orderPayPublicInfo(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderPayPublicInfoBean>() {
                    @Override
                    public void onNext(OrderPayPublicInfoBean orderPayPublicInfoBean) {
                        // The base subscriber handles the value before the view is told.
                        super.onNext(orderPayPublicInfoBean);
                        mView.onNext(orderPayPublicInfoBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void orderPayPublicConfirm(RequestPayBean requestPayBean) {
       // The BaseModel result goes to onOrderPayPublicConfirmNext, and completion goes to
       // onOrderPayPublicConfirmCompleted.
       compositeSubscription.add(commonModel.getInstance().orderPayPublicConfirm(requestPayBean)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<BaseModel>() {
                   @Override
                   public void onNext(BaseModel baseModel) {
                       super.onNext(baseModel);
                       mView.onOrderPayPublicConfirmNext(baseModel);
                   }

                   @Override
                   public void onCompleted() {
                       mView.onOrderPayPublicConfirmCompleted();
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               }));
    }

    @Override
    public void spreadPaypublic(RequestPayBean requestPayBean) {
        // Reports through the same callbacks as orderPayPublicConfirm, so the view sees the same
        // signals for both calls.
        compositeSubscription.add(commonModel.getInstance().spreadPaypublic(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onOrderPayPublicConfirmNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderPayPublicConfirmCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void uploadPic(File file) {
        // Passes the file unchanged to the model. Running on the IO scheduler keeps the upload off
        // the main thread, and the resulting UploadBean reaches onUploadPicNext.
        compositeSubscription.add(commonModel.getInstance().uploadPic(file)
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
                    }
                }));

    }

    @Override
    public void subscribe() {
    }
}

/*
 * Connects a view to three CommonModel requests: loading an order's detail, posting a comment
 * built from a NewBillInfoBean and uploading a picture file. Each request is subscribed on the io
 * scheduler and observed on the Android main thread. Each value and completion is forwarded to a
 * matching view callback, while errors stay with BaseSubscriber, so a failed request brings the
 * view no completion call. All subscriptions share one CompositeSubscription, which unSubscribe
 * cancels before it nulls the view and the container, so requests must be made before that call.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.PingJiaContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

import java.io.File;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PingJiaPresenter implements PingJiaContract.Presenter {
    /**
     * Set after construction by PingJiaPresenter_MembersInjector, so it is null inside the
     * constructor.
     */
    @Inject
    CommonModel commonModel;
    private PingJiaContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    public PingJiaPresenter(PingJiaContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Cancelling first stops in-flight callbacks from reaching the view that is nulled next; a
     * request made after this would find a null container.
     */
    @Override
    public void unSubscribe() {
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    /**
     * Loads the order detail for the id and delivers it through the view's plain onNext and
     * onCompleted.
     */
    @Override
    public void orderDetail(String id) {
        compositeSubscription.add(CommonModel.getInstance().orderDetail(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<OrderDetailBean>() {
            @Override
            public void onNext(OrderDetailBean BaseModel) {
                super.onNext(BaseModel);
                mView.onNext(BaseModel);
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

    /**
     * Posts the comment held in the NewBillInfoBean and reports the reply through the
     * onOrderComment callbacks.
     */
    @Override
    public void orderComment(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().orderComment(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onOrderCommentNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onOrderCommentCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Uploads the given File and passes the UploadBean reply to onUploadPicNext.
     */
    @Override
    public void uploadPic(File file) {
        compositeSubscription.add(CommonModel.getInstance().uploadPic(file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<UploadBean>() {
            @Override
            public void onNext(UploadBean BaseModel) {
                super.onNext(BaseModel);
                mView.onUploadPicNext(BaseModel);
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

    /**
     * Empty, so nothing loads until the view calls orderDetail or another request method.
     */
    @Override
    public void subscribe() {

    }
}

/*
 * Connects the registration screen to CommonModel. register, chongXinZhuCe and getCode each start
 * an RxJava request on the io scheduler, receive results on the Android main thread and pass them
 * to their own view callbacks. All subscriptions go into one CompositeSubscription, so that
 * unSubscribe can cancel them and release the view. Because the request methods add to that
 * composite, none of them may be called after unSubscribe.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.RegisterContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter implements RegisterContract.Presenter {

    /**
     * Set by field injection after the constructor has returned, so it is null during
     * construction.
     */
    @Inject
    CommonModel commonModel;

    private RegisterContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    public RegisterPresenter(RegisterContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    /**
     * Cancels any registered requests, then drops the view and the composite; a second call finds
     * the composite null and only clears the view again.
     */
    @Override
    public void unSubscribe() {
        if(compositeSubscription != null && compositeSubscription.hasSubscriptions()){
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription=null;
    }

    /**
     * Sends the phone number to the model and forwards the BaseModel reply to mView.onNext; on
     * failure both BaseSubscriber and the view's onError run, BaseSubscriber first.
     */
    @Override
    public void register(String phone) {
        Subscription subscription = CommonModel.getInstance().register(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        // The reply goes to the view without BaseSubscriber.onNext, and the same
                        // is true in all three methods here.
                        mView.onNext(data);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // register and chongXinZhuCe share this generic onError, so the view
                        // cannot tell from the callback alone which of the two failed.
                        mView.onError();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the code to the model's chongXinZhuCe and reports through the chongXinZhuCe callbacks,
     * or through the shared onError on failure.
     */
    @Override
    public void chongXinZhuCe(String code) {
        Subscription subscription = CommonModel.getInstance().chongXinZhuCe(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(BaseModel data) {
                        mView.chongXinZhuCeNext(data);
                    }

                    @Override
                    public void onCompleted() {
                        mView.chongXinZhuCeCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onError();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Asks the model to send a code for the phone number; success goes to sendNext and then
     * sendCompleted, but a failure reaches only BaseSubscriber, so in that case the view gets no
     * callback at all.
     */
    @Override
    public void getCode(String phone) {
        Subscription subscription = CommonModel.getInstance().getCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel data) {
                        mView.sendNext(data);
                    }

                    @Override
                    public void onCompleted() {
                        mView.sendCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

}

/*
 * Serves the sub-account screen. Each request method takes an Rx Observable from commonModel's
 * instance, runs it on the IO scheduler and delivers it on the Android main thread. It then hands
 * the result and the completion to a matching SubAccountContract.View callback. Every request
 * joins one CompositeSubscription, which is created in the constructor. unSubscribe cancels that
 * subscription and then sets both it and the view to null, so requests belong after injection and
 * before that call.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.SubAccountContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.SonAddBean;
import com.dalvovex.qiyinhui.model.SonIdentityListBean;
import com.dalvovex.qiyinhui.model.SonListBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SubAccountPresenter implements SubAccountContract.Presenter {
    private SubAccountContract.View mView;
    /**
     * Gathers every in-flight request so that unSubscribe can cancel them all at once.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Package-private field, filled by SubAccountPresenter_MembersInjector after the constructor
     * runs, so it is still null inside the constructor.
     */
    @Inject
    CommonModel commonModel;

    @Inject
    public SubAccountPresenter(SubAccountContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void unSubscribe() {
        // The null check covers a repeated unSubscribe, when the composite is already gone.
        // Cancelling pending requests stops their callbacks from reaching a view that is being
        // released.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // After this the presenter no longer holds the screen.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void sonList(String name, String phone) {
        // Lists sub-accounts filtered by name and phone, with results going to the view's generic
        // onNext and onCompleted. subscribeOn moves the call onto the IO pool, and observeOn
        // brings the callbacks back to the main thread, where the view can touch widgets.
        compositeSubscription.add(commonModel.getInstance().sonList(name, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SonListBean>() {
                    @Override
                    public void onNext(SonListBean sonListBean) {
                        // The base subscriber's onNext runs before the view is told, so its shared
                        // handling sees every response first.
                        super.onNext(sonListBean);
                        mView.onNext(sonListBean);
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
    public void sonIdentityList() {
        // Same pipeline without filter arguments; results go to onSonIdentityListNext and
        // onSonIdentityListCompleted.
        compositeSubscription.add(commonModel.getInstance().sonIdentityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SonIdentityListBean>() {
                    @Override
                    public void onNext(SonIdentityListBean sonIdentityListBean) {
                        super.onNext(sonIdentityListBean);
                        mView.onSonIdentityListNext(sonIdentityListBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSonIdentityListCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void sonAdd(RequestPayBean requestPayBean) {
        // Add, edit and delete all send a RequestPayBean and receive a SonAddBean. Each one
        // reports through its own pair of view callbacks, so the view can tell which action
        // finished.
        compositeSubscription.add(commonModel.getInstance().sonAdd(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SonAddBean>() {
                    @Override
                    public void onNext(SonAddBean sonAddBean) {
                        super.onNext(sonAddBean);
                        mView.onSonAddNext(sonAddBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSonAddCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void sonEdit(RequestPayBean requestPayBean) {
        // Differs from sonAdd only in the model call and in the onSonEdit callbacks.
        compositeSubscription.add(commonModel.getInstance().sonEdit(requestPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SonAddBean>() {
                    @Override
                    public void onNext(SonAddBean sonAddBean) {
                        super.onNext(sonAddBean);
                        mView.onSonEditNext(sonAddBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSonEditCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void sonDel(RequestPayBean requestPayBean) {
       // Reports through onSonDelNext and onSonDelCompleted.
       compositeSubscription.add(commonModel.getInstance().sonDel(requestPayBean)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new BaseSubscriber<SonAddBean>() {
                   @Override
                   public void onNext(SonAddBean sonAddBean) {
                       super.onNext(sonAddBean);
                       mView.onSonDelNext(sonAddBean);
                   }

                   @Override
                   public void onCompleted() {
                       mView.onSonDelCompleted();
                   }

                   @Override
                   public void onError(Throwable e) {
                       super.onError(e);
                   }
               }));
    }
}

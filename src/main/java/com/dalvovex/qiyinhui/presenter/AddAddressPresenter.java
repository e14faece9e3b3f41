/*
 * Runs address requests for an AddAddressContract.View. Each request method builds an observable
 * from CommonModel.getInstance(), subscribes it on the io scheduler and delivers results on the
 * Android main thread. Each item and the completion signal then go to a matching view callback.
 * Every subscription is added to one CompositeSubscription, so unSubscribe can cancel all
 * outstanding requests at once. After unSubscribe both the view and the composite are null, so
 * request methods must not be called again on the same instance.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.AddAddressContract;
import com.dalvovex.qiyinhui.model.AddAddressBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddAddressPresenter implements AddAddressContract.Presenter {

    /**
     * Receives all results. It is set once in the constructor and cleared by unSubscribe.
     */
    private AddAddressContract.View mView;
    /**
     * Collects each request's Subscription. It is only valid between construction and unSubscribe,
     * which replaces it with null.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set by AddAddressPresenter_MembersInjector after the constructor runs, so it is still null
     * inside the constructor.
     */
    @Inject
    CommonModel commonModel;

    @Inject
    public AddAddressPresenter(AddAddressContract.View view) {
        mView = view;
        compositeSubscription = new CompositeSubscription();
    }


    /**
     * Empty: nothing starts when the view subscribes, and each request begins only when its own
     * method is called.
     */
    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Because the first unSubscribe sets the composite to null, this check makes a second call
        // a no-op.
        if (compositeSubscription != null) {
            // If nothing was ever added, the composite is not unsubscribed, but it is dropped
            // below either way.
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        // The view is cleared only after the subscriptions that would call it have been cancelled.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getRelation2(String code) {
        // Fetches a RelationBean for code. Each emitted bean goes to onRelation2Next and the end
        // of the stream goes to onRelation2Completed.
        Subscription subscription = CommonModel.getInstance().getRelation2(code)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RelationBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onRelation2Completed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are handled only by BaseSubscriber. Under Rx an error ends the
                        // stream without onCompleted, so on failure the view receives no callback.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RelationBean relationBean) {
                        // super.onNext runs before the view callback, so BaseSubscriber handles
                        // each item first.
                        super.onNext(relationBean);
                        mView.onRelation2Next(relationBean);
                    }
                });
        // Adding to the composite ties this request's lifetime to unSubscribe.
        compositeSubscription.add(subscription);
    }

    @Override
    public void addressEdit(RequestCalculateBean bean) {
        // Sends the edited address in bean. Each AddAddressBean result goes to onAddressEditNext,
        // then onAddressEditCompleted fires.
        Subscription subscription = CommonModel.getInstance().addressEdit(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddAddressBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onAddressEditCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddAddressBean bean) {
                        super.onNext(bean);
                        mView.onAddressEditNext(bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void addressDel(Map map) {
        // Deletes using the raw map as request data. The map is passed on as given, with no check
        // of its keys here.
        Subscription subscription = CommonModel.getInstance().addressDel(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddAddressBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onAddressDelCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddAddressBean bean) {
                        super.onNext(bean);
                        mView.onAddressDelNext(bean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void addressDefault(String addressId) {
        // Marks addressId as the default address. It uses the same thread and callback pattern as
        // the other requests and ends in onAddressDefaultCompleted.
        Subscription subscription = CommonModel.getInstance().addressDefault(addressId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddAddressBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onAddressDefaultCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddAddressBean bean) {
                        super.onNext(bean);
                        mView.onAddressDefaultNext(bean);
                    }
                });
        compositeSubscription.add(subscription);
    }
}

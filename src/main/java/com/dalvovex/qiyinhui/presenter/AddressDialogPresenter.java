/*
 * Loads relation data for an AddressDialogContract.View. getRelation sends a RequestCalculateBean
 * through CommonModel.getInstance() and runs the call on the io scheduler. The RelationBean is
 * delivered on the main thread to onRelationNext, then onRelationCompleted fires. The subscription
 * joins a CompositeSubscription that unSubscribe cancels before it clears both the view and the
 * composite, so getRelation must not be called after unSubscribe.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.AddressDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddressDialogPresenter implements AddressDialogContract.Presenter {

    private AddressDialogContract.View mView;
    private CompositeSubscription compositeSubscription;
    /**
     * Assigned by AddressDialogPresenter_MembersInjector after construction.
     */
    @Inject
    CommonModel commonModel;

    @Inject
    public AddressDialogPresenter(AddressDialogContract.View view) {
        mView = view;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Because the composite is nulled below, this check lets unSubscribe run twice without
        // touching it.
        if (compositeSubscription != null) {
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getRelation(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getRelation(bean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RelationBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onRelationCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error reaches only BaseSubscriber. Under the Rx contract onCompleted
                        // then never runs, so the view gets no completion call.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(RelationBean relationBean) {
                        super.onNext(relationBean);
                        // super.onNext runs first, then the bean goes to the view.
                        mView.onRelationNext(relationBean);
                    }
                });
        compositeSubscription.add(subscription);
    }
}

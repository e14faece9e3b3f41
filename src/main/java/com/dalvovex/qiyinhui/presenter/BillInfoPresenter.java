/*
 * Runs bill-info requests for a BillInfoContract.View: a user lookup by id and month, plus create,
 * edit and delete. Each method builds its observable from CommonModel.getInstance(), subscribes on
 * the io scheduler and observes on the Android main thread. Results go to view callbacks named
 * after the request. All subscriptions share one CompositeSubscription, which unSubscribe cancels
 * before nulling both it and the view, so no request may start after that.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.BillInfoContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BillInfoPresenter implements BillInfoContract.Presenter {

    private BillInfoContract.View mView;
    private CompositeSubscription compositeSubscription;
    @Inject
    CommonModel commonModel;

    @Inject
    public BillInfoPresenter(BillInfoContract.View view) {
        mView = view;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // Same teardown as in the other presenters: the null check makes repeated calls a no-op.
        if (compositeSubscription != null) {
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void billinfoUser(final String id, String month) {
        Subscription subscription = CommonModel.getInstance().billinfoUser(id, month)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BillInfoUserBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BillInfoUserBean billInfoUserBean) {
                        super.onNext(billInfoUserBean);
                        mView.onNext(billInfoUserBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void newBillinfo(NewBillInfoBean bean) {
        // The reply arrives as a String and is passed to onNewBillinfoNext without parsing.
        Subscription subscription = CommonModel.getInstance().newBillinfo(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onCompleted() {
                        mView.onNewBillinfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.onNewBillinfoNext(s);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void eidtBillinfo(NewBillInfoBean bean) {
        Subscription subscription = CommonModel
                .getInstance()
                .eidtBillinfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onCompleted() {
                        mView.onEidtBillinfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream without onCompleted, so onEidtBillinfoCompleted
                        // is not called on failure.
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void deleteBillinfo(List<String> list) {
        // Sends all strings in list as one request. An empty list is passed on unchanged, with no
        // check here.
        Subscription subscription = CommonModel.getInstance().deleteBillinfo(list)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onCompleted() {
                        mView.onDeleteBillinfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel s) {
                        super.onNext(s);
                        // The BaseModel reply reaches the view after BaseSubscriber's onNext has
                        // run.
                        mView.onDeleteBillinfoNext(s);
                    }
                });
        compositeSubscription.add(subscription);
    }
}

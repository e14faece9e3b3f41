/*
 * Loads a page of saved addresses for an AddressContract.View. getAddressList passes pageIndex and
 * pageSize, both Strings, to CommonModel.getInstance() and runs the call on the io scheduler. The
 * AddressListBean goes to onAddressListNext on the main thread, followed by
 * onAddressListCompleted. unSubscribe cancels the tracked subscription and nulls the view and the
 * composite, so it must be the last call.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.AddressContract;
import com.dalvovex.qiyinhui.model.AddressListBean;
import com.dalvovex.qiyinhui.model.CommonModel;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddressPresenter implements AddressContract.Presenter {

    private AddressContract.View mView;
    private CompositeSubscription compositeSubscription;
    @Inject
    CommonModel commonModel;

    @Inject
    public AddressPresenter(AddressContract.View view) {
        mView = view;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        // The null check makes repeated unSubscribe calls a no-op.
        if (compositeSubscription != null) {
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getAddressList(String pageIndex, String pageSize) {
        Subscription subscription = CommonModel.getInstance().getAddressList(pageIndex, pageSize)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AddressListBean>() {
                    @Override
                    public void onCompleted() {
                        mView.onAddressListCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only BaseSubscriber reacts. onAddressListCompleted is skipped
                        // because Rx ends a stream with either onError or onCompleted, never both.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(AddressListBean addressListBean) {
                        super.onNext(addressListBean);
                        mView.onAddressListNext(addressListBean);
                    }
                });
        compositeSubscription.add(subscription);
    }
}

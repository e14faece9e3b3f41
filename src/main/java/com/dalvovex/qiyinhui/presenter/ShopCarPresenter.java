/*
 * Presenter for the shopping cart that issues three requests through the CommonModel singleton:
 * loading the cart list, merging a list of CarBean entries, and deleting entries described by a
 * RequestCalculateBean. Each request runs on an IO thread and delivers its results on the Android
 * main thread to a matching pair of view callbacks. Every request is collected in a
 * CompositeSubscription. unSubscribe cancels all pending requests and drops the view, and none of
 * the request methods may be called after that.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.ShopCarContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ShopCarPresenter implements ShopCarContract.Presenter {

    private ShopCarContract.View mView;

    /**
     * This field is null after unSubscribe, and each request method adds to it without a null
     * check.
     */
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public ShopCarPresenter(ShopCarContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // unsubscribe, unlike clear, puts the composite itself into the unsubscribed state, and
        // the field is nulled anyway, so this presenter cannot be reused after teardown.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }


    @Override
    public void getCartList() {
        compositeSubscription.add(CommonModel.getInstance().getCartList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopCarBean>() {

                    @Override
                    public void onNext(ShopCarBean shopCarBean) {
                        // super.onNext runs first so that BaseSubscriber processes the item before
                        // the view receives it.
                        super.onNext(shopCarBean);
                        mView.onCartListNext(shopCarBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCartListCompleted();
                    }

                    // Only BaseSubscriber handles the failure and the view gets no error callback.
                    // Because Rx ends the stream on error, onCartListCompleted is not called
                    // either.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void mergeCarInfo(List<CarBean> cartInfo) {
        compositeSubscription.add(CommonModel.getInstance().mergeCarInfo(cartInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CarResult>() {

                    @Override
                    public void onNext(CarResult baseModel) {
                        super.onNext(baseModel);
                        mView.onMergeCarInfoNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onMergeCarInfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


    @Override
    public void delCartList(RequestCalculateBean cartIds) {
        compositeSubscription.add(CommonModel.getInstance().delCartList(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onDelCartListNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDelCartListCompleted();
                    }

                    // As with the other requests, a failure here reaches neither onDelCartListNext
                    // nor onDelCartListCompleted.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

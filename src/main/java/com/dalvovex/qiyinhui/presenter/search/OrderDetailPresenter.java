/*
 * Acts as the presenter for an order detail screen and wraps each CommonModel order call in the
 * same pattern. The call runs on the io scheduler, its result and completion reach matching view
 * callbacks on the Android main thread, and the Subscription is held in one shared
 * CompositeSubscription. unSubscribe cancels all pending calls and then clears the view and the
 * composite, so every request must be made before it. Failures go only to BaseSubscriber.onError.
 * Under the RxJava contract no onCompleted follows an error, so the view's completion callback
 * does not fire for a failed call.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.OrderDetailContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    /**
     * Receives every result. It is cleared by unSubscribe only after the pending subscriptions
     * have been cancelled.
     */
    private OrderDetailContract.View mView;
    //管理Subscription
    private CompositeSubscription compositeSubscription;
    /**
     * Set by OrderDetailPresenter_MembersInjector. The request methods below use
     * CommonModel.getInstance() rather than this field.
     */
    @Inject
    CommonModel commonModel;

    /**
     * The view comes from constructor injection. Creating the composite here means each request
     * method can register its subscription immediately.
     */
    @Inject
    public OrderDetailPresenter(OrderDetailContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {

    }



    @Override
    public void unSubscribe() {
        // The null check makes a repeated unSubscribe harmless, because the first call leaves the
        // composite null. hasSubscriptions skips the cancel when nothing was ever started.
        if (compositeSubscription != null) {
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        // Clearing the references after cancelling frees the view. A request method called after
        // this point would fail on the null composite.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void orderDetail(String orderId) {
       // Loads the OrderDetailBean for one order id and hands it to onNext, then onCompleted, on
       // the main thread.
       Subscription subscription = CommonModel.getInstance().orderDetail(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderDetailBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(OrderDetailBean orderDetailBean) {
                        super.onNext(orderDetailBean);
                        mView.onNext(orderDetailBean);
                    }
                });

        // Registered so that unSubscribe can cancel the load if the screen closes before the
        // response arrives.
        compositeSubscription.add(subscription);
    }

    @Override
    public void getPayDetails(String orderId) {
        // Fetches the PayDetailBean for the order id. The view receives it through
        // onPayDetailsNext and then onPayDetailsCompleted.
        Subscription subscription = CommonModel.getInstance().getPayDetails(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PayDetailBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onPayDetailsCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(PayDetailBean payDetailBean) {
                        super.onNext(payDetailBean);
                        mView.onPayDetailsNext(payDetailBean);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void delShouHou(String orderId) {
        // Sends the order id to CommonModel.delShouHou and forwards the BaseModel reply through
        // onDelShouHouNext, then onDelShouHouCompleted.
        Subscription subscription = CommonModel.getInstance().delShouHou(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onDelShouHouCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onDelShouHouNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void cancelShouHou(String orderId) {
        // Follows the same flow as delShouHou but uses CommonModel.cancelShouHou and the
        // onCancelShouHou callbacks, so the view can tell which call answered.
        Subscription subscription = CommonModel.getInstance().cancelShouHou(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onCancelShouHouCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onCancelShouHouNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void cancelOrder(String orderId) {
        // Sends the order id to CommonModel.cancelOrder. The BaseModel reply goes to
        // onCancelOrderNext and then onCancelOrderCompleted.
        Subscription subscription = CommonModel.getInstance().cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onCancelOrderCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onCancelOrderNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void designOk(NewBillInfoBean info) {
        // Submits the whole NewBillInfoBean to CommonModel.designOk. The reply reaches the view
        // through onDesignOkNext and onDesignOkCompleted.
        Subscription subscription = CommonModel.getInstance().designOk(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onDesignOkCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onDesignOkNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }


    @Override
    public void orderTake(NewBillInfoBean info) {
        // Passes the NewBillInfoBean to CommonModel.orderTake and reports through onOrderTakeNext
        // and onOrderTakeCompleted.
        Subscription subscription = CommonModel.getInstance().orderTake(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onOrderTakeCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onOrderTakeNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void billInfoSubmit(NewBillInfoBean bean) {
        // Sends the bean through CommonModel.billInfoSubmit. Its reply reaches the view through
        // onOrderTakeNext and onOrderTakeCompleted, the same callbacks orderTake drives, so any
        // change to those callbacks affects both requests.
        Subscription subscription = CommonModel.getInstance().billInfoSubmit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onOrderTakeCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onOrderTakeNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }


    @Override
    public void billinfoUser(String value1,String value2) {
        // Passes the two strings unchanged to CommonModel.billinfoUser and delivers the
        // BillInfoUserBean through onBillinfoUserNext, then onBillinfoUserCompleted.
        Subscription subscription = CommonModel.getInstance().billinfoUser(value1,value2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BillInfoUserBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onBillinfoUserCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BillInfoUserBean bean) {
                        super.onNext(bean);
                        mView.onBillinfoUserNext(bean);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void spreadInfo(String orderId) {
        // Loads the SpreadInfoBean for the order id. The view gets it through onSpreadInfoNext and
        // then onSpreadInfoCompleted.
        Subscription subscription = CommonModel.getInstance().spreadInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SpreadInfoBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onSpreadInfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SpreadInfoBean spreadInfoBean) {
                        super.onNext(spreadInfoBean);
                        mView.onSpreadInfoNext(spreadInfoBean);
                    }
                });

        // Like every request here, this add needs the composite created in the constructor, so the
        // method must run before unSubscribe sets it to null.
        compositeSubscription.add(subscription);
    }
}

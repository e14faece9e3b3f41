/*
 * Connects an order screen's view to CommonModel requests for orders, addresses, logistics,
 * design, contracts and billing. Each request method takes an Observable from
 * CommonModel.getInstance(), subscribes to it on the RxJava io scheduler and delivers results on
 * the Android main thread. Each result and completion is forwarded to a matching callback on the
 * view, while errors go only to BaseSubscriber. Every subscription is added to one
 * CompositeSubscription, so unSubscribe can cancel all running requests together before it
 * detaches the view. Request methods need both fields, so they are only usable between
 * construction and unSubscribe.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.OrderContract;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OrderPresenter implements OrderContract.Presenter {
    /**
     * Filled in by OrderPresenter_MembersInjector after the constructor has returned, so it is
     * still null while the constructor runs.
     */
    @Inject
    CommonModel commonModel;
    /**
     * Receives every success and completion callback; unSubscribe sets it to null.
     */
    private OrderContract.View mView;
    /**
     * Holds the subscription of each request so they can be cancelled together; it is created in
     * the constructor and set to null by unSubscribe.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * The view comes through constructor injection, and the container is created here so the
     * request methods can add to it from the first call.
     */
    @Inject
    public OrderPresenter(OrderContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Ends the presenter's useful life: afterwards both fields are null, so calling any request
     * method would fail on the missing container.
     */
    @Override
    public void unSubscribe() {
        // Unsubscribing cancels every request still running, so none can reach the view once it is
        // nulled below; when nothing was ever added, the call is skipped.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Dropping the view lets the screen be garbage collected even while something still
        // references this presenter.
        mView = null;
        compositeSubscription = null;
    }

    /**
     * Requests one page of orders; type, page and size are passed to the model unchanged as
     * strings.
     */
    @Override
    public void getOrderList(String type, String page, String size) {
        // subscribeOn(Schedulers.io()) moves the request off the calling thread, and
        // observeOn(mainThread) brings callbacks back so the view can update its widgets. The
        // returned Subscription goes into the container so unSubscribe can cancel it. Every
        // request method below uses this same chain.
        compositeSubscription.add(CommonModel.getInstance().getOrderList(type, page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<OrderBean>() {
            @Override
            public void onNext(OrderBean BaseModel) {
                // The base subscriber handles the value first, and only then is it passed on to
                // the view.
                super.onNext(BaseModel);
                mView.onNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                // Does not call the base subscriber; it only tells the view that the stream has
                // ended, which for a successful request comes after onNext.
                mView.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Loads every stored address and reports the AllAddressBean reply through onAllAddressNext and
     * onAllAddressCompleted.
     */
    @Override
    public void getAllAddress() {
        compositeSubscription.add(CommonModel.getInstance().getAllAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<AllAddressBean>() {
            @Override
            public void onNext(AllAddressBean BaseModel) {
                super.onNext(BaseModel);
                mView.onAllAddressNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onAllAddressCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Sends the logistics data held in the NewBillInfoBean for the given id; the reply is a plain
     * BaseModel passed to onUpLogisticsNext.
     */
    @Override
    public void upLogistics(String id, NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().upLogistics(id, BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onUpLogisticsNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onUpLogisticsCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Posts the bill info to the model's orderExpress call and hands the OrderExpressBean reply to
     * onOrderExpressNext.
     */
    @Override
    public void orderExpress(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().orderExpress(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<OrderExpressBean>() {
            @Override
            public void onNext(OrderExpressBean BaseModel) {
                super.onNext(BaseModel);
                mView.onOrderExpressNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onOrderExpressCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Loads a RefundAddressBean for the given id and hands it to onAddressNext.
     */
    @Override
    public void getAddress(String id) {
        compositeSubscription.add(CommonModel.getInstance().getAddress(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<RefundAddressBean>() {
            @Override
            public void onNext(RefundAddressBean BaseModel) {
                super.onNext(BaseModel);
                mView.onAddressNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onAllAddressCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Calls the model's delShouHou with the given id and reports the BaseModel reply through the
     * onDelShouHou callbacks.
     */
    @Override
    public void delShouHou(String id) {
        compositeSubscription.add(CommonModel.getInstance().delShouHou(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onDelShouHouNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onDelShouHouCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Calls the model's cancelShouHou with the given id and reports the reply through the
     * onCancelShouHou callbacks.
     */
    @Override
    public void cancelShouHou(String id) {
        compositeSubscription.add(CommonModel.getInstance().cancelShouHou(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onCancelShouHouNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onCancelShouHouCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Cancels the order with the given id and reports the reply through the onCancelOrder
     * callbacks.
     */
    @Override
    public void cancelOrder(String id) {
        compositeSubscription.add(CommonModel.getInstance().cancelOrder(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onCancelOrderNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onCancelOrderCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Sends the bill info to the model's designOk call and reports the reply through the
     * onDesignOk callbacks.
     */
    @Override
    public void designOk(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().designOk(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onDesignOkNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onDesignOkCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Calls the model's design request for the given id and reports the reply through the onDesign
     * callbacks.
     */
    @Override
    public void design(String id) {
        compositeSubscription.add(CommonModel.getInstance().design(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onDesignNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onDesignCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Sends the bill info to the model's orderTake call and reports the reply through the
     * onOrderTake callbacks.
     */
    @Override
    public void orderTake(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().orderTake(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onOrderTakeNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onOrderTakeCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Sends the bill info to the model's contract call and passes the ContractBean reply to
     * onContractNext.
     */
    @Override
    public void contract(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().contract(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<ContractBean>() {
            @Override
            public void onNext(ContractBean BaseModel) {
                super.onNext(BaseModel);
                mView.onContractNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onContractCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Submits the bill info through the model's billInfoSubmit call.
     */
    @Override
    public void billInfoSubmit(NewBillInfoBean BaseModel) {
        compositeSubscription.add(CommonModel.getInstance().billInfoSubmit(BaseModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onNext(BaseModel BaseModel) {
                super.onNext(BaseModel);
                mView.onOrderTakeNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onOrderTakeCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Both ids are passed to the model in the order given, and the BillInfoUserBean reply goes to
     * onBillinfoUserNext.
     */
    @Override
    public void billinfoUser(String id, String id1) {
        compositeSubscription.add(CommonModel.getInstance().billinfoUser(id, id1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<BillInfoUserBean>() {
            @Override
            public void onNext(BillInfoUserBean BaseModel) {
                super.onNext(BaseModel);
                mView.onBillinfoUserNext(BaseModel);
            }

            @Override
            public void onCompleted() {
                mView.onBillinfoUserCompleted();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Left empty: nothing starts on subscribe, and requests run only when the view calls a request
     * method.
     */
    @Override
    public void subscribe() {

    }
}

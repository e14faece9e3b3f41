/*
 * Connects the product screens' view to the shared CommonModel. Each request method builds an
 * RxJava call from CommonModel.getInstance(), runs it on the io scheduler, takes the results on
 * the Android main thread and forwards them to that request's own next and completed callbacks on
 * the view. Every resulting Subscription goes into one CompositeSubscription owned by the
 * presenter, so unSubscribe can cancel all requests still in flight at once and let go of the
 * view. The request methods do not depend on each other and can be in flight together, each
 * reporting only through its own callbacks. unSubscribe ends the presenter's life, because it
 * nulls the composite that every request method adds to.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.base.SampleBean;
import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.AreasBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.CalculateBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.DeliveryBean;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.HuoqiBean;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderCreateBean;
import com.dalvovex.qiyinhui.model.PckBean;
import com.dalvovex.qiyinhui.model.ProductBean;
import com.dalvovex.qiyinhui.model.ProfingBean;
import com.dalvovex.qiyinhui.model.RePriceBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SignBean;
import com.dalvovex.qiyinhui.model.SpecifBean;
import com.dalvovex.qiyinhui.model.UpOrderBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Failures in most requests stop at BaseSubscriber.onError and the view hears nothing; only
 * getData, getAddShopCarSign, orderCreate and getSon also report an error to the view.
 */
public class ProductPresenter implements ProductContract.Presenter {

    /**
     * Set by field injection after the constructor has returned, so it is still null while the
     * constructor runs.
     */
    @Inject
    CommonModel commonModel;

    /**
     * Receives every result callback; set once by the constructor and set to null by unSubscribe,
     * which is why some error handlers test it before use.
     */
    private ProductContract.View mView;
    /**
     * Holds each request's Subscription so that unSubscribe can cancel them all together; it is
     * null after unSubscribe.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Dagger builds the presenter through this constructor with a view from its graph; the
     * composite is created here so that request methods can add to it straight away.
     */
    @Inject
    public ProductPresenter(ProductContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * There is nothing to start on attach, because each request begins only when the view calls
     * one of the methods below.
     */
    @Override
    public void subscribe() {
    }

    /**
     * Cancels every request still registered and releases the view, so late results are not
     * delivered to a screen that has gone.
     */
    @Override
    public void unSubscribe() {
        // The null check makes a second unSubscribe call harmless, since the first one nulled the
        // field; the hasSubscriptions check skips the call when nothing was ever added.
        if(compositeSubscription != null && compositeSubscription.hasSubscriptions()){
            compositeSubscription.unsubscribe();
        }
        // After this the presenter no longer holds the screen, which is why the error handlers
        // that check mView skip their view call.
        mView = null;
        // Every request method calls add on this field, so none of them may be called after this
        // point.
        compositeSubscription=null;
    }

    /**
     * Loads one product by id; the ProductBean goes to mView.onNext, and a normal end of the
     * stream goes to mView.onCompleted.
     */
    @Override
    public void getProductDetail(String id) {
        // subscribeOn moves the model's work onto the io scheduler and observeOn moves every
        // callback below onto the Android main thread, so the view is only touched from the UI
        // thread; every request method in this class follows the same pattern.
        Subscription subscription = CommonModel.getInstance().getProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductBean>() {

                    @Override
                    public void onNext(ProductBean data) {
                        // BaseSubscriber sees the value first and the view gets it second.
                        super.onNext(data);
                        mView.onNext(data);
                    }

                    // RxJava ends a stream with either onCompleted or onError and never both, so
                    // after a failure the view never gets onCompleted here.
                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only BaseSubscriber handles the failure; this request has no error
                        // callback on the view.
                        super.onError(e);
                    }
                });
        // Registering the subscription is what lets unSubscribe cancel this request if the screen
        // closes before the reply arrives.
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches delivery options for a product id and a type string, both passed to the model
     * unchanged.
     */
    @Override
    public void getDelivery(String id, String type) {
        Subscription subscription = CommonModel.getInstance().getDelivery(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ArrayList<DeliveryBean>>() {

                    @Override
                    public void onNext(ArrayList<DeliveryBean> list) {
                        super.onNext(list);
                        mView.onDeliveryNext(list);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDeliveryCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the chosen attribute child entries to the model as given and forwards the resulting
     * SpecifBean to onSpecifNext, then onSpecifCompleted on a normal end.
     */
    @Override
    public void getSpecif(List<ProductBean.DataBean.ProductAttParentVoBean.ChildVosBean> list) {
        Subscription subscription = CommonModel.getInstance().getSpecif(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SpecifBean>() {

                    @Override
                    public void onNext(SpecifBean bean) {
                        super.onNext(bean);
                        mView.onSpecifNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onSpecifCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Submits a RequestCalculateBean for calculation and forwards the CalculateBean to
     * onCalculateNext. getRePrice, getPckByNameId, queryTime, getRelation, addCollection,
     * getEvaluation, delCollection, getProofingPriceAndDate and orderCreate take the same request
     * type, and each passes it to the model method of the same name.
     */
    @Override
    public void getCalculate(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getCalculate(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CalculateBean>() {

                    @Override
                    public void onNext(CalculateBean bean) {
                        super.onNext(bean);
                        mView.onCalculateNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCalculateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Same request shape as getCalculate, but routed to the model's getRePrice, with results on
     * the onRePrice callbacks; failures stop at BaseSubscriber.
     */
    @Override
    public void getRePrice(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getRePrice(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RePriceBean>() {

                    @Override
                    public void onNext(RePriceBean bean) {
                        super.onNext(bean);
                        mView.onRePriceNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onRePriceCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Passes the request bean to the model's getPckByNameId and forwards the PckBean to
     * onPckByNameIdNext, then onPckByNameIdCompleted on a normal end.
     */
    @Override
    public void getPckByNameId(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getPckByNameId(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PckBean>() {

                    @Override
                    public void onNext(PckBean bean) {
                        super.onNext(bean);
                        mView.onPckByNameIdNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onPckByNameIdCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Queries a HuoqiBean for the request and reports it through onQueryTimeNext; the presenter
     * does not inspect the result.
     */
    @Override
    public void queryTime(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().queryTime(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<HuoqiBean>() {

                    @Override
                    public void onNext(HuoqiBean bean) {
                        super.onNext(bean);
                        mView.onQueryTimeNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onQueryTimeCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Forwards the model's RelationBean for the request to onRelationNext; repeated calls each add
     * their own subscription to the composite, so several can be in flight at once.
     */
    @Override
    public void getRelation(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getRelation(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<RelationBean>() {

                    @Override
                    public void onNext(RelationBean bean) {
                        super.onNext(bean);
                        mView.onRelationNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onRelationCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends an add request and hands the plain BaseModel reply to onCollectionNext; the presenter
     * does no checking of the reply itself.
     */
    @Override
    public void addCollection(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().addCollection(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        super.onNext(model);
                        mView.onCollectionNext(model);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches an EvaluationBean for the request and forwards it to onEvaluationNext, then
     * onEvaluationCompleted on a normal end.
     */
    @Override
    public void getEvaluation(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getEvaluation(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<EvaluationBean>() {

                    @Override
                    public void onNext(EvaluationBean bean) {
                        super.onNext(bean);
                        mView.onEvaluationNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onEvaluationCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Counterpart of addCollection with the same BaseModel reply type, reported on the
     * onDelCollection callbacks instead.
     */
    @Override
    public void delCollection(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().delCollection(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel bean) {
                        super.onNext(bean);
                        mView.onDelCollectionNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDelCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Requests the ProfingBean entries for one type string and passes the whole list to
     * onProofingNext in a single call.
     */
    @Override
    public void getProofingListByTypes(String type) {
        Subscription subscription = CommonModel.getInstance().getProofingListByTypes(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ArrayList<ProfingBean>>() {

                    @Override
                    public void onNext(ArrayList<ProfingBean> bean) {
                        super.onNext(bean);
                        mView.onProofingNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onProofingCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the request bean to the model and forwards the SampleBean reply to
     * onProofingPriceAndDateNext.
     */
    @Override
    public void getProofingPriceAndDate(RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().getProofingPriceAndDate(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SampleBean>() {

                    @Override
                    public void onNext(SampleBean bean) {
                        super.onNext(bean);
                        mView.onProofingPriceAndDateNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onProofingPriceAndDateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Queries the MainBean and returns it with the caller's isRefresh flag unchanged, so the view
     * can tell which kind of load a result answers; unlike most methods here, failures also reach
     * the view through onDataError.
     */
    @Override
    public void getData(boolean isRefresh) {
        Subscription subscription = CommonModel.getInstance().queryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MainBean>() {
                    // Adds nothing to BaseSubscriber.onStart, which runs as the subscription
                    // starts; the same holds for the other onStart overrides in this class.
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(MainBean bean) {
                        // The value goes straight to the view without passing through
                        // BaseSubscriber.onNext, which makes this the only request method in this
                        // class that skips it.
                        mView.onDataNext(isRefresh,bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // mView is null once unSubscribe has run, so the error callback is skipped
                        // for a screen that has gone.
                        if (mView!=null){
                            mView.onDataError(e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDataCompleted();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a SignBean for adding to the cart and forwards it to onAddShopCarSignNext.
     */
    @Override
    public void getAddShopCarSign() {
        Subscription subscription = CommonModel.getInstance().getAddShopCarSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SignBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(SignBean sign) {
                        super.onNext(sign);
                        mView.onAddShopCarSignNext(sign);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber handles the exception first; the view's callback that
                        // follows carries no exception, only the fact of failure.
                        super.onError(e);
                        if (mView!=null){
                            mView.onAddShopCarSignError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.onAddShopCarSignCompleted();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Creates an order from an address id plus the request bean and forwards the OrderCreateBean
     * to onOrderCreateNext; a failure calls onOrderCreateError with no details, after
     * BaseSubscriber has seen the exception.
     */
    @Override
    public void orderCreate(String addrId, RequestCalculateBean bean) {
        Subscription subscription = CommonModel.getInstance().orderCreate(addrId,bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<OrderCreateBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(OrderCreateBean bean) {
                        super.onNext(bean);
                        mView.onOrderCreateNext(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView!=null){
                            mView.onOrderCreateError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.onOrderCreateCompleted();
                    }

                });
        compositeSubscription.add(subscription);
    }

    /**
     * Passes parentId to the model unchanged and forwards the AreasBean to onGetSonNext; failures
     * are reported through onGetSonError without the exception.
     */
    @Override
    public void getSon(String parentId) {
        Subscription subscription = CommonModel.getInstance().getSon(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<AreasBean>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(AreasBean bean) {
                        super.onNext(bean);
                        mView.onGetSonNext(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView!=null){
                            mView.onGetSonError();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        mView.onGetSonCompleted();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches the BillInfoUserBean for a type and customer id pair and forwards it to
     * onBillinfoUserNext.
     */
    @Override
    public void billinfoUser(String type, String customerId) {
        Subscription subscription = CommonModel.getInstance().billinfoUser(type,customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BillInfoUserBean>() {
                    @Override
                    public void onNext(BillInfoUserBean bean) {
                        super.onNext(bean);
                        mView.onBillinfoUserNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onBillinfoUserCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Takes no input; the CountBean from the model goes to onCartCountNext, and a failure reaches
     * only BaseSubscriber.
     */
    @Override
    public void cartCount() {
        Subscription subscription = CommonModel.getInstance().cartCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CountBean>() {
                    @Override
                    public void onNext(CountBean bean) {
                        super.onNext(bean);
                        mView.onCartCountNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCartCountCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Submits a NewBillInfoBean and forwards the model's String reply as it is to
     * onNewBillinfoNext.
     */
    @Override
    public void newBillinfo(NewBillInfoBean infoBean) {
        Subscription subscription = CommonModel.getInstance().newBillinfo(infoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String bean) {
                        super.onNext(bean);
                        mView.onNewBillinfoNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onNewBillinfoCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the remark string to the model's upOrder and forwards the UpOrderBean to
     * onUpOrderNext; errors go only to BaseSubscriber.
     */
    @Override
    public void upOrder(String remark) {
        Subscription subscription = CommonModel.getInstance().upOrder(remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UpOrderBean>() {
                    @Override
                    public void onNext(UpOrderBean bean) {
                        super.onNext(bean);
                        mView.onUpOrderNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onUpOrderCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        compositeSubscription.add(subscription);
    }


}

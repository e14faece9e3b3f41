/*
 * Acts as the presenter for a category screen. Each request method starts a CommonModel call on
 * the io scheduler, delivers its result and then its completion to the view on the Android main
 * thread, and keeps the Subscription in one shared CompositeSubscription. unSubscribe cancels
 * every pending request and then drops both the view and the composite, so requests may only be
 * made between construction and unSubscribe. Failures go only to BaseSubscriber.onError. Under the
 * RxJava contract no onCompleted follows an error, so the view gets no completion callback for a
 * failed request.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.CategoryContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;
import com.dalvovex.qiyinhui.model.search.ProductsBean;
import com.dalvovex.qiyinhui.model.search.SearchBean;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryPresenter implements CategoryContract.Presenter {

    /**
     * Receives every result. It is set at construction and cleared by unSubscribe only after the
     * pending subscriptions have been cancelled.
     */
    private CategoryContract.View mView;
    //管理Subscription
    private CompositeSubscription compositeSubscription;
    /**
     * Filled by field injection through CategoryPresenter_MembersInjector. The request methods
     * below call CommonModel.getInstance() rather than reading this field.
     */
    @Inject
    CommonModel commonModel;

    /**
     * The view comes from constructor injection. The composite is created here so that every
     * request method can register its subscription at once.
     */
    @Inject
    public CategoryPresenter(CategoryContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void subscribe() {

    }



    @Override
    public void unSubscribe() {
        // The null check makes a second unSubscribe harmless, because the first call leaves the
        // composite null. hasSubscriptions skips the cancel when nothing was started.
        if (compositeSubscription != null) {
            if (compositeSubscription.hasSubscriptions()) {
                compositeSubscription.unsubscribe();
            }
        }
        // Clearing the references after cancelling releases the view. A request method called
        // after this point would fail when it adds to the null composite.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getCategory() {
        // Fetches the category data as a ShopBean. The network work runs on the io scheduler, and
        // observeOn moves the callbacks to the main thread so the view can update its widgets.
        Subscription subscription = CommonModel.getInstance().getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopBean>() {

                    // Runs only when the stream ends successfully, never after onError.
                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ShopBean shopBean) {
                        super.onNext(shopBean);
                        mView.onNext(shopBean);
                    }
                });

        // Registering the subscription lets unSubscribe cancel the request if the screen goes away
        // before the response arrives.
        compositeSubscription.add(subscription);
    }

    @Override
    public void getProducts(String value1,String value2,String value3,String value4,String value5,String value6,String value7,String value8,String value9 ) {
        // Passes the nine strings to CommonModel.getProducts unchanged and in the same order, so
        // their meaning is fixed by that call. Results arrive as a SearchBean through
        // onProductsNext, followed by onProductsCompleted.
        Subscription subscription = CommonModel.getInstance().getProducts(value1,value2,value3,value4,value5,value6,value7,value8,value9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SearchBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onProductsCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(SearchBean searchBean) {
                        super.onNext(searchBean);
                        mView.onProductsNext(searchBean);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void addCollection(RequestCalculateBean value) {
        // Submits the RequestCalculateBean through CommonModel.addCollection and forwards the
        // BaseModel reply to onCollectionNext, then onCollectionCompleted.
        Subscription subscription = CommonModel.getInstance().addCollection(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onCollectionNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void delCollection(RequestCalculateBean value) {
        // Follows the same flow as addCollection but uses CommonModel.delCollection and the
        // onDelCollection callbacks, so the view handles add and delete replies separately.
        Subscription subscription = CommonModel.getInstance().delCollection(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onCompleted() {
                        mView.onDelCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onDelCollectionNext(baseModel);
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void getProductsName(String value1,String value2,String values) {
        // Passes three strings unchanged to CommonModel.getProductsName. The ProductsBean reply
        // goes to onProductsNameNext, then onProductsNameCompleted.
        Subscription subscription = CommonModel.getInstance().getProductsName(value1,value2,values)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ProductsBean>() {

                    @Override
                    public void onCompleted() {
                        mView.onProductsNameCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ProductsBean productsBean) {
                        super.onNext(productsBean);
                        mView.onProductsNameNext(productsBean);
                    }
                });

        compositeSubscription.add(subscription);
    }
}

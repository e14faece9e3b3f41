/*
 * Drives the home screen's network requests. Each of the four request methods takes an Observable
 * from the CommonModel singleton, runs it on the IO scheduler, delivers the result on the Android
 * main thread and routes it to the matching MainView callbacks. Every subscription is added to one
 * CompositeSubscription, so unSubscribe can cancel them together and drop the view. The request
 * methods depend on that composite, so they must be called before unSubscribe.
 */
package com.dalvovex.qiyinhui.presenter;

import android.content.Context;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.constant.MainContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 首页
 */
public class MainPresenter implements MainContract.MainPresenter {

    private MainContract.MainView mView;
    private Context mContext;
    /**
     * Holds every in-flight request; unSubscribe sets it to null.
     */
    private CompositeSubscription compositeSubscription;

    public MainPresenter(MainContract.MainView mView, Context context) {
        this.mView = mView;
        this.mContext = context;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Unsubscribing stops pending results from reaching the view; the hasSubscriptions check
        // skips the call when no request was ever started.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Releasing the view lets it be collected after the screen goes away; the error callbacks
        // check for this null.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getData(boolean isPull) {
        // The subscriber keeps isPull and hands it back with the result, so the view knows which
        // kind of load produced the data; the presenter's Context is passed on to BaseSubscriber.
        compositeSubscription.add(CommonModel.getInstance().queryData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MainBean>(mContext) {
                    @Override
                    public void onNext(MainBean bean) {
                        mView.onNext(isPull, bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so BaseSubscriber's own error handling happens
                        // even when the view is already gone.
                        super.onError(e);
                        if (mView != null) {
                            mView.onError(e);
                        }
                    }
                }));
    }

    @Override
    public void getCategory() {
        // Same threading and cleanup as getData; the category result goes to the onCategory
        // callbacks, and an error reaches the view without its Throwable.
        compositeSubscription.add(CommonModel.getInstance().getCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ShopBean>(mContext) {
                    @Override
                    public void onNext(ShopBean bean) {
                        mView.onCategoryNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCategoryCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onCategoryError();
                        }
                    }
                }));
    }

    @Override
    public void addCollection(RequestCalculateBean requestBody) {
        // Sends requestBody as given; the view receives only the plain BaseModel reply, and
        // onCollectionError gets no exception details.
        compositeSubscription.add(CommonModel.getInstance().addCollection(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(mContext) {
                    @Override
                    public void onNext(BaseModel model) {
                        mView.onCollectionNext(model);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onCollectionError();
                        }
                    }
                }));
    }

    @Override
    public void delCollection(RequestCalculateBean requestBody) {
        // Mirrors addCollection but uses the onDelCollection callbacks, so the view can tell which
        // of the two requests answered.
        compositeSubscription.add(CommonModel.getInstance().delCollection(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(mContext) {
                    @Override
                    public void onNext(BaseModel model) {
                        mView.onDelCollectionNext(model);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDelCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onDelCollectionError();
                        }
                    }
                }));
    }
}

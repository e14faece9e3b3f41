/*
 * Presenter with two requests: getCollect loads one page of a given type, and delCollection sends
 * a RequestCalculateBean, with each result going to its own view callbacks. Both requests come
 * from CommonModel.getInstance(), run on the io scheduler and are observed on the main thread.
 * Both are tracked in one CompositeSubscription, so unSubscribe can cancel them together and
 * release the view.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.CollectContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CollectBean;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CollectPresenter implements CollectContract.Presenter {
    @Inject
    CommonModel commonModel;

    private CollectContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    public CollectPresenter(CollectContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // The null check makes a repeated unSubscribe call harmless, since the first one leaves
        // the field null.
        if (null != compositeSubscription && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getCollect(String type, String page, String pageSize) {
        // Must not be called after unSubscribe, because the holder is null then. type, page and
        // pageSize pass through unchanged as strings, and no range or empty check happens here.
        compositeSubscription.add(CommonModel.getInstance()
                .getCollect(type,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<CollectBean>() {
                    @Override
                    public void onNext(CollectBean collectBean) {
                        super.onNext(collectBean);
                        mView.onNext(collectBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no callback on failure, since RxJava never calls
                        // onCompleted after onError.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void delCollection(RequestCalculateBean requestCalculateBean) {
        // The reply is a plain BaseModel, reported to onDelCollectionNext and
        // onDelCollectionCompleted so the view can tell it apart from a page load.
        compositeSubscription.add(CommonModel.getInstance()
                .delCollection(requestCalculateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onDelCollectionNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onDelCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }


}

/*
 * Runs scene and collection requests against the shared CommonModel instance and hands the results
 * to the attached SceneContract.View. Each request method builds an Observable, does the work on
 * the RxJava IO scheduler, delivers callbacks on the Android main thread, and adds the
 * subscription to one CompositeSubscription. Success goes to the view's matching
 * onNext/onCompleted pair, while errors stop at BaseSubscriber. The view must call unSubscribe
 * when it detaches, and no request method may be called after that.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.SceneContract;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SceneBean;
import com.dalvovex.qiyinhui.model.ScenesBean;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScenePresenter implements SceneContract.Presenter {
    /**
     * Every success callback below dereferences this, so it must stay non-null while requests are
     * in flight; unSubscribe clears it.
     */
    private SceneContract.View mView;
    /**
     * Collects every in-flight request so unSubscribe can cancel them in one call; once nulled
     * there, a later request method throws NullPointerException at add.
     */
    private CompositeSubscription compositeSubscription;
    @Inject
    CommonModel commonModel;

    @Inject
    public ScenePresenter(SceneContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        // Cancelling first stops pending callbacks from reaching the view that is about to be
        // nulled.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Cleared even when nothing was cancelled, so the presenter cannot be reused after this.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void getScenes(String sceneId, String pageSize, String page) {
        // The paging arguments go to the model as strings, unchanged.
        compositeSubscription.add(CommonModel.getInstance().getScenes(sceneId, pageSize, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SceneBean>() {

                    @Override
                    public void onNext(SceneBean sceneBean) {
                        super.onNext(sceneBean);
                        mView.onNext(sceneBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the base handling runs, and Rx never follows onError with
                        // onCompleted, so on failure the view gets neither callback.
                        super.onError(e);

                    }
                }));
    }

    @Override
    public void addCollection(RequestCalculateBean requestCalculateBean) {
        // Success reaches the view as onCollectionNext and then onCollectionCompleted; failure
        // tells the view nothing.
        compositeSubscription.add(CommonModel.getInstance().addCollection(requestCalculateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.onCollectionNext(baseModel);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCollectionCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void delCollection(RequestCalculateBean requestCalculateBean) {
        // Same shape as addCollection, reported through the del-collection callbacks.
        compositeSubscription.add(CommonModel.getInstance().delCollection(requestCalculateBean)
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

    @Override
    public void getScenesSortList() {

        // Loads the sort list with no arguments and reports it through the sort-list callbacks.
        compositeSubscription.add(CommonModel.getInstance().getScenesSortList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScenesBean>() {

                    @Override
                    public void onNext(ScenesBean scenesBean) {
                        super.onNext(scenesBean);
                        mView.onScenesSortListNext(scenesBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onScenesSortListCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getScenesList(String orderSort, String lastScenesId, String limit) {
        // Reports through the same onScenesSortListNext/Completed callbacks as getScenesSortList,
        // so the view cannot tell which call produced a result.
        compositeSubscription.add(CommonModel.getInstance().getScenesList(orderSort, lastScenesId, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<ScenesBean>() {

                    @Override
                    public void onNext(ScenesBean scenesBean) {
                        super.onNext(scenesBean);
                        mView.onScenesSortListNext(scenesBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onScenesSortListCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

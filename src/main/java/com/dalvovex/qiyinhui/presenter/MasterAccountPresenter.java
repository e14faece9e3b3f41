/*
 * Handles the master account screen's two edits: uploading a header picture file and sending user
 * edits. Each is an Observable from the CommonModel singleton that runs on the IO scheduler and
 * reports to the view on the main thread. Both subscriptions live in one CompositeSubscription
 * that unSubscribe cancels before clearing the view, so requests must start before that call.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.contract.MasterAccountContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.UserEditBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 主账号信息：头像、昵称
 */
public class MasterAccountPresenter implements MasterAccountContract.Presenter {

    private MasterAccountContract.View mView;
    /**
     * Becomes null after unSubscribe, so no request can be added afterwards.
     */
    private CompositeSubscription compositeSubscription;

    public MasterAccountPresenter(MasterAccountContract.View mView) {
        this.mView = mView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unSubscribe() {
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        // Dropping the view reference keeps finished or cancelled requests from holding on to the
        // screen.
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void upLoadHeaderPic(File file) {
        // The File is passed on unchanged; unlike the subscribers in MainPresenter and
        // MePresenter, this BaseSubscriber is built without a Context.
        compositeSubscription.add(CommonModel.getInstance().upLoadHeaderPic(file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UploadBean>() {
                    @Override
                    public void onNext(UploadBean uploadBean) {
                        mView.onNext(uploadBean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // BaseSubscriber's handling runs first; the view is told only that the
                        // upload failed, without the exception.
                        super.onError(e);
                        if (mView != null) {
                            mView.onError();
                        }
                    }
                }));
    }

    @Override
    public void userEdit(RequestPayBean body) {
        // The edit body is a RequestPayBean and the reply a UserEditBean. Results go to the
        // onUserEdit callbacks, kept apart from the upload callbacks so the view knows which
        // request finished.
        compositeSubscription.add(CommonModel.getInstance().userEdit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserEditBean>() {
                    @Override
                    public void onNext(UserEditBean bean) {
                        mView.onUserEditNext(bean);
                    }

                    @Override
                    public void onCompleted() {
                        mView.onUserEditCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.onUserEditError();
                        }
                    }
                }));
    }
}

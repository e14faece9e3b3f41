/*
 * Handles login for the view: password login, code login and sending a code. Each request runs
 * through CommonModel.getInstance() on the io scheduler, with results on the Android main thread
 * routed to a separate set of view callbacks. Unlike the other presenters here, the constructor
 * fills its own @Inject fields by building a login component, even when the presenter is created
 * with a plain new. All Subscriptions are held in one CompositeSubscription; unSubscribe cancels
 * them and then nulls the view and the composite, after which no request may be made.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.base.BaseSubscriber;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.contract.LoginContract;
import com.dalvovex.qiyinhui.login.DaggerLoginComponent;
import com.dalvovex.qiyinhui.login.LoginModule;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.model.LoginModel;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    private CompositeSubscription compositeSubscription;

    @Inject
    CommonModel commonModel;

    @Inject
    public LoginPresenter(LoginContract.View view) {
        mView = view;
        this.compositeSubscription = new CompositeSubscription();
        // Must follow the mView assignment, because inject() hands mView to the LoginModule.
        inject();
    }

    private void inject() {
        // Builds the login component on top of the application's component, with a LoginModule
        // wrapping this view, and uses it to fill this instance's @Inject fields.
        DaggerLoginComponent.builder()
                .qiyinhuiAppComponent(MyApplication.getAppComponent())
                .loginModule(new LoginModule(mView))
                .build()
                .inject(this);
    }

    @Override
    public void unSubscribe() {
        // Cancelling first keeps a late response from calling a view that is about to be nulled.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }
        mView = null;
        compositeSubscription = null;
    }

    @Override
    public void login(String userName, String password) {
        // Success goes to onNext and onCompleted; failure runs BaseSubscriber's handling and then
        // the view's onError.
        compositeSubscription.add(CommonModel.getInstance().login(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginModel>(){
                    @Override
                    public void onNext(LoginModel loginModel) {
                        mView.onNext(loginModel);
                    }
                    @Override
                    public void onCompleted() {
                        mView.onCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                         mView.onError();
                    }
                })
        );
    }

    @Override
    public void loginWithCode(String userName, String code) {
        // Same flow as login, but reported through the code-specific callbacks onCodeNext,
        // onCodeCompleted and onCodeError.
        compositeSubscription.add(CommonModel.getInstance().loginWithCode(userName, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<LoginModel>(){
                    @Override
                    public void onNext(LoginModel loginModel) {
                        mView.onCodeNext(loginModel);
                    }
                    @Override
                    public void onCompleted() {
                         mView.onCodeCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onCodeError();
                    }
                })
        );
    }

    @Override
    public void getCode(String phone) {
        // Errors here stop at BaseSubscriber; only success and completion reach the view, through
        // sendNext and sendCompleted.
        compositeSubscription.add(CommonModel.getInstance().getCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseModel>(){
                    @Override
                    public void onNext(BaseModel baseModel) {
                        super.onNext(baseModel);
                        mView.sendNext(baseModel);
                    }
                    @Override
                    public void onCompleted() {
                        mView.sendCompleted();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void subscribe() {

    }
}

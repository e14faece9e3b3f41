/*
 * Declares the MVP pair for login. Presenter logs in with a password or with a code, or requests a
 * code, and View gets both login results as LoginModel. The code request reports only through
 * sendNext and sendCompleted and has no error callback.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.LoginModel;

public interface LoginContract {
    interface View extends BaseView {
        void onNext(LoginModel loginModel);

        void onCompleted();

        void onError();

        void onCodeNext(LoginModel loginModel);

        void onCodeCompleted();

        void onCodeError();

        void sendCompleted();

        void sendNext(BaseModel baseModel);

    }

    interface Presenter extends BasePresenter {
        void login(String phoneNum, String password);
        void getCode(String phoneNum);
        void loginWithCode(String phoneNum, String code);
    }
}

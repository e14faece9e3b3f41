/*
 * Declares the MVP pair for the forget flow: Presenter requests a code for a phone number and
 * submits the number, code and new password. View gets both results as BaseModel, and the code
 * request has next and completed callbacks but no error callback of its own.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;

public interface FindContract {
    interface View extends BaseView {
        void onNext(BaseModel baseModel);

        void onCompleted();

        void onError();

        void sendCompleted();

        void sendNext(BaseModel baseModel);

    }

    interface Presenter extends BasePresenter {
        void forget(String phoneNum, String code, String password);

        void getCode(String phoneNum);
    }
}

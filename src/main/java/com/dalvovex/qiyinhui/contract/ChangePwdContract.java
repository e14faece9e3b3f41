/*
 * Declares the MVP pair for changing a password: Presenter sends a RequestPayBean body, and View
 * gets a ChangePwdBean result, a completion call or an error call.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.ChangePwdBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

public interface ChangePwdContract {

    interface View extends BaseView {

        void onNext(ChangePwdBean list);

        void onCompleted();

        void onError();

    }

    interface Presenter extends BasePresenter {

        void updatePassWord(RequestPayBean body);

    }

}

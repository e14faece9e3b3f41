/*
 * Declares the MVP pair for the Me screen. MePresenter loads user info, help entries and order
 * counts, and none of these requests takes arguments. MeView has a next, completed and error
 * callback for each of the three.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.CountBean;
import com.dalvovex.qiyinhui.model.QAHelpBean;
import com.dalvovex.qiyinhui.model.UserInfoBean;

public interface MeContract {

    interface MeView extends BaseView {

        void onNext(UserInfoBean list);

        void onCompleted();

        void onError();

        void onHelpNext(QAHelpBean bean);

        void onHelpCompleted();

        void onHelpError();

        void onOrderCountNext(CountBean bean);

        void onOrderCountCompleted();

        void onOrderCountError();


    }

    interface MePresenter extends BasePresenter {

        void getUserInfo();

        void getHelp();

        void orderCount();

    }

}

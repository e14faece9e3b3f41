/*
 * Declares the MVP pair for notifications: Presenter loads a user's notifications by page and page
 * size, both passed as strings, and View gets the NotificationBean, a completion call or an error
 * call.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.NotificationBean;

public interface NotificationContract {

    interface View extends BaseView {

        void onNext(NotificationBean list);

        void onCompleted();

        void onError();

    }

    interface Presenter extends BasePresenter {

        void getNotification(String user_id,String page,String page_size);

    }

}

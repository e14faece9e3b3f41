/*
 * Contract with one request, carInfo by order number, whose CarInfoBean result reaches the view
 * through onNext, with onCompleted and onError as the other outcomes.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public interface PublicPayWaitContract {
    //View
    interface View extends BaseView {
        void onNext(CarInfoBean orderBean);

        void onCompleted();

        void onError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void carInfo(String orderNo);
    }
}

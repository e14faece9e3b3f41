/*
 * Contract with carInfo by order number, returning a CarInfoBean to onNext, and cancelShouHou by
 * refund id, returning a BaseModel to its own trio.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;

public interface WeiKuanContract {
    //View
    interface View extends BaseView {
        void onNext(CarInfoBean orderBean);

        void onCompleted();

        void onError();

        void onCancelShouHouNext(BaseModel path);
        void onCancelShouHouCompleted();
        void onCancelShouHouError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void carInfo(String orderNo);
        /**
         * Same request name and argument as in OrderContract and OrderDetailContract, but reported
         * through this View's callbacks.
         */
        void cancelShouHou(String refundId);//撤销售后
    }
}

/*
 * Contract with two lookups by order id, getExpress and getExpress01, that both return an
 * ExpressBean but to different callbacks. A third request, orderExpress, takes a NewBillInfoBean
 * and returns an OrderExpressBean.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.order.ExpressBean;

public interface OrderExpressContract {
    //View
    interface View extends BaseView {
        void onNext(ExpressBean orderBean);

        void onCompleted();

        void onError();

        void onOrderExpressNext(OrderExpressBean path);
        void onOrderExpressCompleted();
        void onOrderExpressError();

        /**
         * Receives the ExpressBean from getExpress01, kept apart from onNext so the results of the
         * two lookups reach different methods.
         */
        void on01Next(ExpressBean orderBean);
        void on01Completed();
        void on01Error();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void getExpress(String orderId);
        void getExpress01(String orderId);
        void orderExpress(NewBillInfoBean map);
    }
}

/*
 * Declares the MVP pair for the JieSuan screen. Presenter loads car info for a user and partial
 * info for an order, and places an order payment or a public order payment from a RequestPayBean.
 * View has a next, completed and error callback for each of the four requests. The two payment
 * requests return different types: PayBean and CarResult.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.PartialBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

public interface JieSuanContract {
    interface View extends BaseView {
        void onCarInfoNext(CarInfoBean bean);
        void onCarInfoCompleted();
        void onCarInfoError();
        void onPartialInfoNext(PartialBean bean);
        void onPartialInfoCompleted();
        void onPartialInfoError();
        void onOrderPayNext(PayBean bean);
        void onOrderPayCompleted();
        void onOrderPayError();
        void onOrderPayPublicNext(CarResult bean);
        void onOrderPayPublicCompleted();
        void onorderPayPublicError();
    }

    interface Presenter extends BasePresenter {
        void carInfo(String user_id);
        void partialInfo(String order_id,boolean isAction);
        void orderPay(RequestPayBean body);
        void orderPayPublic(RequestPayBean body);
    }
}

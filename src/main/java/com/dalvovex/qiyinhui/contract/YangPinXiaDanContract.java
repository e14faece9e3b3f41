/*
 * Contract for carInfo by order number, orderPay with a RequestPayBean returning a PayBean, and
 * samplePostagePrice returning a PostAgePriceBean. Each request has its own Next, Completed and
 * Error trio.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.PostAgePriceBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

public interface YangPinXiaDanContract {
    //View
    interface View extends BaseView {
        void onNext(CarInfoBean orderBean);

        void onCompleted();

        void onError();

        void onOrderPayNext(PayBean path);
        void onOrderPayCompleted();
        void onOrderPayError();

        void onSamplePostagePriceNext(PostAgePriceBean path);
        void onSamplePostagePriceCompleted();
        void onSamplePostagePriceError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void orderPay(RequestPayBean map);
        void carInfo(String orderNo);
        /**
         * Spread id and quantity are both strings; the PostAgePriceBean result reaches
         * onSamplePostagePriceNext.
         */
        void samplePostagePrice(String spreadId, String quantity);
    }
}

/*
 * Contract for refundSubmit with a NewBillInfoBean, refundDetails by refund id and uploadPic with
 * a File. Each request reports to a Next, Completed and Error trio of its own.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.RefundDetailBean;

import java.io.File;

public interface ShouHouContract {
    //View
    interface View extends BaseView {
        /**
         * Unprefixed trio carrying the RefundDetailBean, matching refundDetails, the one request
         * without a same-named callback.
         */
        void onNext(RefundDetailBean refundDetailBean);

        void onCompleted();

        void onError();

        void onUploadPicNext(UploadBean path);
        void onUploadPicCompleted();
        void onUploadPicError();

        void onRefundSubmitNext(BaseModel path);
        void onRefundSubmitCompleted();
        void onRefundSubmitError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void refundSubmit(NewBillInfoBean billInfo);//售后
        void refundDetails(String refundId);//售后
        void uploadPic(File file);
    }
}

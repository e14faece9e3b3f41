/*
 * Contract for a pay-public screen. Presenter calls orderPayPublicInfo, orderPayPublicConfirm and
 * spreadPaypublic, each with a RequestPayBean, and uploadPic with a File. View gets each outcome
 * through its own Next, Completed and Error trio.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.jiesuan.OrderPayPublicInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;

import java.io.File;

public interface PublicPayContract {
    //View
    interface View extends BaseView {
        /**
         * Unprefixed trio carrying the OrderPayPublicInfoBean, matching orderPayPublicInfo, the
         * one request without a same-named callback.
         */
        void onNext(OrderPayPublicInfoBean orderBean);

        void onCompleted();

        void onError();

        void onOrderPayPublicConfirmNext(BaseModel path);
        void onOrderPayPublicConfirmCompleted();
        void onOrderPayPublicConfirmError();

        void onUploadPicNext(UploadBean path);
        void onUploadPicCompleted();
        void onUploadPicError();

        void onSpreadPaypublicNext(BaseModel path);
        void onSpreadPaypublicCompleted();
        void onSpreadPaypublicError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void orderPayPublicInfo(RequestPayBean map);
        void orderPayPublicConfirm(RequestPayBean map);
        /**
         * Picture goes in as a File; the UploadBean result reaches onUploadPicNext.
         */
        void uploadPic(File file);
        void spreadPaypublic(RequestPayBean map);
    }
}

/*
 * Pairs a View and Presenter for a screen that loads an order's detail, uploads a picture file and
 * submits orderComment with a NewBillInfoBean. Each request reports through its own Next,
 * Completed and Error callbacks.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;

import java.io.File;

public interface PingJiaContract {
    //view
    interface View extends BaseView{
        void onNext(OrderDetailBean orderDeatail);
        void onCompleted();
        void onError();

        /**
         * Carries an UploadBean, not an OrderDetailBean, though the parameter reuses onNext's
         * name.
         */
        void onUploadPicNext(UploadBean orderDeatail);
        void onUploadPicCompleted();
        void onUploadPicError();

        void onOrderCommentNext(BaseModel path);
        void onOrderCommentCompleted();
        void onOrderCommentError();
    }
    //presenter
    interface Presenter extends BasePresenter{
        void orderComment(NewBillInfoBean map);
        // 获取订单详情
        void orderDetail(String orderId);

        /**
         * Takes a java.io.File rather than a path string or bytes, so the image must exist on disk
         * before the call.
         */
        void uploadPic(File file);
    }
}

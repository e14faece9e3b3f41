/*
 * Contract for a single-order detail screen. Presenter starts requests keyed by an order id,
 * refund id or child order number, or built from a NewBillInfoBean. View receives each outcome
 * through a Next, Completed and Error trio. Several requests repeat names used in OrderContract,
 * but the two View interfaces are separate types, so changing a callback in one leaves the other
 * untouched.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.order.OrderDetailBean;
import com.dalvovex.qiyinhui.model.order.PayDetailBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

public interface OrderDetailContract {
    //view
    interface View extends BaseView{
        /**
         * Unprefixed trio carrying an OrderDetailBean with no same-named Presenter method;
         * orderDetail is the request without a same-named callback.
         */
        void onNext(OrderDetailBean orderBean);
        void onCompleted();
        void onError();

        void onCancelOrderNext(BaseModel path);
        void onCancelOrderCompleted();
        void onCancelOrderError();

        void onOrderTakeNext(BaseModel path);
        void onOrderTakeCompleted();
        void onOrderTakeError();

        /**
         * Named in the plural to match getPayDetails, while the payload type is the singular
         * PayDetailBean.
         */
        void onPayDetailsNext(PayDetailBean payDetailsBean);
        void onPayDetailsCompleted();
        void onPayDetailsError();

        /**
         * Receives the SpreadInfoBean for spreadInfo, keyed by order id.
         */
        void onSpreadInfoNext(SpreadInfoBean payDetailsBean);
        void onSpreadInfoCompleted();
        void onSpreadInfoError();

        void onDesignOkNext(BaseModel path);
        void onDesignOkCompleted();
        void onDesignOkError();

        void onBillInfoSubmitNext(BaseModel path);
        void onBillInfoSubmitCompleted();
        void onBillInfoSubmitError();
        //撤销售后
        void onCancelShouHouNext(BaseModel path);
        void onCancelShouHouCompleted();
        void onCancelShouHouError();
        //删除售后
        void onDelShouHouNext(BaseModel path);
        void onDelShouHouCompleted();
        void onDelShouHouError();
        //获取售后编号
        void onBillinfoUserNext(BillInfoUserBean billInfoUserBean);
        void onBillinfoUserCompleted();
        void onBillinfoUserError();
    }

    //presenter
    interface Presenter extends BasePresenter{
        // 获取订单详情
        void orderDetail(String orderId);
        void cancelOrder(String orderId);
        void orderTake(NewBillInfoBean map);
        /**
         * Order id only; the pay detail comes back through onPayDetailsNext.
         */
        void getPayDetails(String orderId);
        void spreadInfo(String orderId);
        void designOk(NewBillInfoBean map);
        void billInfoSubmit(NewBillInfoBean map);
        void billinfoUser(String childOrderNo, String id);//获取售后编号
        void cancelShouHou(String refundId);//撤销售后
        void delShouHou(String refundId);
    }
}

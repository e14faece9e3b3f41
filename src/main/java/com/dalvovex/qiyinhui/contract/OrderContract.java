/*
 * Defines both sides of an order-list screen's view and presenter pairing. Presenter holds the
 * requests a screen can start: order lists, cancelOrder, express, take, contract, design,
 * logistics, addresses, billInfoSubmit, billinfoUser and the ShouHou calls. View holds the
 * callbacks that receive each outcome as a trio of a Next method carrying the result, a Completed
 * method and an Error method. An implementing screen must supply every callback, since all are
 * abstract. Neither interface declares fields, so the only data passed between them is the model
 * beans given as arguments.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.AllAddressBean;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.ContractBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;
import com.dalvovex.qiyinhui.model.OrderBean;
import com.dalvovex.qiyinhui.model.OrderExpressBean;
import com.dalvovex.qiyinhui.model.RefundAddressBean;

public interface OrderContract {
    //View
    interface View extends BaseView {
        /**
         * Unprefixed trio carrying an OrderBean and the only trio without a Presenter method of
         * the same name; getOrderList is likewise the only request without a same-named callback.
         */
        void onNext(OrderBean orderBean);
        void onCompleted();
        void onError();

        void onCancelOrderNext(BaseModel path);
        void onCancelOrderCompleted();
        void onCancelOrderError();

        void onOrderExpressNext(OrderExpressBean path);
        void onOrderExpressCompleted();
        void onOrderExpressError();

        /**
         * Matches getAddress by name and carries a RefundAddressBean, while the result of
         * getAllAddress arrives separately as an AllAddressBean through onAllAddressNext.
         */
        void onAddressNext(RefundAddressBean path);
        void onAddressCompleted();
        void onAddressError();

        void onOrderTakeNext(BaseModel path);
        void onOrderTakeCompleted();
        void onOrderTakeError();

        void onContractNext(ContractBean contractBean);
        void onContractCompleted();
        void onContractError();

        void onDesignNext(BaseModel path);
        void onDesignCompleted();
        void onDesignError();

        void onDesignOkNext(BaseModel path);
        void onDesignOkCompleted();
        void onDesignOkError();

        void onUpLogisticsNext(BaseModel path);
        void onUpLogisticsCompleted();
        void onUpLogisticsError();

        void onAllAddressNext(AllAddressBean addressBean);
        void onAllAddressCompleted();
        void onAllAddressError();

        void onBillInfoSubmitNext(BaseModel path);
        void onBillInfoSubmitCompleted();
        void onBillInfoSubmitError();
        //获取售后编号
        void onBillinfoUserNext(BillInfoUserBean billInfoUserBean);
        void onBillinfoUserCompleted();
        void onBillinfoUserError();
        //撤销售后
        void onCancelShouHouNext(BaseModel path);
        void onCancelShouHouCompleted();
        void onCancelShouHouError();
        //删除售后
        void onDelShouHouNext(BaseModel path);
        void onDelShouHouCompleted();
        void onDelShouHouError();

    }

    //presenter
    interface Presenter extends BasePresenter{
        /**
         * Status and paging values are typed as strings, so callers convert numbers before
         * calling.
         */
        void getOrderList(String status, String pageNum, String currentCount);
        void cancelOrder(String orderId);
        void orderExpress(NewBillInfoBean map);
        void orderTake(NewBillInfoBean map);
        void contract(NewBillInfoBean map);
        void design(String orderId);
        void designOk(NewBillInfoBean map);
        /**
         * The only request here that takes both a bare order id and a NewBillInfoBean; the others
         * take either strings or a single bean.
         */
        void upLogistics(String orderId, NewBillInfoBean map);
        void getAllAddress();
        void getAddress(String addressId);
        void billInfoSubmit(NewBillInfoBean map);
        /**
         * Takes a child order number and a separate id; the result comes back as a
         * BillInfoUserBean through onBillinfoUserNext.
         */
        void billinfoUser(String childOrderNo, String id);//获取售后编号
        void cancelShouHou(String refundId);//撤销售后
        void delShouHou(String refundId);
    }
}

/*
 * Contract pairing a presenter that lists and deletes bill info with a view that receives each
 * request's result, completion or error through separate callbacks.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BillInfoBean;
import com.dalvovex.qiyinhui.model.BillInfoDelBean;

public interface FaPiaoContract {

    interface View extends BaseView {

        void onNext(BillInfoBean b);

        void onCompleted();

        void onError();

        /**
         * Deletion reports through its own trio of callbacks, apart from the listing callbacks
         * above.
         */
        void onBillInfoDelNext(BillInfoDelBean bean);

        void onBillInfoDelCompleted();

        void onBillInfoDelError();
    }


    interface Presenter extends BasePresenter {


        void billInfoDel(String billInfo_id);

        /**
         * Paging and status filter arrive as strings.
         */
        void getBillInfoList(String pageSize,String page,String status);


    }
}

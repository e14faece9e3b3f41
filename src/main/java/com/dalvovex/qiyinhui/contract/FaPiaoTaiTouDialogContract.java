/*
 * Declares the MVP pair for the FaPiaoTaiTou dialog: Presenter fetches invoice data for an order
 * id, and View gets the InvoiceBean, a completion call or an error call.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.InvoiceBean;

public interface FaPiaoTaiTouDialogContract {
    interface View extends BaseView {
        void onInvoiceNext(InvoiceBean invoiceBean);

        void onInvoiceCompleted();

        void onInvoiceError();
    }

    interface Presenter extends BasePresenter {
        void getInvoice(String order_id);

    }
}

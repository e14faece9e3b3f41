/*
 * Declares the MVP pair for bill information. Presenter lists a user's entries by page, creates
 * and edits entries from a NewBillInfoBean, and deletes a list of ids. View has callbacks for each
 * request. Creation reports back a single id string, while editing has only completed and error
 * callbacks and no next callback.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.BillInfoUserBean;
import com.dalvovex.qiyinhui.model.NewBillInfoBean;

import java.util.List;

public interface BillInfoContract {
    interface View extends BaseView {
        void onNext(BillInfoUserBean billInfoUserBean);

        void onCompleted();

        void onError();

        void onNewBillinfoNext(String BillinfoID);

        void onNewBillinfoCompleted();

        void onNewBillinfoError();

        void onEidtBillinfoCompleted();

        void onEidtBillinfoError();

        void onDeleteBillinfoNext(BaseModel billinfoTemplate);

        void onDeleteBillinfoCompleted();

        void onDeleteBillinfoError();
    }

    interface Presenter extends BasePresenter {
        void billinfoUser(String user_id, String page);

        void newBillinfo(NewBillInfoBean InfoBean);

        void eidtBillinfo(NewBillInfoBean newBillInfoBean);

        void deleteBillinfo(List<String> delectID);
    }
}

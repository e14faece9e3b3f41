/*
 * Declares the MVP pair for the address dialog: Presenter requests relation data with a
 * RequestCalculateBean, and View gets the RelationBean result, a completion call or an error call.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

public interface AddressDialogContract {
    interface View extends BaseView {
        void onRelationNext(RelationBean relationBean);

        void onRelationCompleted();

        void onRelationError();
    }

    interface Presenter extends BasePresenter {
        void getRelation(RequestCalculateBean requestCalculateBean);

    }
}

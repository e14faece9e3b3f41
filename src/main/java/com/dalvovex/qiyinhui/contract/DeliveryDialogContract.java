/*
 * Declares the MVP pair for the delivery dialog: Presenter requests evaluation data with a
 * RequestCalculateBean, and View receives the EvaluationBean, a completion call or an error call.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.EvaluationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

public interface DeliveryDialogContract {
    interface View extends BaseView {
        void onEvaluationNext(EvaluationBean b);

        void onEvaluationCompleted();

        void onEvaluationError();
    }

    interface Presenter extends BasePresenter {
        void getEvaluation(RequestCalculateBean requestCalculateBean);

    }
}

/*
 * Declares the MVP pair for the BuChaJia screen. Presenter loads spread info for an order and
 * starts a spread payment by WeiXin or by Zfb. View receives results through next, completed and
 * error callbacks, and both payment callback groups deliver a PayBean.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.jiesuan.PayBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.order.SpreadInfoBean;

public interface BuChaJiaContract {
    interface View extends BaseView {
        void onNext(SpreadInfoBean b);

        void onCompleted();
        void onSpreadPayWeiXinNext(PayBean b);

        void onSpreadPayWeiXinCompleted();

        void onSpreadPayWeiXinError();

        void onError();

        void onSpreadPayNext(PayBean bean);
        void onSpreadPayCompleted();
        void onSpreadPayError();
    }

    interface Presenter extends BasePresenter {
        void spreadInfo(String order_id);

        void spreadPayWeiXin(String order_id, RequestPayBean requestPayBean);

        void spreadPayZfb(String order_id, RequestPayBean requestPayBean);
    }
}

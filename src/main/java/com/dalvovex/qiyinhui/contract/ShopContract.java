/*
 * Contract with one argumentless request, getCategory, whose ShopBean result reaches the view
 * through onNext, with onCompleted and onError as the other outcomes.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.ShopBean;

public interface ShopContract {
    //view
    interface View extends BaseView {
        void onNext(ShopBean shopBean);

        void onCompleted();

        void onError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void getCategory();
    }
}

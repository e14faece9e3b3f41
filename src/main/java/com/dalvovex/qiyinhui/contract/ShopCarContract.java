/*
 * Contract for a cart screen. getCartList loads a ShopCarBean, and delCartList takes a
 * RequestCalculateBean and returns a BaseModel. mergeCarInfo sends a list of CarBean and returns a
 * CarResult. Each request reports to its own Next, Completed and Error trio.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopCarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarBean;
import com.dalvovex.qiyinhui.model.jiesuan.CarResult;

import java.util.List;

public interface ShopCarContract {
    //view
    interface View extends BaseView {
        void onCartListNext(ShopCarBean shopCarDatas);

        void onCartListCompleted();

        void onCartListError();

        void onDelCartListNext(BaseModel baseModel);

        void onDelCartListCompleted();

        void onDelCartListError();

        void onMergeCarInfoNext(CarResult carResult);

        void onMergeCarInfoCompleted();

        void onMergeCarInfoError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        void getCartList();
        void delCartList(RequestCalculateBean map);
        /**
         * Takes the CarBean list as a whole; the merged outcome comes back as one CarResult.
         */
        void mergeCarInfo(List<CarBean> carBeans);
    }
}

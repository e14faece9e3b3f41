/*
 * Contract for the getCode, register and chongXinZhuCe requests, each taking a single string.
 * Results come back as BaseModel.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;

public interface RegisterContract {
    //view
    interface View extends BaseView{
        void onNext(BaseModel baseModel);
        void onCompleted();
        void onError();

        /**
         * Only Next and Completed are declared for this pair and the chongXinZhuCe pair; onError
         * is the sole error callback in this View.
         */
        void sendNext(BaseModel baseModel);
        void sendCompleted();

        void chongXinZhuCeNext(BaseModel baseModel);
        void chongXinZhuCeCompleted();
    }
    //presenter
    interface Presenter extends BasePresenter{
        void getCode(String phone);
        /**
         * Takes one string named map rather than separate fields.
         */
        void register(String map);
        void chongXinZhuCe(String map);
    }
}

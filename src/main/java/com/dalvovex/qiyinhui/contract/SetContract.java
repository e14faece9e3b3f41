/*
 * Contract with a single argumentless request, zhuxiao, whose BaseModel result comes back through
 * onNext, with onCompleted and onError as the other outcomes.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;

public interface SetContract {
    //view
    interface View extends BaseView{
        void onNext(BaseModel baseModel);
        void onCompleted();
        void onError();
    }
    //presenter
    interface Presenter extends BasePresenter{
        void zhuxiao();
    }
}

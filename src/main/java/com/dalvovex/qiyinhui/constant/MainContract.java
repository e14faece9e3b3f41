/*
 * Declares the home screen's MVP pair. MainPresenter requests page data, the category tree, and
 * the adding or removing of a collection. MainView receives each outcome through its own group of
 * next, completed and error callbacks. onNext takes the same isPull flag that getData takes, so
 * the view can tell a pull refresh from any other load.
 */
package com.dalvovex.qiyinhui.constant;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.MainBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.ShopBean;

public interface MainContract {

    interface MainView extends BaseView {

        void onNext(boolean isPull, MainBean list);

        void onCompleted();

        /**
         * This is the only error callback that receives the Throwable; the other groups' error
         * callbacks take no arguments.
         */
        void onError(Throwable e);

        void onCategoryNext(ShopBean bean);

        void onCategoryCompleted();

        void onCategoryError();

        void onCollectionNext(BaseModel bean);

        void onCollectionCompleted();

        void onCollectionError();

        void onDelCollectionNext(BaseModel bean);

        void onDelCollectionCompleted();

        void onDelCollectionError();

    }

    interface MainPresenter extends BasePresenter {

        void getData(boolean isPull);

        void getCategory();

        void addCollection(RequestCalculateBean RequestBody);

        void delCollection(RequestCalculateBean RequestBody);

    }

}

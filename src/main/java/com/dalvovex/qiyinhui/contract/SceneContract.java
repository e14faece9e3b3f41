/*
 * Declares the view and presenter pair for scene data: the presenter asks for one scene page, a
 * scene list by type, a sorted scene list, or a collection add or delete. The view gets each
 * request's outcome through a matching next, completed and error callback.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;
import com.dalvovex.qiyinhui.model.SceneBean;
import com.dalvovex.qiyinhui.model.ScenesBean;

public interface SceneContract {
    //View
    interface View extends BaseView{
        /**
         * The parameter named path carries a SceneBean result.
         */
        void onNext(SceneBean path);
        void onCompleted();
        void onError();
        void onScenesListNext(ScenesBean path);
        void onScenesListCompleted();
        void onScenesListError();
        void onScenesSortListNext(ScenesBean path);
        void onScenesSortListCompleted();
        void onScenesSortListError();

        void onDelCollectionNext(BaseModel baseModel);
        void onDelCollectionCompleted();
        void onDelCollectionError();


        void onCollectionNext(BaseModel baseModel);
        void onCollectionCompleted();
        void onCollectionError();
    }

    //presenter
    interface Presenter extends BasePresenter{
        /**
         * Paging values are passed as strings.
         */
        void getScenes(String sceneId,String pageSize,String page);
        void getScenesList(String sceneTypeId,String page, String limit);
        void getScenesSortList();

        void delCollection(RequestCalculateBean map);
        void addCollection(RequestCalculateBean map);
    }
}

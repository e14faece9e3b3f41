/*
 * Declares the MVP pair for the collection list. Presenter loads a user's collection by page and
 * page size and removes entries with a RequestCalculateBean. View has next, completed and error
 * callbacks for loading and separate ones for removal.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.BaseModel;
import com.dalvovex.qiyinhui.model.CollectBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

public interface CollectContract {

    interface View extends BaseView {

        void onNext(CollectBean list);

        void onCompleted();

        void onError();

        void onDelCollectionNext(BaseModel bean);

        void onDelCollectionCompleted();

        void onDelCollectionError();

    }

    interface Presenter extends BasePresenter {

        void getCollect(String user_id,String page,String page_size);

        void delCollection(RequestCalculateBean RequestBody);

    }

}

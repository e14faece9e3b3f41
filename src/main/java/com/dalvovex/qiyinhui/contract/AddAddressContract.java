/*
 * Declares the MVP pair for the address editing screen. Presenter saves an address, fetches
 * relation data by page, deletes an address described by a key-value map, and sets a default
 * address. View has a next, completed and error callback for each of these four requests. Save,
 * delete and default results all arrive as AddAddressBean, while relation data arrives as
 * RelationBean.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.AddAddressBean;
import com.dalvovex.qiyinhui.model.RelationBean;
import com.dalvovex.qiyinhui.model.RequestCalculateBean;

import java.util.Map;

public interface AddAddressContract {
    interface View extends BaseView {
        void onAddressEditNext(AddAddressBean bean);
        void onAddressEditCompleted();
        void onAddressEditError();
        void onRelation2Next(RelationBean bean);
        void onRelation2Completed();
        void onRelation2Error();
        void onAddressDelNext(AddAddressBean bean);
        void onAddressDelCompleted();
        void onAddressDelError();
        void onAddressDefaultNext(AddAddressBean bean);
        void onAddressDefaultCompleted();
        void onAddressDefaultError();
    }

    interface Presenter extends BasePresenter {
        void addressEdit(RequestCalculateBean requestCalculateBean);
        void getRelation2(String page);
        void addressDel(Map hashMap);
        void addressDefault(String user_id);
    }
}

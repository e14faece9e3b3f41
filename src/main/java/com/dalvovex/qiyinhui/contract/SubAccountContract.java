/*
 * Contract for listing and changing son entries. sonList pages with string arguments and returns a
 * SonListBean, and sonIdentityList takes no arguments. sonEdit, sonAdd and sonDel all take a
 * RequestPayBean. Each request has its own Next, Completed and Error trio.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.SonAddBean;
import com.dalvovex.qiyinhui.model.SonIdentityListBean;
import com.dalvovex.qiyinhui.model.SonListBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;

public interface SubAccountContract {
    //View
    interface View extends BaseView {
        void onNext(SonListBean path);
        void onCompleted();
        void onError();

        /**
         * Edit, add and delete all answer with a SonAddBean, so the three Next callbacks receive
         * the same type.
         */
        void onSonEditNext(SonAddBean path);
        void onSonEditCompleted();
        void onSonEditError();

        void onSonIdentityListNext(SonIdentityListBean path);
        void onSonIdentityListCompleted();
        void onSonIdentityListError();

        void onSonAddNext(SonAddBean path);
        void onSonAddCompleted();
        void onSonAddError();

        void onSonDelNext(SonAddBean path);
        void onSonDelCompleted();
        void onSonDelError();
    }

    //presenter
    interface Presenter extends BasePresenter {
        /**
         * Page and size are passed as strings.
         */
        void sonList(String currentPage, String pageSize);
        void sonEdit(RequestPayBean map);
        void sonIdentityList();
        void sonAdd(RequestPayBean map);
        void sonDel(RequestPayBean map);
    }
}

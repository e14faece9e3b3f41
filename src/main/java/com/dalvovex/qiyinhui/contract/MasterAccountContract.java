/*
 * Declares the MVP pair for account editing. Presenter uploads a header picture from a File and
 * edits user data from a RequestPayBean. View gets the UploadBean and UserEditBean results through
 * separate sets of next, completed and error callbacks.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.UserEditBean;
import com.dalvovex.qiyinhui.model.jiesuan.RequestPayBean;
import com.dalvovex.qiyinhui.model.jiesuan.UploadBean;

import java.io.File;

public interface MasterAccountContract {
    interface View extends BaseView {
        void onNext(UploadBean b);

        void onCompleted();

        void onError();

        void onUserEditNext(UserEditBean bean);

        void onUserEditCompleted();

        void onUserEditError();
    }

    interface Presenter extends BasePresenter {

        void upLoadHeaderPic(File file);
        void userEdit(RequestPayBean body);
    }
}

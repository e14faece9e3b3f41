/*
 * Declares the MVP pair for the address list: Presenter loads one page of addresses for a user id,
 * and View receives the result through next, completed and error callbacks.
 */
package com.dalvovex.qiyinhui.contract;

import com.dalvovex.qiyinhui.base.BasePresenter;
import com.dalvovex.qiyinhui.base.BaseView;
import com.dalvovex.qiyinhui.model.AddressListBean;

public interface AddressContract {
    interface View extends BaseView {
        void onAddressListNext(AddressListBean addressListBean);

        void onAddressListCompleted();

        void onAddressListError();
    }

    interface Presenter extends BasePresenter {
        void getAddressList(String user_id, String page);
    }
}

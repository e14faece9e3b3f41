/*
 * Produces ShopPresenter objects for Dagger. get constructs one around a ShopContract.View from
 * viewProvider, then sets its commonModel through ShopPresenter_MembersInjector using
 * commonModelProvider. create stores the two providers, and newShopPresenter builds from a view
 * only, leaving commonModel null.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.ShopContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
    private final Provider<ShopContract.View> viewProvider;
    private final Provider<CommonModel> commonModelProvider;

    public ShopPresenter_Factory(Provider<ShopContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public ShopPresenter get() {
        // Construction comes first because the field can only be set on an existing object, so
        // constructor code cannot rely on commonModel.
        ShopPresenter instance = new ShopPresenter(viewProvider.get());
        ShopPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static ShopPresenter_Factory create(Provider<ShopContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new ShopPresenter_Factory(viewProvider, commonModelProvider);
    }

    public static ShopPresenter newShopPresenter(ShopContract.View view) {
        return new ShopPresenter(view);
    }
}

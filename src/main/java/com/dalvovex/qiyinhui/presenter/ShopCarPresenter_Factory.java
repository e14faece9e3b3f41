/*
 * Supplies ShopCarPresenter instances to Dagger by calling the constructor with a view from
 * viewProvider. It then sets commonModel via ShopCarPresenter_MembersInjector with a model from
 * commonModelProvider. The static create stores both providers, while newShopCarPresenter needs
 * only a view and leaves commonModel unset.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.ShopCarContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarPresenter_Factory implements Factory<ShopCarPresenter> {
    private final Provider<ShopCarContract.View> viewProvider;
    private final Provider<CommonModel> commonModelProvider;

    public ShopCarPresenter_Factory(Provider<ShopCarContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public ShopCarPresenter get() {
        ShopCarPresenter instance = new ShopCarPresenter(viewProvider.get());
        // Each get call asks both providers again, so every presenter receives whatever instances
        // the providers return at that moment.
        ShopCarPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static ShopCarPresenter_Factory create(Provider<ShopCarContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new ShopCarPresenter_Factory(viewProvider, commonModelProvider);
    }

    public static ShopCarPresenter newShopCarPresenter(ShopCarContract.View view) {
        return new ShopCarPresenter(view);
    }
}

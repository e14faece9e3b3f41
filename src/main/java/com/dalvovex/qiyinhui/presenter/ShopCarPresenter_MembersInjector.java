/*
 * Injects the commonModel field into an already constructed ShopCarPresenter. injectMembers takes
 * a CommonModel from the stored provider and passes it to the static injectCommonModel, which
 * ShopCarPresenter_Factory.get also calls after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCarPresenter_MembersInjector implements MembersInjector<ShopCarPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public ShopCarPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<ShopCarPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new ShopCarPresenter_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(ShopCarPresenter instance) {
        // The provider is queried on every injection rather than once in the constructor.
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(ShopCarPresenter instance, CommonModel commonModel) {
        instance.commonModel = commonModel;
    }
}

/*
 * Fills commonModel on an existing ShopPresenter. injectMembers obtains a CommonModel from the
 * held provider on each call and forwards it to the static injectCommonModel, which
 * ShopPresenter_Factory.get also uses once the presenter is built.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPresenter_MembersInjector implements MembersInjector<ShopPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public ShopPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<ShopPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new ShopPresenter_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(ShopPresenter instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(ShopPresenter instance, CommonModel commonModel) {
        // This overwrites any value already present, and no null check is made on the model.
        instance.commonModel = commonModel;
    }
}

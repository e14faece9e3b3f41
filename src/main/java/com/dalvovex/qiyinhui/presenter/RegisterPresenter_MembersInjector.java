/*
 * Sets the commonModel field of an already built RegisterPresenter under Dagger's MembersInjector
 * contract. create wraps a Provider, and injectMembers asks it for a CommonModel and hands that to
 * the static injectCommonModel, which other code can also call directly.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public RegisterPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<RegisterPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new RegisterPresenter_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(RegisterPresenter instance) {
        // The provider is asked again on every injection, so whether presenters share one
        // CommonModel depends on what the provider returns.
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(RegisterPresenter instance, CommonModel commonModel) {
        instance.commonModel = commonModel;
    }
}

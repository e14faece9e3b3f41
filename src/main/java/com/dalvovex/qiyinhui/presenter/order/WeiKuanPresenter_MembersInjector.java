/*
 * Sets the CommonModel field on an existing WeiKuanPresenter. injectMembers takes the value from
 * the stored provider, while the static injectCommonModel takes it directly; the factory uses the
 * static form after construction.
 */
package com.dalvovex.qiyinhui.presenter.order;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiKuanPresenter_MembersInjector implements MembersInjector<WeiKuanPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public WeiKuanPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public void injectMembers(WeiKuanPresenter instance) {
        // Queries the provider on every call, so whether instances share one model depends on that
        // provider.
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static MembersInjector<WeiKuanPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new WeiKuanPresenter_MembersInjector(commonModelProvider);
    }

    public static void injectCommonModel(WeiKuanPresenter instance, CommonModel commonModel) {
        // Writes the package-visible field directly, which requires this class to share the
        // presenter's package.
        instance.commonModel = commonModel;
    }
}

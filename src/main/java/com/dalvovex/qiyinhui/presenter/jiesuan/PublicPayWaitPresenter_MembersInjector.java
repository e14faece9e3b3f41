/*
 * Sets the CommonModel field on an existing PublicPayWaitPresenter. injectMembers takes the value
 * from the stored provider, while the static injectCommonModel takes it directly; the factory uses
 * the static form right after construction.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicPayWaitPresenter_MembersInjector implements MembersInjector<PublicPayWaitPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public PublicPayWaitPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public void injectMembers(PublicPayWaitPresenter instance) {
        // Queries the provider on every call, so whether instances share one model depends on that
        // provider.
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static MembersInjector<PublicPayWaitPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new PublicPayWaitPresenter_MembersInjector(commonModelProvider);
    }

    public static void injectCommonModel(PublicPayWaitPresenter instance, CommonModel commonModel) {
        // Writes the package-visible field directly, which requires this class to share the
        // presenter's package.
        instance.commonModel = commonModel;
    }
}

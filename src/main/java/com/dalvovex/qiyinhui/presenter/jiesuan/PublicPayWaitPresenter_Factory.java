/*
 * Builds ready PublicPayWaitPresenter instances for injection. get creates one from the view
 * provider and then sets its CommonModel through the members injector, so each call yields a new
 * presenter with both dependencies supplied. The static create wraps a pair of providers, and
 * newPublicPayWaitPresenter calls the constructor alone.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.contract.PublicPayWaitContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicPayWaitPresenter_Factory implements Factory<PublicPayWaitPresenter> {
    /**
     * Queried once per get call for the view that the constructor receives.
     */
    private final Provider<PublicPayWaitContract.View> viewProvider;

    private final Provider<CommonModel> commonModelProvider;

    public PublicPayWaitPresenter_Factory(
        Provider<PublicPayWaitContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public PublicPayWaitPresenter get() {
        // The constructor runs first because the field can only be set on an existing instance.
        PublicPayWaitPresenter instance =
        new PublicPayWaitPresenter(viewProvider.get());
        PublicPayWaitPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static PublicPayWaitPresenter_Factory create(
        Provider<PublicPayWaitContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new PublicPayWaitPresenter_Factory(viewProvider, commonModelProvider);
    }

    /** Proxies {@link PublicPayWaitPresenter#PublicPayWaitPresenter(PublicPayWaitContract.View)}. */
    public static PublicPayWaitPresenter newPublicPayWaitPresenter(PublicPayWaitContract.View view) {
        // Skips member injection, so commonModel stays null unless it is set separately.
        return new PublicPayWaitPresenter(view);
    }
}

/*
 * Builds ready WeiKuanPresenter instances for injection. get creates one from the view provider
 * and then sets its CommonModel through the members injector, so each call yields a new presenter.
 * The static create wraps a pair of providers, and newWeiKuanPresenter calls the constructor
 * alone.
 */
package com.dalvovex.qiyinhui.presenter.order;

import com.dalvovex.qiyinhui.contract.WeiKuanContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeiKuanPresenter_Factory implements Factory<WeiKuanPresenter> {
    /**
     * Queried once per get call for the view that the constructor receives.
     */
    private final Provider<WeiKuanContract.View> viewProvider;

    private final Provider<CommonModel> commonModelProvider;

    public WeiKuanPresenter_Factory(
        Provider<WeiKuanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public WeiKuanPresenter get() {
        // The constructor runs first because the field can only be set on an existing instance.
        WeiKuanPresenter instance =
        new WeiKuanPresenter(viewProvider.get());
        WeiKuanPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static WeiKuanPresenter_Factory create(
        Provider<WeiKuanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new WeiKuanPresenter_Factory(viewProvider, commonModelProvider);
    }

    /** Proxies {@link WeiKuanPresenter#WeiKuanPresenter(WeiKuanContract.View)}. */
    public static WeiKuanPresenter newWeiKuanPresenter(WeiKuanContract.View view) {
        // Skips member injection, so commonModel stays null unless it is set separately.
        return new WeiKuanPresenter(view);
    }
}

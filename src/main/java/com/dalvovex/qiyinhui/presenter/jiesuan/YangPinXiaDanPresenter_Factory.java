/*
 * Builds ready YangPinXiaDanPresenter instances for injection. get creates one from the view
 * provider and then sets its CommonModel through the members injector, so each call yields a new
 * presenter with both dependencies supplied. The static create wraps a pair of providers, and
 * newYangPinXiaDanPresenter calls the constructor alone.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.contract.YangPinXiaDanContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YangPinXiaDanPresenter_Factory implements Factory<YangPinXiaDanPresenter> {
    /**
     * Queried once per get call for the view that the constructor receives.
     */
    private final Provider<YangPinXiaDanContract.View> viewProvider;

    private final Provider<CommonModel> commonModelProvider;

    public YangPinXiaDanPresenter_Factory(
        Provider<YangPinXiaDanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public YangPinXiaDanPresenter get() {
        // The constructor runs first because the field can only be set on an existing instance.
        YangPinXiaDanPresenter instance =
        new YangPinXiaDanPresenter(viewProvider.get());
        YangPinXiaDanPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static YangPinXiaDanPresenter_Factory create(
        Provider<YangPinXiaDanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new YangPinXiaDanPresenter_Factory(viewProvider, commonModelProvider);
    }

    /** Proxies {@link YangPinXiaDanPresenter#YangPinXiaDanPresenter(YangPinXiaDanContract.View)}. */
    public static YangPinXiaDanPresenter newYangPinXiaDanPresenter(YangPinXiaDanContract.View view) {
        // Skips member injection, so commonModel stays null unless it is set separately.
        return new YangPinXiaDanPresenter(view);
    }
}

/*
 * Builds BuChaJiaPresenter objects for Dagger. get() passes a view from the first provider to the
 * constructor, then sets commonModel through BuChaJiaPresenter_MembersInjector.injectCommonModel
 * with a value from the second provider. Both providers are kept and queried again on every get()
 * call, so each call yields a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.BuChaJiaContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuChaJiaPresenter_Factory implements Factory<BuChaJiaPresenter> {
  private final Provider<BuChaJiaContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public BuChaJiaPresenter_Factory(
      Provider<BuChaJiaContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public BuChaJiaPresenter get() {
    // The constructor runs first, because the field can only be set on an existing object.
    BuChaJiaPresenter instance = new BuChaJiaPresenter(viewProvider.get());
    BuChaJiaPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static BuChaJiaPresenter_Factory create(
      Provider<BuChaJiaContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new BuChaJiaPresenter_Factory(viewProvider, commonModelProvider);
  }

  /** Proxies {#link BuChaJiaPresenter#BuChaJiaPresenter(BuChaJiaContract.View)}. */
  public static BuChaJiaPresenter newBuChaJiaPresenter(BuChaJiaContract.View view) {
    // This skips field injection, so commonModel stays null unless the caller sets it, for example
    // with injectCommonModel.
    return new BuChaJiaPresenter(view);
  }
}

/*
 * Builds BillInfoPresenter objects for Dagger. get() passes a view from the first provider to the
 * constructor, then sets commonModel through BillInfoPresenter_MembersInjector.injectCommonModel
 * with a value from the second provider. Both providers are kept from construction and queried
 * again on each get() call, so each call yields a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.BillInfoContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillInfoPresenter_Factory implements Factory<BillInfoPresenter> {
  private final Provider<BillInfoContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public BillInfoPresenter_Factory(
      Provider<BillInfoContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public BillInfoPresenter get() {
    // The constructor step must come first, because the field can only be set once the object
    // exists.
    BillInfoPresenter instance = new BillInfoPresenter(viewProvider.get());
    BillInfoPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static BillInfoPresenter_Factory create(
      Provider<BillInfoContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new BillInfoPresenter_Factory(viewProvider, commonModelProvider);
  }

  /** Proxies {#link BillInfoPresenter#BillInfoPresenter(BillInfoContract.View)}. */
  public static BillInfoPresenter newBillInfoPresenter(BillInfoContract.View view) {
    // This skips field injection, so commonModel stays null unless the caller sets it, for example
    // with injectCommonModel.
    return new BillInfoPresenter(view);
  }
}

/*
 * Supplies AddressPresenter instances. get() constructs one with the view taken from viewProvider,
 * then injects commonModel through AddressPresenter_MembersInjector. Each call yields a new
 * presenter and new provider lookups.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.AddressContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<AddressContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public AddressPresenter_Factory(
      Provider<AddressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public AddressPresenter get() {
    AddressPresenter instance = new AddressPresenter(viewProvider.get());
    AddressPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static AddressPresenter_Factory create(
      Provider<AddressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new AddressPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Constructor-only path, so commonModel remains null.
   */
  public static AddressPresenter newAddressPresenter(AddressContract.View view) {
    return new AddressPresenter(view);
  }
}

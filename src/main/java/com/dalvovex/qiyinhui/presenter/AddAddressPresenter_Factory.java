/*
 * Builds AddAddressPresenter instances. get() pulls a view from viewProvider and runs the
 * constructor, then sets commonModel through AddAddressPresenter_MembersInjector before returning.
 * Each get() call makes a new presenter and asks both providers again.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.AddAddressContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressPresenter_Factory implements Factory<AddAddressPresenter> {
  private final Provider<AddAddressContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public AddAddressPresenter_Factory(
      Provider<AddAddressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public AddAddressPresenter get() {
    AddAddressPresenter instance = new AddAddressPresenter(viewProvider.get());
    AddAddressPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, with the same two providers.
   */
  public static AddAddressPresenter_Factory create(
      Provider<AddAddressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new AddAddressPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Uses only the constructor, so commonModel stays null until something injects it.
   */
  public static AddAddressPresenter newAddAddressPresenter(AddAddressContract.View view) {
    return new AddAddressPresenter(view);
  }
}

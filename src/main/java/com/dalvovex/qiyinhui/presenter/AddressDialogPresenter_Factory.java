/*
 * Creates AddressDialogPresenter objects. get() builds one with the view from viewProvider and
 * then assigns commonModel via AddressDialogPresenter_MembersInjector, so the field is set before
 * the caller receives the instance. Every get() makes a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.AddressDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressDialogPresenter_Factory implements Factory<AddressDialogPresenter> {
  private final Provider<AddressDialogContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public AddressDialogPresenter_Factory(
      Provider<AddressDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public AddressDialogPresenter get() {
    AddressDialogPresenter instance = new AddressDialogPresenter(viewProvider.get());
    AddressDialogPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static AddressDialogPresenter_Factory create(
      Provider<AddressDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new AddressDialogPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Skips member injection, so commonModel on the returned presenter is null until it is injected
   * separately.
   */
  public static AddressDialogPresenter newAddressDialogPresenter(AddressDialogContract.View view) {
    return new AddressDialogPresenter(view);
  }
}

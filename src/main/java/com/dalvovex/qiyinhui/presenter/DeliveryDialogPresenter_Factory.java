/*
 * Builds DeliveryDialogPresenter objects for Dagger. get() passes a view from the first provider
 * to the constructor, then sets commonModel through
 * DeliveryDialogPresenter_MembersInjector.injectCommonModel with a value from the second provider.
 * Both providers are kept from construction and queried again on every get() call, so each call
 * yields a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.DeliveryDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryDialogPresenter_Factory implements Factory<DeliveryDialogPresenter> {
  private final Provider<DeliveryDialogContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public DeliveryDialogPresenter_Factory(
      Provider<DeliveryDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public DeliveryDialogPresenter get() {
    // The constructor runs first, because field injection needs an existing object.
    DeliveryDialogPresenter instance = new DeliveryDialogPresenter(viewProvider.get());
    DeliveryDialogPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static DeliveryDialogPresenter_Factory create(
      Provider<DeliveryDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new DeliveryDialogPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Proxies {#link DeliveryDialogPresenter#DeliveryDialogPresenter(DeliveryDialogContract.View)}.
   */
  public static DeliveryDialogPresenter newDeliveryDialogPresenter(
      DeliveryDialogContract.View view) {
    // This skips field injection, so commonModel stays null unless the caller sets it, for example
    // with injectCommonModel.
    return new DeliveryDialogPresenter(view);
  }
}

/*
 * Fills the commonModel field of an already built DeliveryDialogPresenter. injectMembers takes a
 * value from the held provider on each call, while the static injectCommonModel takes the value
 * directly and is the form the factory calls right after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryDialogPresenter_MembersInjector
    implements MembersInjector<DeliveryDialogPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public DeliveryDialogPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<DeliveryDialogPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new DeliveryDialogPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(DeliveryDialogPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      DeliveryDialogPresenter instance, CommonModel commonModel) {
    // The direct write compiles because the field is package-private and this class shares its
    // package.
    instance.commonModel = commonModel;
  }
}

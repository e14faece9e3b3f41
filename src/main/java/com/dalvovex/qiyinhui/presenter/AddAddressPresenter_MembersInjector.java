/*
 * Sets the package-private commonModel field of an AddAddressPresenter that already exists.
 * injectMembers takes a fresh value from the provider on each call. The static injectCommonModel
 * is the assignment the factory reuses, and both need this same package to reach the field.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressPresenter_MembersInjector implements MembersInjector<AddAddressPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public AddAddressPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AddAddressPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new AddAddressPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AddAddressPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null commonModel is stored as is.
   */
  public static void injectCommonModel(AddAddressPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

/*
 * Injects commonModel into an AddressPresenter after it exists. injectMembers reads the provider
 * on every call and hands the value to the static injectCommonModel, the same assignment
 * AddressPresenter_Factory uses.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPresenter_MembersInjector implements MembersInjector<AddressPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public AddressPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AddressPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new AddressPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AddressPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, which needs the presenter's package-private access.
   */
  public static void injectCommonModel(AddressPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

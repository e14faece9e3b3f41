/*
 * Assigns commonModel on an AddressDialogPresenter that is already built. injectMembers asks the
 * provider for a value each time it runs and delegates to the static injectCommonModel, which the
 * factory also calls right after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressDialogPresenter_MembersInjector implements MembersInjector<AddressDialogPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public AddressDialogPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<AddressDialogPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new AddressDialogPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(AddressDialogPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes straight to the package-private field, which is why this class must share the
   * presenter's package.
   */
  public static void injectCommonModel(AddressDialogPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

/*
 * Sets the commonModel field of an existing LoginPresenter, either from a stored provider through
 * injectMembers or from a given value through the static injectCommonModel.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public LoginPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new LoginPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(LoginPresenter instance, CommonModel commonModel) {
    // Writes the field directly, so commonModel must stay visible to this package; the value is
    // not checked for null.
    instance.commonModel = commonModel;
  }
}

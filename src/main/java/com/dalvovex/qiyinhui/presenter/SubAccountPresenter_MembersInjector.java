/*
 * Fills the commonModel field of an already built SubAccountPresenter. injectMembers pulls one
 * CommonModel from the provider and passes it to the static injectCommonModel, which
 * SubAccountPresenter_Factory also calls right after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubAccountPresenter_MembersInjector implements MembersInjector<SubAccountPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public SubAccountPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SubAccountPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new SubAccountPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SubAccountPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(SubAccountPresenter instance, CommonModel commonModel) {
    // Allowed because the field is package-private and this class is in the same package.
    instance.commonModel = commonModel;
  }
}

/*
 * Sets the commonModel field of an existing ExpressPresenter from a Provider. This is done per
 * instance through injectMembers, or directly through the static injectCommonModel that the
 * factory uses.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressPresenter_MembersInjector
        implements MembersInjector<ExpressPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public ExpressPresenter_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ExpressPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new ExpressPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ExpressPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      ExpressPresenter instance, CommonModel commonModel) {
    // Direct assignment works because commonModel is package-private and this class shares the
    // presenter's package.
    instance.commonModel = commonModel;
  }
}

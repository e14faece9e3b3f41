/*
 * Fills the commonModel field of an already built BuChaJiaPresenter. injectMembers takes a value
 * from the held provider on each call, while the static injectCommonModel takes the value directly
 * and is what the factory calls after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuChaJiaPresenter_MembersInjector
    implements MembersInjector<BuChaJiaPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public BuChaJiaPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BuChaJiaPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new BuChaJiaPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BuChaJiaPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      BuChaJiaPresenter instance, CommonModel commonModel) {
    // The direct write compiles because the field is package-private and this class shares its
    // package.
    instance.commonModel = commonModel;
  }
}

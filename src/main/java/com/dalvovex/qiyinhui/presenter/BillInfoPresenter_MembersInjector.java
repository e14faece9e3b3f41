/*
 * Fills the commonModel field of an already built BillInfoPresenter. injectMembers draws a value
 * from the held provider on each call, while the static injectCommonModel takes the value directly
 * and is the form the factory calls after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillInfoPresenter_MembersInjector
    implements MembersInjector<BillInfoPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public BillInfoPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<BillInfoPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new BillInfoPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(BillInfoPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      BillInfoPresenter instance, CommonModel commonModel) {
    // The direct write compiles because the field is package-private and this class is in the same
    // package.
    instance.commonModel = commonModel;
  }
}

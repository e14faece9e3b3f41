/*
 * Assigns a CommonModel into an already built ShouHouPresenter. injectMembers takes one value from
 * the provider per call and hands it to the static injectCommonModel, which
 * ShouHouPresenter_Factory also calls right after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShouHouPresenter_MembersInjector implements MembersInjector<ShouHouPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public ShouHouPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ShouHouPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new ShouHouPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ShouHouPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(ShouHouPresenter instance, CommonModel commonModel) {
    // A direct field write, possible because this class shares the presenter's package.
    instance.commonModel = commonModel;
  }
}

/*
 * Fills the commonModel field of a FaPiaoPresenter from a Provider. This happens through
 * injectMembers for an existing instance, or through the static injectCommonModel called by
 * FaPiaoPresenter_Factory.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaPiaoPresenter_MembersInjector
        implements MembersInjector<FaPiaoPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public FaPiaoPresenter_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FaPiaoPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new FaPiaoPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FaPiaoPresenter instance) {
    // Takes a fresh value from the provider on every call, so whether instances share one
    // CommonModel depends on how that provider is bound.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      FaPiaoPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

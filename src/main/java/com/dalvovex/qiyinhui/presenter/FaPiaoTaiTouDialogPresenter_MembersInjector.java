/*
 * Assigns the commonModel field of a FaPiaoTaiTouDialogPresenter from a Provider. It does so
 * through injectMembers, or through the static injectCommonModel that the factory calls right
 * after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaPiaoTaiTouDialogPresenter_MembersInjector
        implements MembersInjector<FaPiaoTaiTouDialogPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public FaPiaoTaiTouDialogPresenter_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FaPiaoTaiTouDialogPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new FaPiaoTaiTouDialogPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FaPiaoTaiTouDialogPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      FaPiaoTaiTouDialogPresenter instance, CommonModel commonModel) {
    // Works without reflection because the field is package-private and this class is in the same
    // package.
    instance.commonModel = commonModel;
  }
}

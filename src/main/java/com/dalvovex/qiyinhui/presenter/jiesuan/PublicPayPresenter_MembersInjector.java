/*
 * Sets commonModel on an already built PublicPayPresenter. injectMembers pulls one CommonModel
 * from the provider per call and forwards it to the static injectCommonModel, which
 * PublicPayPresenter_Factory also calls after construction.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicPayPresenter_MembersInjector implements MembersInjector<PublicPayPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public PublicPayPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PublicPayPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new PublicPayPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PublicPayPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(PublicPayPresenter instance, CommonModel commonModel) {
    // Possible because the field is package-private and this class is in the same package.
    instance.commonModel = commonModel;
  }
}

/*
 * Sets commonModel on an existing JieSuanPresenter. injectMembers takes one CommonModel from the
 * provider per call and passes it to the static injectCommonModel, which JieSuanPresenter_Factory
 * also uses right after construction.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JieSuanPresenter_MembersInjector implements MembersInjector<JieSuanPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public JieSuanPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<JieSuanPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new JieSuanPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(JieSuanPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(JieSuanPresenter instance, CommonModel commonModel) {
    // A direct write, allowed because the field is package-private and this class shares its
    // package.
    instance.commonModel = commonModel;
  }
}

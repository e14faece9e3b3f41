/*
 * Performs field injection for CategoryPresenter. injectMembers pulls a fresh CommonModel from the
 * provider on every call and assigns it to the presenter's package-private commonModel field.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryPresenter_MembersInjector
    implements MembersInjector<CategoryPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public CategoryPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<CategoryPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new CategoryPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(CategoryPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so CategoryPresenter_Factory can inject a value it already holds without creating an
   * injector. The direct field write compiles only because both classes share a package.
   */
  public static void injectCommonModel(CategoryPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

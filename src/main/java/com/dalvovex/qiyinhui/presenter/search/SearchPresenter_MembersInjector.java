/*
 * Performs field injection for SearchPresenter. injectMembers pulls a CommonModel from the
 * provider on each call and assigns it directly to the presenter's commonModel field.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector
    implements MembersInjector<SearchPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public SearchPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new SearchPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so SearchPresenter_Factory can inject without creating an injector object. The plain
   * field assignment requires both classes to share a package.
   */
  public static void injectCommonModel(SearchPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

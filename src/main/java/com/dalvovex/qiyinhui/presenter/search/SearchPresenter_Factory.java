/*
 * Builds SearchPresenter instances for dependency injection. get() obtains a SearchContract.View,
 * constructs the presenter with it, and then fills its commonModel field through
 * SearchPresenter_MembersInjector.injectCommonModel. No instance is cached, so each get() yields a
 * new presenter bound to whatever view the provider returns at that moment.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.contract.SearchContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchContract.View> viewProvider;
  private final Provider<CommonModel> commonModelProvider;

  public SearchPresenter_Factory(
      Provider<SearchContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(viewProvider.get());
    SearchPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static SearchPresenter_Factory create(
      Provider<SearchContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new SearchPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Constructor-only path. commonModel is left unset because no member injection runs.
   */
  public static SearchPresenter newSearchPresenter(SearchContract.View view) {
    return new SearchPresenter(view);
  }
}

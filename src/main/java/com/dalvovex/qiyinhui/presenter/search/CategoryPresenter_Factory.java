/*
 * Builds CategoryPresenter instances for dependency injection. get() asks the view provider for a
 * view and passes it to the constructor, then sets the commonModel field through
 * CategoryPresenter_MembersInjector. The factory keeps no instance, so each get() call returns a
 * new presenter bound to whatever view the provider supplies at that moment.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.contract.CategoryContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<CategoryContract.View> viewProvider;
  private final Provider<CommonModel> commonModelProvider;

  public CategoryPresenter_Factory(
      Provider<CategoryContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CategoryPresenter get() {
    CategoryPresenter instance = new CategoryPresenter(viewProvider.get());
    CategoryPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static CategoryPresenter_Factory create(
      Provider<CategoryContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new CategoryPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Builds a presenter from a view alone. No member injection runs on this path, so the
   * commonModel field stays null.
   */
  public static CategoryPresenter newCategoryPresenter(CategoryContract.View view) {
    return new CategoryPresenter(view);
  }
}

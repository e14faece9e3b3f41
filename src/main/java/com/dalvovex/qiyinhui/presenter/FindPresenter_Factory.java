/*
 * Creates FindPresenter objects for Dagger: get() calls the constructor with the view from
 * viewProvider, then injects commonModel via FindPresenter_MembersInjector and returns the result.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.FindContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPresenter_Factory
        implements Factory<FindPresenter> {
  private final Provider<FindContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public FindPresenter_Factory(
      Provider<FindContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public FindPresenter get() {
    // A new FindPresenter is built on every call.
    FindPresenter instance = new FindPresenter(viewProvider.get());
    FindPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Only wraps the two providers; neither is queried until get() runs.
   */
  public static FindPresenter_Factory create(
      Provider<FindContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new FindPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Only the constructor runs here, so commonModel on the returned presenter stays null.
   */
  public static FindPresenter newFindPresenter(FindContract.View view) {
    return new FindPresenter(view);
  }
}

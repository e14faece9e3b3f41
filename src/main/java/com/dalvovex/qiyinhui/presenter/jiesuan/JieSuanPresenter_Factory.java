/*
 * Builds JieSuanPresenter objects. get() constructs one with the provided view, then assigns
 * commonModel from the second provider through JieSuanPresenter_MembersInjector.injectCommonModel.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.contract.JieSuanContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JieSuanPresenter_Factory implements Factory<JieSuanPresenter> {
  private final Provider<JieSuanContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public JieSuanPresenter_Factory(
      Provider<JieSuanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public JieSuanPresenter get() {
    // Each call yields a new presenter and asks each provider once; commonModel is set only after
    // construction.
    JieSuanPresenter instance = new JieSuanPresenter(viewProvider.get());
    JieSuanPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static JieSuanPresenter_Factory create(
      Provider<JieSuanContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new JieSuanPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Leaves commonModel null; it must be injected before any request method is used.
   */
  public static JieSuanPresenter newJieSuanPresenter(JieSuanContract.View view) {
    return new JieSuanPresenter(view);
  }
}

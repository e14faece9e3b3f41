/*
 * Supplies FaPiaoPresenter objects for Dagger: get() constructs one with the view from
 * viewProvider and then sets its commonModel through FaPiaoPresenter_MembersInjector.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.FaPiaoContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaPiaoPresenter_Factory
        implements Factory<FaPiaoPresenter> {
  private final Provider<FaPiaoContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public FaPiaoPresenter_Factory(
      Provider<FaPiaoContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public FaPiaoPresenter get() {
    // Each call asks both providers again and returns a fresh presenter.
    FaPiaoPresenter instance = new FaPiaoPresenter(viewProvider.get());
    FaPiaoPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the two providers; no presenter is built until get() runs.
   */
  public static FaPiaoPresenter_Factory create(
      Provider<FaPiaoContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new FaPiaoPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Skips field injection, so commonModel on the result stays null until it is injected
   * separately.
   */
  public static FaPiaoPresenter newFaPiaoPresenter(FaPiaoContract.View view) {
    return new FaPiaoPresenter(view);
  }
}

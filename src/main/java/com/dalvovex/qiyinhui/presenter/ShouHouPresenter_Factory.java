/*
 * Builds ShouHouPresenter objects for Dagger. get() constructs a presenter with the view from one
 * provider, then fills its commonModel field from the other provider through
 * ShouHouPresenter_MembersInjector.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.ShouHouContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouHouPresenter_Factory implements Factory<ShouHouPresenter> {
  private final Provider<ShouHouContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ShouHouPresenter_Factory(
      Provider<ShouHouContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ShouHouPresenter get() {
    // Each call yields a new presenter and asks each provider once; commonModel is assigned only
    // after the constructor has returned.
    ShouHouPresenter instance = new ShouHouPresenter(viewProvider.get());
    ShouHouPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static ShouHouPresenter_Factory create(
      Provider<ShouHouContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new ShouHouPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Skips field injection, so commonModel stays unassigned until something else sets it.
   */
  public static ShouHouPresenter newShouHouPresenter(ShouHouContract.View view) {
    return new ShouHouPresenter(view);
  }
}

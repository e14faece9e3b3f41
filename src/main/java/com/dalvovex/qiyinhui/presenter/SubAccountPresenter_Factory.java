/*
 * Creates SubAccountPresenter instances. get() builds one from the view provider's value and then
 * sets its commonModel field from the second provider through
 * SubAccountPresenter_MembersInjector.injectCommonModel.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.SubAccountContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubAccountPresenter_Factory implements Factory<SubAccountPresenter> {
  private final Provider<SubAccountContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public SubAccountPresenter_Factory(
      Provider<SubAccountContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public SubAccountPresenter get() {
    // Each call yields a new presenter and asks each provider once; commonModel is assigned only
    // after the constructor returns.
    SubAccountPresenter instance = new SubAccountPresenter(viewProvider.get());
    SubAccountPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static SubAccountPresenter_Factory create(
      Provider<SubAccountContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new SubAccountPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Returns a presenter whose commonModel is still null, so it must be injected before any request
   * method runs.
   */
  public static SubAccountPresenter newSubAccountPresenter(SubAccountContract.View view) {
    return new SubAccountPresenter(view);
  }
}

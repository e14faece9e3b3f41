/*
 * Builds PublicPayPresenter objects. get() constructs one with the provided view, then assigns its
 * commonModel from the second provider through
 * PublicPayPresenter_MembersInjector.injectCommonModel.
 */
package com.dalvovex.qiyinhui.presenter.jiesuan;

import com.dalvovex.qiyinhui.contract.PublicPayContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicPayPresenter_Factory implements Factory<PublicPayPresenter> {
  private final Provider<PublicPayContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public PublicPayPresenter_Factory(
      Provider<PublicPayContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public PublicPayPresenter get() {
    // Each call yields a new presenter and asks each provider once; commonModel is assigned only
    // after construction.
    PublicPayPresenter instance = new PublicPayPresenter(viewProvider.get());
    PublicPayPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static PublicPayPresenter_Factory create(
      Provider<PublicPayContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new PublicPayPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Returns a presenter with commonModel still null; it must be injected before any request runs.
   */
  public static PublicPayPresenter newPublicPayPresenter(PublicPayContract.View view) {
    return new PublicPayPresenter(view);
  }
}

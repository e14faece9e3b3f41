/*
 * Builds a PingJiaPresenter for the Dagger graph by constructing it with a view from viewProvider
 * and then setting its commonModel field through PingJiaPresenter_MembersInjector. Each get call
 * yields a new presenter and queries both providers again.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.PingJiaContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingJiaPresenter_Factory implements Factory<PingJiaPresenter> {
  private final Provider<PingJiaContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public PingJiaPresenter_Factory(
      Provider<PingJiaContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public PingJiaPresenter get() {
    // Construction must come first because field injection writes into an existing instance, so
    // commonModel is null until the next line.
    PingJiaPresenter instance = new PingJiaPresenter(viewProvider.get());
    PingJiaPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static PingJiaPresenter_Factory create(
      Provider<PingJiaContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new PingJiaPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Creates a presenter from a view only and leaves commonModel unset.
   */
  public static PingJiaPresenter newPingJiaPresenter(PingJiaContract.View view) {
    return new PingJiaPresenter(view);
  }
}

/*
 * Builds ChangePwdPresenter objects for Dagger. get() passes a view from the first provider to the
 * constructor, then sets commonModel through ChangePwdPresenter_MembersInjector.injectCommonModel
 * with a value from the second provider. Both providers are kept and queried again on every get()
 * call, so each call produces a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.ChangePwdContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ChangePwdPresenter_Factory(
      Provider<ChangePwdContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // The constructor runs first, because field injection needs an existing object.
    ChangePwdPresenter instance = new ChangePwdPresenter(viewProvider.get());
    ChangePwdPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static ChangePwdPresenter_Factory create(
      Provider<ChangePwdContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new ChangePwdPresenter_Factory(viewProvider, commonModelProvider);
  }

  /** Proxies {#link ChangePwdPresenter#ChangePwdPresenter(ChangePwdContract.View)}. */
  public static ChangePwdPresenter newChangePwdPresenter(ChangePwdContract.View view) {
    // This skips field injection, so commonModel stays null unless the caller sets it, for example
    // with injectCommonModel.
    return new ChangePwdPresenter(view);
  }
}

/*
 * Builds RegisterPresenter instances for Dagger. get constructs the presenter from the view
 * provider, then passes it, with a model from the second provider, to
 * RegisterPresenter_MembersInjector.injectCommonModel. That order is required, because the
 * injection needs an existing instance; newRegisterPresenter builds one without that step.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.RegisterContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(viewProvider.get());
    // Every get call yields a new presenter, and the factory keeps no instance.
    RegisterPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(
      Provider<RegisterContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new RegisterPresenter_Factory(viewProvider, commonModelProvider);
  }

  public static RegisterPresenter newRegisterPresenter(RegisterContract.View view) {
    return new RegisterPresenter(view);
  }
}

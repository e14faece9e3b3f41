/*
 * Factory for the login view. get delegates to proxyProvideView, which calls the module's
 * provideView. If that returns null it throws NullPointerException with a fixed message, so
 * injection never receives a null view.
 */
package com.dalvovex.qiyinhui.login;

import com.dalvovex.qiyinhui.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    return proxyProvideView(module);
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  public static LoginContract.View proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

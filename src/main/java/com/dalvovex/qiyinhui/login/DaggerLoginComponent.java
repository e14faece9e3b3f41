/*
 * Injection component that wires LoginActivity and LoginPresenter. Its Builder requires a
 * LoginModule and a QiyinhuiAppComponent, and build throws IllegalStateException if either is
 * missing. Injecting an activity creates a fresh LoginPresenter from the module's view, gives it a
 * new CommonModel, and stores it in the activity's mPresenter.
 */
package com.dalvovex.qiyinhui.login;

import com.dalvovex.qiyinhui.base.ActivityModule;
import com.dalvovex.qiyinhui.base.QiyinhuiAppComponent;
import com.dalvovex.qiyinhui.contract.LoginContract;
import com.dalvovex.qiyinhui.model.CommonModel;
import com.dalvovex.qiyinhui.presenter.LoginPresenter;
import com.dalvovex.qiyinhui.presenter.LoginPresenter_Factory;
import com.dalvovex.qiyinhui.presenter.LoginPresenter_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.View> provideViewProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private LoginPresenter getLoginPresenter() {
    return injectLoginPresenter(
        LoginPresenter_Factory.newLoginPresenter(provideViewProvider.get()));
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the module's view, so every presenter this component creates gets the
    // same view instance.
    this.provideViewProvider =
        DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.loginModule));
  }

  @Override
  public void inject(LoginActivity activity) {

    injectLoginActivity(activity);
  }

  @Override
  public void inject(LoginPresenter presenter) {

    injectLoginPresenter(presenter);
  }

  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // A new CommonModel is created per injection, so presenters never share one.
    LoginPresenter_MembersInjector.injectCommonModel(instance, new CommonModel());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // Builds the presenter first, which also fills its CommonModel, and then hands it to the
    // activity.
    LoginActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private QiyinhuiAppComponent qiyinhuiAppComponent;

    private Builder() {}

    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      // The app component is only checked for presence here; nothing in this component reads it
      // afterwards.
      if (qiyinhuiAppComponent == null) {
        throw new IllegalStateException(
            QiyinhuiAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // The module is null-checked and then dropped, so it has no effect on the component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder qiyinhuiAppComponent(QiyinhuiAppComponent qiyinhuiAppComponent) {
      this.qiyinhuiAppComponent = Preconditions.checkNotNull(qiyinhuiAppComponent);
      return this;
    }
  }
}

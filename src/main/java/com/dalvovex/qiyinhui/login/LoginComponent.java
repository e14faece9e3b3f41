/*
 * Activity-scoped Dagger component that builds on the app component and LoginModule to inject
 * LoginActivity and LoginPresenter.
 */
package com.dalvovex.qiyinhui.login;

import com.dalvovex.qiyinhui.base.ActivityScope;
import com.dalvovex.qiyinhui.base.QiyinhuiAppComponent;
import com.dalvovex.qiyinhui.presenter.LoginPresenter;

import dagger.Component;

@ActivityScope
@Component(dependencies = QiyinhuiAppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    void inject(LoginPresenter loginPresenter);
}

/*
 * Dagger module that holds the login view passed to its constructor. It provides that view, under
 * @ActivityScope, wherever LoginContract.View is injected.
 */
package com.dalvovex.qiyinhui.login;

import com.dalvovex.qiyinhui.base.ActivityScope;
import com.dalvovex.qiyinhui.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public LoginContract.View provideView() {
        return view;
    }
}

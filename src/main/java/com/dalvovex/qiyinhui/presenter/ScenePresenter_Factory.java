/*
 * Builds ScenePresenter instances for Dagger in two steps. The constructor receives a view pulled
 * from one provider, then the commonModel field is filled through ScenePresenter_MembersInjector
 * with a value from a second provider. The static newScenePresenter skips the second step.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.SceneContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScenePresenter_Factory implements Factory<ScenePresenter> {
    private final Provider<SceneContract.View> viewProvider;
    private final Provider<CommonModel> commonModelProvider;

    public ScenePresenter_Factory(Provider<SceneContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public ScenePresenter get() {
        // The constructor runs before field injection, so commonModel is still null while the
        // constructor executes.
        ScenePresenter instance = new ScenePresenter(viewProvider.get());
        ScenePresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static ScenePresenter_Factory create(Provider<SceneContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new ScenePresenter_Factory(viewProvider, commonModelProvider);
    }

    public static ScenePresenter newScenePresenter(SceneContract.View view) {
        return new ScenePresenter(view);
    }
}

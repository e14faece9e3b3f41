/*
 * Fills the commonModel field of an existing ScenePresenter. injectMembers pulls a CommonModel
 * from the stored provider on each call and passes it to the static injectCommonModel, which
 * ScenePresenter_Factory.get also uses right after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenePresenter_MembersInjector implements MembersInjector<ScenePresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public ScenePresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<ScenePresenter> create(Provider<CommonModel> commonModelProvider) {
        return new ScenePresenter_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(ScenePresenter instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(ScenePresenter instance, CommonModel commonModel) {
        // This is a direct field write, so commonModel must be visible from this package.
        instance.commonModel = commonModel;
    }
}

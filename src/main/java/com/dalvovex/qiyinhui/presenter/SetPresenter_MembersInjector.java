/*
 * Gives an existing SetPresenter its commonModel. injectMembers fetches a model from the stored
 * provider on each call and passes it to the static injectCommonModel, the same method
 * SetPresenter_Factory.get calls after building the presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPresenter_MembersInjector implements MembersInjector<SetPresenter> {
    private final Provider<CommonModel> commonModelProvider;

    public SetPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
        this.commonModelProvider = commonModelProvider;
    }

    public static MembersInjector<SetPresenter> create(Provider<CommonModel> commonModelProvider) {
        return new SetPresenter_MembersInjector(commonModelProvider);
    }

    @Override
    public void injectMembers(SetPresenter instance) {
        injectCommonModel(instance, commonModelProvider.get());
    }

    public static void injectCommonModel(SetPresenter instance, CommonModel commonModel) {
        // This is a plain field assignment, so a second call simply replaces the earlier model.
        instance.commonModel = commonModel;
    }
}

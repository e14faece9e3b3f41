/*
 * Creates SetPresenter for Dagger. get takes a SetContract.View from one provider for the
 * constructor, then sets commonModel through SetPresenter_MembersInjector using a CommonModel from
 * the other provider. create wraps the two providers, and newSetPresenter builds a presenter from
 * a view alone without filling commonModel.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.SetContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPresenter_Factory implements Factory<SetPresenter> {
    private final Provider<SetContract.View> viewProvider;
    private final Provider<CommonModel> commonModelProvider;

    public SetPresenter_Factory(Provider<SetContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        this.viewProvider = viewProvider;
        this.commonModelProvider = commonModelProvider;
    }

    @Override
    public SetPresenter get() {
        // Field injection can only follow construction, so the constructor cannot read
        // commonModel.
        SetPresenter instance = new SetPresenter(viewProvider.get());
        SetPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
        return instance;
    }

    public static SetPresenter_Factory create(Provider<SetContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
        return new SetPresenter_Factory(viewProvider, commonModelProvider);
    }

    public static SetPresenter newSetPresenter(SetContract.View view) {
        return new SetPresenter(view);
    }
}

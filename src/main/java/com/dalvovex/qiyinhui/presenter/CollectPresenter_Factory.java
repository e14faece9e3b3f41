/*
 * Builds CollectPresenter objects for Dagger. get() passes a view from the first provider to the
 * constructor, then sets commonModel through CollectPresenter_MembersInjector.injectCommonModel
 * with a value from the second provider. Both providers are kept and queried again on each get()
 * call, so each call returns a new presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.CollectContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectPresenter_Factory implements Factory<CollectPresenter> {
  private final Provider<CollectContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public CollectPresenter_Factory(
      Provider<CollectContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public CollectPresenter get() {
    // The constructor runs first, because the field can only be set on an existing object.
    CollectPresenter instance = new CollectPresenter(viewProvider.get());
    CollectPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static CollectPresenter_Factory create(
      Provider<CollectContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new CollectPresenter_Factory(viewProvider, commonModelProvider);
  }

  /** Proxies {#link CollectPresenter#CollectPresenter(CollectContract.View)}. */
  public static CollectPresenter newCollectPresenter(CollectContract.View view) {
    // This skips field injection, so commonModel stays null unless the caller sets it, for example
    // with injectCommonModel.
    return new CollectPresenter(view);
  }
}

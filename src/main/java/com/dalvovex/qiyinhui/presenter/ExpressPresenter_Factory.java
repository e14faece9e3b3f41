/*
 * Builds ExpressPresenter objects for Dagger: get() takes the view from one provider and calls the
 * constructor, then fills the commonModel field through ExpressPresenter_MembersInjector before
 * returning.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.OrderExpressContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressPresenter_Factory
        implements Factory<ExpressPresenter> {
  private final Provider<OrderExpressContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ExpressPresenter_Factory(
      Provider<OrderExpressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ExpressPresenter get() {
    // A new presenter is made on every get() call; nothing is cached here.
    ExpressPresenter instance = new ExpressPresenter(viewProvider.get());
    ExpressPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static ExpressPresenter_Factory create(
      Provider<OrderExpressContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new ExpressPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter's commonModel field stays null until
   * something injects it.
   */
  public static ExpressPresenter newExpressPresenter(OrderExpressContract.View view) {
    return new ExpressPresenter(view);
  }
}

/*
 * Builds OrderDetailPresenter instances for dependency injection. get() takes a view from its
 * provider, constructs the presenter with it, and then fills the commonModel field through
 * OrderDetailPresenter_MembersInjector.injectCommonModel. Nothing is cached, so each get()
 * produces a separate presenter with its own CompositeSubscription.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.contract.OrderDetailContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory
    implements Factory<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> viewProvider;
  private final Provider<CommonModel> commonModelProvider;

  public OrderDetailPresenter_Factory(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance = new OrderDetailPresenter(viewProvider.get());
    OrderDetailPresenter_MembersInjector.injectCommonModel(
        instance, commonModelProvider.get());
    return instance;
  }

  public static OrderDetailPresenter_Factory create(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new OrderDetailPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Constructor-only path. No member injection runs, so the returned presenter's commonModel field
   * is left null.
   */
  public static OrderDetailPresenter newOrderDetailPresenter(OrderDetailContract.View view) {
    return new OrderDetailPresenter(view);
  }
}

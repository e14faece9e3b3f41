/*
 * Builds an OrderPresenter for the Dagger graph in two steps. First the constructor receives a
 * view from viewProvider, then OrderPresenter_MembersInjector sets the commonModel field. Each get
 * call creates a new presenter and queries both providers again.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.OrderContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public OrderPresenter get() {
    // Field injection needs an existing instance, so construction comes first and commonModel
    // stays null until the next line.
    OrderPresenter instance = new OrderPresenter(viewProvider.get());
    OrderPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static OrderPresenter_Factory create(
      Provider<OrderContract.View> viewProvider, Provider<CommonModel> commonModelProvider) {
    return new OrderPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Builds a presenter from a view alone and leaves commonModel unset.
   */
  public static OrderPresenter newOrderPresenter(OrderContract.View view) {
    return new OrderPresenter(view);
  }
}

/*
 * Performs field injection for OrderDetailPresenter. injectMembers asks the provider for a
 * CommonModel on every call and writes it into the presenter's package-private commonModel field.
 */
package com.dalvovex.qiyinhui.presenter.search;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderDetailPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new OrderDetailPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Static, so OrderDetailPresenter_Factory can reuse it with a value it already obtained. The
   * direct field write depends on both classes sharing a package.
   */
  public static void injectCommonModel(OrderDetailPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

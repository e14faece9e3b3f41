/*
 * Sets OrderPresenter's package-visible commonModel field, either through injectMembers with a
 * value taken from the stored provider, or directly through the static injectCommonModel that
 * OrderPresenter_Factory calls after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public OrderPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new OrderPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * A direct field write, possible because commonModel has package access and this class is in the
   * presenter's package; any earlier value is replaced.
   */
  public static void injectCommonModel(OrderPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

/*
 * Sets PingJiaPresenter's package-visible commonModel field, either through injectMembers with a
 * value from the stored provider, or directly through the static injectCommonModel that
 * PingJiaPresenter_Factory calls after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PingJiaPresenter_MembersInjector implements MembersInjector<PingJiaPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public PingJiaPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<PingJiaPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new PingJiaPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(PingJiaPresenter instance) {
    injectCommonModel(instance, commonModelProvider.get());
  }

  /**
   * Writes the field directly, which works because commonModel has package access and this class
   * is in the same package; any earlier value is overwritten.
   */
  public static void injectCommonModel(PingJiaPresenter instance, CommonModel commonModel) {
    instance.commonModel = commonModel;
  }
}

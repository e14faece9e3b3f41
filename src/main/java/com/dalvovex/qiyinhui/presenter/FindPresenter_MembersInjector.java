/*
 * Sets FindPresenter's commonModel field from a Provider, either per instance through
 * injectMembers or statically by FindPresenter_Factory after construction.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPresenter_MembersInjector
        implements MembersInjector<FindPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public FindPresenter_MembersInjector(
      Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<FindPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new FindPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(FindPresenter instance) {
    // Each call pulls a new value from the provider rather than reusing one.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      FindPresenter instance, CommonModel commonModel) {
    // Plain assignment is possible because the field is package-private and this class is in the
    // same package.
    instance.commonModel = commonModel;
  }
}

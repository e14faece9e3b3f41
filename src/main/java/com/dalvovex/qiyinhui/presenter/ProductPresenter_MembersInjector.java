/*
 * Sets ProductPresenter's package-visible commonModel field, either from a stored provider through
 * injectMembers or directly through the static injectCommonModel that the factory calls after
 * constructing the presenter.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPresenter_MembersInjector
    implements MembersInjector<ProductPresenter> {
  private final Provider<CommonModel> commonModelProvider;

  public ProductPresenter_MembersInjector(Provider<CommonModel> commonModelProvider) {
    this.commonModelProvider = commonModelProvider;
  }

  public static MembersInjector<ProductPresenter> create(
      Provider<CommonModel> commonModelProvider) {
    return new ProductPresenter_MembersInjector(commonModelProvider);
  }

  @Override
  public void injectMembers(ProductPresenter instance) {
    // Asks the provider for a value on every call; whether that is always the same model instance
    // depends on the provider.
    injectCommonModel(instance, commonModelProvider.get());
  }

  public static void injectCommonModel(
      ProductPresenter instance, CommonModel commonModel) {
    // This is a direct field write, which needs the field to be non-private and this class to be
    // in the same package.
    instance.commonModel = commonModel;
  }
}

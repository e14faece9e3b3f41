/*
 * Builds ProductPresenter instances for Dagger. get takes a view from one provider and constructs
 * the presenter with it, then fills its commonModel field through ProductPresenter_MembersInjector
 * using the second provider. Construction has to come first, because the field can only be set on
 * an instance that already exists.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.ProductContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductPresenter_Factory implements Factory<ProductPresenter> {
  private final Provider<ProductContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public ProductPresenter_Factory(
      Provider<ProductContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public ProductPresenter get() {
    // Each get call creates a new presenter and asks both providers again, so nothing is cached
    // here.
    ProductPresenter instance = new ProductPresenter(viewProvider.get());
    ProductPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  public static ProductPresenter_Factory create(
      Provider<ProductContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new ProductPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Builds a presenter from the view alone; its commonModel field stays unset unless it is
   * injected later.
   */
  public static ProductPresenter newProductPresenter(ProductContract.View view) {
    return new ProductPresenter(view);
  }
}

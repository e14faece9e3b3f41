/*
 * Produces FaPiaoTaiTouDialogPresenter objects for Dagger by constructing each with a view from
 * viewProvider, then setting its commonModel with FaPiaoTaiTouDialogPresenter_MembersInjector.
 */
package com.dalvovex.qiyinhui.presenter;

import com.dalvovex.qiyinhui.contract.FaPiaoTaiTouDialogContract;
import com.dalvovex.qiyinhui.model.CommonModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaPiaoTaiTouDialogPresenter_Factory
        implements Factory<FaPiaoTaiTouDialogPresenter> {
  private final Provider<FaPiaoTaiTouDialogContract.View> viewProvider;

  private final Provider<CommonModel> commonModelProvider;

  public FaPiaoTaiTouDialogPresenter_Factory(
      Provider<FaPiaoTaiTouDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    this.viewProvider = viewProvider;
    this.commonModelProvider = commonModelProvider;
  }

  @Override
  public FaPiaoTaiTouDialogPresenter get() {
    // The constructor runs before the field is set, so commonModel is still null while the
    // constructor executes.
    FaPiaoTaiTouDialogPresenter instance = new FaPiaoTaiTouDialogPresenter(viewProvider.get());
    FaPiaoTaiTouDialogPresenter_MembersInjector.injectCommonModel(instance, commonModelProvider.get());
    return instance;
  }

  /**
   * Holds on to the providers only; no presenter is built until get() is called, and each get()
   * builds a new one.
   */
  public static FaPiaoTaiTouDialogPresenter_Factory create(
      Provider<FaPiaoTaiTouDialogContract.View> viewProvider,
      Provider<CommonModel> commonModelProvider) {
    return new FaPiaoTaiTouDialogPresenter_Factory(viewProvider, commonModelProvider);
  }

  /**
   * Bypasses field injection, so the returned presenter has a null commonModel.
   */
  public static FaPiaoTaiTouDialogPresenter newFaPiaoTaiTouDialogPresenter(FaPiaoTaiTouDialogContract.View view) {
    return new FaPiaoTaiTouDialogPresenter(view);
  }
}

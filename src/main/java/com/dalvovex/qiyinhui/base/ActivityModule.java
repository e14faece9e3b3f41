/*
 * Dagger module that provides the Context given to its constructor as an activity-scoped binding
 * named activity_context.
 */
package com.dalvovex.qiyinhui.base;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ActivityModule {
  private final Context context;

  public ActivityModule(Context context) {
    this.context = context;
  }

  @ActivityScope
  @Provides
  @Named("activity_context")
  public Context context() {
    return context;
  }
}

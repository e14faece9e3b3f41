/*
 * Factory for RetrofitManager. create returns one shared factory, and each get constructs a new
 * manager that reuses the static Retrofit.
 */
package com.dalvovex.qiyinhui.http;

import dagger.internal.Factory;

public final class RetrofitManager_Factory implements Factory<RetrofitManager> {
  private static final RetrofitManager_Factory INSTANCE = new RetrofitManager_Factory();

  @Override
  public RetrofitManager get() {
    return new RetrofitManager();
  }

  public static RetrofitManager_Factory create() {
    return INSTANCE;
  }
}

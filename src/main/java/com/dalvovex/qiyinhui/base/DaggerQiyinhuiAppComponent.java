/*
 * Component whose builder takes no state. Its getRetrofitManager builds a new RetrofitManager on
 * every call, so callers share no instance through it.
 */
package com.dalvovex.qiyinhui.base;

import com.dalvovex.qiyinhui.http.RetrofitManager;

import dagger.internal.Preconditions;

public final class DaggerQiyinhuiAppComponent implements QiyinhuiAppComponent {
  private DaggerQiyinhuiAppComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public RetrofitManager getRetrofitManager() {
    return new RetrofitManager();
  }

  public static final class Builder {
    private Builder() {}

    public QiyinhuiAppComponent build() {
      return new DaggerQiyinhuiAppComponent(this);
    }

    /**
     * Only null-checks the module, then returns the same builder so calls can chain.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}

/*
 * Dagger module that provides the Context given at construction, qualified as @ApplicationContext.
 */
package com.dalvovex.qiyinhui.base;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @Provides
    @ApplicationContext
    public Context context() {
        return context;
    }
}

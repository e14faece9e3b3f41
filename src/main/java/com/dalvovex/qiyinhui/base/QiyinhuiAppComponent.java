package com.dalvovex.qiyinhui.base;

import com.dalvovex.qiyinhui.http.RetrofitManager;

import dagger.Component;

/**
 * 功能描述: 该注入器的职责是对APP层的实例或者对象进行注入，
 * 注意 @Component要进行Application的全局注入
 */

@Component(modules = ContextModule.class)
public interface QiyinhuiAppComponent {
    /* 注入Retrofit实例 */
    RetrofitManager getRetrofitManager();
}

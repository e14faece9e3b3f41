package com.dalvovex.qiyinhui.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 说明：Application的声明周期长于Activity的声明周期，Application的Scope 注入一定要用Application作用域
 */

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface QiyinhuiApp { }

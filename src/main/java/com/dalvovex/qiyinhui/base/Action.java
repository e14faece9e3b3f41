/*
 * BaseActivity implements this callback with a call() that does nothing.
 */
package com.dalvovex.qiyinhui.base;

/**
 * 无参数，无返回值回调
 */
public interface Action {

    void call();
}

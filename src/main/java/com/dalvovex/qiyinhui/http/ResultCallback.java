/*
 * Callback that reports whether a login attempt succeeded.
 */
package com.dalvovex.qiyinhui.http;

public interface ResultCallback {
        public void callLoginResult(boolean isSuccess);
}

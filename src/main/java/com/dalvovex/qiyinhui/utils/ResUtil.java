/*
 * Gives static access to the application's Resources through the MyApplication singleton, so
 * callers need no Context of their own.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.res.Resources;

import com.dalvovex.qiyinhui.base.MyApplication;

public class ResUtil {

    public static Resources getResources() {
        return MyApplication.getInstance().getResources();
    }
}

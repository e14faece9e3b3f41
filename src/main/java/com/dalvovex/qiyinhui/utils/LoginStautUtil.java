/*
 * Decides whether the user must log in, from the stored login flag and token.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalvovex.qiyinhui.constant.UserPreferences;

/**
 * 登录状态
 */
public class LoginStautUtil {

    /** 未登录（没有保存的登录或token）时需要去登录 */
    public static boolean isNeedLogin(Context context) {
        UserPreferences preferences = UserPreferences.getInstance(context);
        // Login is needed if either the stored flag is false or the token is empty.
        return !preferences.getHasLogin() || TextUtils.isEmpty(preferences.getToken());
    }
}

/*
 * Checks phone numbers and passwords against fixed patterns.
 */
package com.dalvovex.qiyinhui.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 手机号校验；注册、找回密码的密码规则
 */
public class MobileUtils {
    /**
     * Eleven digits starting with 1 and then 3 to 9, for example "13800000000".
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads reject all-digit and all-letter text, so "abc123" passes while "123456" and
     * "abcdef" fail; only ASCII letters and digits, 6 to 16 long, are allowed.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");

    public static boolean checkMobile(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }

    /** 密码需为6-16位英文加数字组合 */
    public static boolean checkPassword(String pwd) {
        return !TextUtils.isEmpty(pwd) && PASSWORD.matcher(pwd).matches();
    }
}

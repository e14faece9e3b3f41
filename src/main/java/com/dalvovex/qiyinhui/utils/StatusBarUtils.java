/*
 * Tints an Activity's status bar with a color resource id, resolved through ContextCompat; the
 * flag is added first because setStatusBarColor only has an effect while the window draws the
 * system bar backgrounds.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}

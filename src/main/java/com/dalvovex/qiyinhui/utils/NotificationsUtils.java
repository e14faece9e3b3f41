/*
 * Reports whether the app may currently post notifications, using NotificationManagerCompat.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationsUtils {

    /** 通知权限是否打开（关闭时Toast不显示） */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}

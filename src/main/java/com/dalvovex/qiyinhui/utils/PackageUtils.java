/*
 * Reads the running app's version name from its own package information.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtils {

    public static String getCurrrentVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Gives an empty string rather than throwing when the lookup fails.
            return "";
        }
    }
}

/*
 * Stores a global scale, the screen width in dp divided by the 360dp design width, which stays 1
 * until InitDisplayMetrics runs. Example: 1080px at density 2.75 gives 1080/990, about 1.09.
 */
package com.dalvovex.qiyinhui.view;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * 屏幕适配参数：按设计稿宽度(360dp)计算缩放比例
 */
public class ViewAdaptation {
    private static final float DESIGN_WIDTH_DP = 360f;
    /** 自定义字体(assets路径)，为空时用系统字体 */
    public static String currTTF;
    public static float scale = 1f;

    public static void InitDisplayMetrics(Activity activity, int appNameId) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        scale = dm.widthPixels / (DESIGN_WIDTH_DP * dm.density);
    }
}

/*
 * Multiplies positive LayoutParams width and height by ViewAdaptation.scale in place, so 100 at
 * scale 1.2 becomes 120; MATCH_PARENT, WRAP_CONTENT and 0 are left alone.
 */
package com.dalvovex.qiyinhui.view;

import android.view.View;
import android.view.ViewGroup;

/**
 * 按屏幕比例缩放控件的固定宽高
 */
public class ViewAdapt {

    public static void Adaptation(View view, ViewGroup.LayoutParams params) {
        if (params.width > 0) {
            params.width = (int) (params.width * ViewAdaptation.scale);
        }
        if (params.height > 0) {
            params.height = (int) (params.height * ViewAdaptation.scale);
        }
    }
}

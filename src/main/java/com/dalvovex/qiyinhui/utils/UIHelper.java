/*
 * Shows and hides the soft keyboard, using ToastManager.context as the activity whose focused view
 * owns the keyboard. hideInputMethod does nothing when that context is null, no view has focus or
 * the view has no window token, and it prints any exception instead of throwing. showInputMethod
 * has none of these checks.
 */
package com.dalvovex.qiyinhui.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalvovex.qiyinhui.base.ToastManager;

public class UIHelper {
    public final static String FILE = "file:///";

    /**
     * 隐藏键盘
     *
     */
    public static void hideInputMethod() {
        try {
            if (null != ToastManager.context) {
                InputMethodManager imm = (InputMethodManager) ToastManager.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = ToastManager.context.getCurrentFocus();
                if (null == view)
                    return;
                // The window token names the window whose keyboard is closed; a view not attached
                // to a window has none.
                IBinder token = view.getWindowToken();
                if (null != token)
                    imm.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) ToastManager.context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is open
        // hides it.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // 这个方法是切换输入法的显示和隐藏。
    }

}

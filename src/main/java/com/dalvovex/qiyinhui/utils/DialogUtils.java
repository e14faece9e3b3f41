/*
 * Wraps a Dialog in the CustomDialog style whose content is inflated from a given layout. getView
 * gives callers that view so they can find and wire its children before or after showing. Static
 * helpers change a window's focusability and hide the navigation bar.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dalvovex.qiyinhui.R;

/**
 * 自定义布局的弹框
 */
public class DialogUtils {
    private final Dialog dialog;
    private final View view;

    public DialogUtils(Context context, int layoutId) {
        dialog = new Dialog(context, R.style.CustomDialog);
        // The view is inflated with no parent, so layout params set on its root element are not
        // applied until the dialog sizes it.
        view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.setContentView(view);
    }

    public View getView() {
        return view;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** 显示前不获取焦点，避免弹出导航栏 */
    public static void focusNotAle(Window window) {
        // While FLAG_NOT_FOCUSABLE is set, the window cannot take input focus or show the soft
        // keyboard; clearFocusNotAle removes it again.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    public static void hideNavigationBar(Window window) {
        // Sticky immersive mode keeps the navigation bar hidden, showing it only briefly after a
        // swipe from the edge.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void clearFocusNotAle(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}

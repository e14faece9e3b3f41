/*
 * Loading dialog in the CustomProgressDialog style that ignores taps outside it.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Dialog;
import android.content.Context;

import com.dalvovex.qiyinhui.R;

/**
 * 加载进度框
 */
public class ProgressDialogUtils extends Dialog {

    public ProgressDialogUtils(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.progress_dialog);
        // Only outside touches are blocked; the dialog stays cancelable, so the back key still
        // closes it.
        setCanceledOnTouchOutside(false);
    }
}

/*
 * Shows a notice about public account transfers as a centered, full-width window that fits its
 * content, with a transparent background. A single tv_sure button closes it. goToThisActivity
 * passes a caller-supplied id as the "id" extra.
 */
package com.dalvovex.qiyinhui.ui.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.base.AppManager;
import com.dalvovex.qiyinhui.base.BaseActivity;

/**
 * 对公转账注意事项
 */
public class PublicPayDialogActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_duigongpay);
        // Window attributes are changed after setContentView. MATCH_PARENT width with WRAP_CONTENT
        // height lets the layout set its own height.
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // A transparent decor background leaves only the layout's own drawn area visible.
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        findViewById(R.id.tv_sure).setOnClickListener(v -> AppManager.getAppManager().finishActivity(mActivity));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the caller is not an Activity, since Android needs
     * it to start an activity from such a context.
     */
    public static void goToThisActivity(Context context, String id) {
        Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setClass(context, PublicPayDialogActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}

/*
 * Static helper for short user messages, tied to the activity stored in context, which callers
 * must set before use. When notifications are enabled for that activity, showToast() sends the
 * text through a Handler, where one reused Toast shows it. Otherwise it shows a Snackbar on the
 * activity's window. showToastNow() shows its own reused Toast directly on the calling thread.
 */
package com.dalvovex.qiyinhui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.dalvovex.qiyinhui.utils.NotificationsUtils;
import com.dalvovex.qiyinhui.utils.UIHelper;

public class ToastManager {
    private final static String MSG_KEY_DATASTRING = "text";
    /**
     * Activity used for resources, the notification check and the Snackbar; it must be non-null
     * for showToast().
     */
    public static BaseActivity context;
    public static BaseActivity currcontext;
    private static Toast mToast;
    private static Toast mToastNow;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that initializes ToastManager.
     */
    private static  Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (context != null) {
                        String text = msg.getData().getString(MSG_KEY_DATASTRING);
                        // A single Toast is reused and only its text is replaced, so quick repeats
                        // update one toast instead of queueing several.
                        if (mToast == null) {
                            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
                        } else {
                            mToast.setText(text);
                        }

                        mToast.show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    //使用方法：    ToastManager.showToast("测试数据");；
    public static void showToast(String text){
        // Null or empty text is dropped before any other check.
        if (TextUtils.isEmpty(text))
            return;
        if (NotificationsUtils.isNotificationEnabled(context)){
            Message msg = errorHandler.obtainMessage(0);
            Bundle b = new Bundle();
            b.putString(MSG_KEY_DATASTRING, text);
            msg.setData(b);
            errorHandler.sendMessage(msg);
        }else {
            // Hides the soft keyboard before showing the Snackbar on the activity's decor view.
            UIHelper.hideInputMethod();
            Snackbar.make(context.getWindow().getDecorView(), text, Snackbar.LENGTH_SHORT).show();
        }
    }
    //使用方法：    ToastManager.showToast(字符串资源id)；
    public static void showToast(int id){
        // Unlike the String version, this one has no empty check; the resource id is resolved
        // through context before the message is posted.
        if (NotificationsUtils.isNotificationEnabled(context)){
            String text = context.getResources().getString(id);
            Message msg = errorHandler.obtainMessage(0);
            Bundle b = new Bundle();
            b.putString(MSG_KEY_DATASTRING, text);
            msg.setData(b);
            errorHandler.sendMessage(msg);
        }else {
            UIHelper.hideInputMethod();
            Snackbar.make(context.getWindow().getDecorView(), id, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击功能直接显示的 toast提示
     * @param text
     */
    public static void showToastNow(final String text) {
        // Returns silently when no activity has been stored.
        if (context == null) return;
        if (mToastNow == null) {
            mToastNow = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToastNow.setText(text);
        }
        mToastNow.show();
    }
}

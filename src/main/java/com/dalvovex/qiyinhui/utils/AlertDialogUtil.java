/*
 * Static helpers that build a dialog with AlertView.Builder and show it at once. They differ in
 * button labels, in cancelability and in the three ints passed to create. Most take the
 * negative-button listener first and the positive-button listener second; the custom-label show
 * reverses this. showActionSheet shows an ActionSheet with a cancel entry instead, and
 * showMyDialog builds a platform AlertDialog from a layout and returns it without showing it.
 */
package com.dalvovex.qiyinhui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

import com.dalvovex.qiyinhui.R;
import com.dalvovex.qiyinhui.view.ActionSheet;
import com.dalvovex.qiyinhui.view.AlertView;

public class AlertDialogUtil {


    /**
     * 取消/确定 弹框
     *
     * @param activity
     * @param title
     * @param message
     * @param listener1
     * @param listener2
     */
    public static void show(Activity activity, String title, String message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // Cancel and confirm labels are fixed here. listener1 is tied to 取消 and listener2 to 确定,
        // and the dialog is marked cancelable.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确定", listener2)
                .create().show();
    }

    /**
     * 取消/确定 弹框，message 为资源 id
     *
     * @param activity
     * @param title
     * @param message
     * @param listener1
     * @param listener2
     */
    public static void show(Activity activity, String title, int message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // Same as the String overload, except that message is a resource id handed to the builder.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确定", listener2)
                .create().show();
    }

    /**
     * 自定义按钮文字的弹框，空文字的部分不显示
     *
     * @param activity
     * @param title
     * @param message
     * @param positiveButton
     * @param negativeButton
     * @param pb_name_id
     * @param nb_name_id
     * @param msg_size
     * @param listener1
     * @param listener2
     */
    public static void show(Activity activity, String title, String message, String positiveButton, String negativeButton, int pb_name_id, int nb_name_id, int msg_size, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        AlertView.Builder builder = new AlertView.Builder(activity);
        // Marked not cancelable, unlike the fixed-label helpers.
        builder.setCancelable(false);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        // listener1 goes with the positive button and listener2 with the negative one, the reverse
        // of the other helpers. Passing null or empty text for a button also leaves its listener
        // unused.
        if (!TextUtils.isEmpty(positiveButton)) {
            builder.setPositiveButton(positiveButton, listener1);
        }
        if (!TextUtils.isEmpty(negativeButton)) {
            builder.setNegativeButton(negativeButton, listener2);
        }
        // The three ints go to create unchanged. Elsewhere showRNA and showBill pass a color
        // resource in the first slot, and showHeTong in the first two, with 0 in the rest.
        builder.create(pb_name_id, nb_name_id, msg_size).show();
    }

    public static void showActionSheet(final FragmentActivity activity, ActionSheet.ActionSheetListener listener, String... actionArr) {
        // setTheme acts on the activity itself, so the new theme stays on the activity after the
        // sheet closes.
        activity.setTheme(R.style.ActionSheetStyleIOS7);
        // The sheet is attached through the activity's support FragmentManager. actionArr supplies
        // the titles of the buttons other than cancel.
        ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelableOnTouchOutside(true)
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles(actionArr)
                .setListener(listener)
                .show();
    }

    /**
     * 下单成功
     */
    public static void showComplete(Activity activity, int orderType, String title, int countDown, boolean split_order, boolean is_auto_pay_next_order, String message,String redText222, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // listener1 is bound to the 返回首页 button and listener2 to 查看订单详情.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("返回首页", listener1)
                .setPositiveButton("查看订单详情", listener2)
                .create().show();
    }

    /**
     * 取消/确认 弹框
     *
     * @param context
     * @param title
     * @param message
     * @param isshowCancel
     * @param listener1
     * @param listener2
     */
    public static void showSetting(Context context, String title, String message, boolean isshowCancel, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // Accepts any Context rather than an Activity. isshowCancel goes straight to
        // setCancelable.
        AlertView.Builder builder = new AlertView.Builder(context);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isshowCancel)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确认", listener2)
                .create().show();
    }

    public static void showSetting(Activity activity, String title, int message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // Differs from the Context overload in taking a string resource for message and in always
        // being cancelable.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder.setTitle(title).setMessage(message)
                .setCancelable(true)
                .setMsgSize(12) //自定义message字体大小
                .setNegativeButton("取消", listener1)
                .setPositiveButton("确认", listener2)
                .create().show();
    }

    /**
     * 权限提示
     */
    public static void showPermission(Activity activity, String title, String message, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // listener1 is tied to 不同意 and listener2 to 同意, so the grant path belongs in listener2.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNegativeButton("不同意", listener1)
                .setPositiveButton("同意", listener2)
                .create().show();
    }

    /**
     * 去认证提示
     */
    public static void showRNA(Activity activity, String title, String message, boolean isshowCancel, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // create receives a color resource in its first slot and 0 in the other two, following the
        // pb_name_id, nb_name_id, msg_size order of the custom-label show.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isshowCancel)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("去认证", listener2)
                .create(R.color.color_f32242, 0, 0)
                .show();
    }

    /**
     * 拨打热线提示
     */
    public static void showBill(Activity activity, String title, String message, boolean isshowCancel, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // Built the same way as showRNA, with a different confirm label. This method only shows
        // the prompt; any dialing has to happen in listener2.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isshowCancel)
                .setNegativeButton("取消", listener1)
                .setPositiveButton("拨打热线", listener2)
                .create(R.color.color_f32242, 0, 0)
                .show();
    }

    /**
     * 合同弹框
     */
    public static void showHeTong(Activity activity, String title, String message, boolean isshowCancel, String redText, String blueText, DialogInterface.OnClickListener listener1, DialogInterface.OnClickListener listener2) {
        // redText labels the positive button wired to listener2, and blueText labels the negative
        // button wired to listener1. create gets two color resources and 0 for the third slot.
        AlertView.Builder builder = new AlertView.Builder(activity);
        builder
                .setTitle(title)
                .setMessage(message)
                .setCancelable(isshowCancel)
                .setNegativeButton(blueText, listener1)
                .setPositiveButton(redText, listener2)
                .create(R.color.color_999999, R.color.color_576b95, 0)
                .show();
    }

    /**
     * 自定义布局弹框
     */
    public static Dialog showMyDialog(Context context, int layout, String title) {
        // The layout is inflated with no parent, and the dialog is returned unshown, so the caller
        // must call show.
        LayoutInflater inflater = LayoutInflater.from(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflater.inflate(layout, null));
        // The title is set only for non-empty text, so null or empty gives a dialog with no title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.create();
    }


}

/*
 * Holds app-wide settings as static fields, builds request URLs from the host in REQUSET_HOST, and
 * writes goods-type labels into a TextView.
 */
package com.dalvovex.qiyinhui.constant;

import android.text.TextUtils;
import android.widget.TextView;

public class Constant {
    public static final int LOGGING_LEVEL = 1;
    public static final int REQUEST_CODE_LOGIN = 1000;  //登录的requestCode
    /**
     * Starts as null and must be assigned before generateRequestUrl is called, because that method
     * concatenates onto it.
     */
    public static  String REQUSET_HOST; //主机地址HOST

    public static int NETWORKTYPE = 1;
    public static String IMAGE_REQUEST_HOST;

    public static int DELAYTIME = 10000;
    public static int SHOPCARNUM = 1;


    /**
     * @describe 拼接请求路径
     */
    public static String generateRequestUrl(String HOST) {
        if (TextUtils.isEmpty(HOST)) {
            return null;
        }
        // Trims the path, then joins it to the host with a "/" unless the trimmed path ends in
        // "/". Example: host "h" with " api/list " gives "h/api/list".
        return HOST.trim().endsWith("/") ? (REQUSET_HOST.concat(HOST.trim())) : REQUSET_HOST.concat("/").concat(HOST.trim());
    }

    public static void getGoddsType(final int goods_type_id, TextView type_tv) {
        String type = "";
        switch (goods_type_id) {
            case 2:   //定制
                type = "定制";
                break;
            case 3:  //常用
                type = "常用";
                break;
            case 4:  //标品
                type = "标品";
                break;
            case 5:  //现货
                type = "现货";
                break;
            default:
                break;
        }
        // Only ids 2 to 5 touch the view; any other id leaves the TextView's current text
        // unchanged.
        if (!TextUtils.isEmpty(type)) {
            type_tv.setText(type);
        }
    }

}

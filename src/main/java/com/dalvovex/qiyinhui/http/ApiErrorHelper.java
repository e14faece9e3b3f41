/*
 * Shows a short toast on the given context explaining why an API request failed, with the text
 * chosen by the throwable's type. HTTP errors and I/O errors get fixed messages, an ApiException
 * shows none, and any other throwable shows its own message.
 */
package com.dalvovex.qiyinhui.http;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * <p>描述：处理通用的请求api的错误</p>
 */
public class ApiErrorHelper {

    /**
     * 处理返回的错误结果类
     */
    public static void handleCommonError(Context context, Throwable throwable) {
        if (throwable instanceof HttpException) {
            Toast.makeText(context, "网络错误,请稍后重试", Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof IOException) {
            Toast.makeText(context, "数据异常,请稍后重试", Toast.LENGTH_SHORT).show();
        } else if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
        } else {
            Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Wraps one shared AsyncHttpClient for JSON GET and POST calls and for raw-body POSTs. Each call
 * first checks connectivity. When offline it shows a toast and, for the JSON calls, fails the
 * handler at once instead of sending. Online JSON calls set a user-agent header built from the app
 * version and device build. Requests tied to a context can be cancelled through cancelPressed.
 */
package com.dalvovex.qiyinhui.http;

import android.content.Context;
import android.os.Build;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.dalvovex.qiyinhui.base.MyApplication;
import com.dalvovex.qiyinhui.base.ToastManager;
import com.dalvovex.qiyinhui.utils.ConnectityUtils;
import com.dalvovex.qiyinhui.utils.PackageUtils;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.json.JSONObject;

/**
 * 网络请求Helper类
 */
public class HttpHelper {

    private static boolean            isNotNetDialogShow = false;
    /**
     * Single client used by every method here, so headers added to it stay in place for all later
     * requests.
     */
    private static AsyncHttpClient mHttpClient = new AsyncHttpClient(false, 80, 443);

    static {
        //初始化client
        mHttpClient.setTimeout(30000);
        // setTimeout above sets the connect and response timeouts alike. These later calls leave
        // connect at 30 s and lower the response timeout to 15 s, so their order matters.
        mHttpClient.setConnectTimeout(30000);
        mHttpClient.setResponseTimeout(15000);
        mHttpClient.cancelAllRequests(false);
    }

    public static void doGet(String url, RequestParams params, JsonHttpResponseHandler handler) {
        //判断网络是否连接
        if (!ConnectityUtils.isNetworkConnected(MyApplication.getInstance())) {
            ToastManager.showToast("网络未连接，请打开您的网络连接");
            if (handler != null) {
                // Status 0 together with null headers, error and body marks an offline failure, so
                // handlers must tolerate those nulls.
                handler.onFailure(0, (Header[]) null, (Throwable) null, (JSONObject) null);
            }
            return;
        }
        HttpHelper.mHttpClient.addHeader("user-agent", getUserAgent());
        mHttpClient.get(url, params, handler);
    }

    public static void doPost(String url, RequestParams params, JsonHttpResponseHandler handler) {
        //判断网络是否连接
        if (!ConnectityUtils.isNetworkConnected(MyApplication.getInstance())) {
            ToastManager.showToast("网络未连接，请打开您的网络连接");
            if (handler != null) {
                handler.onFailure(0, (Header[]) null, (Throwable) null, (JSONObject) null);
            }
            return;
        }
        HttpHelper.mHttpClient.addHeader("user-agent", getUserAgent());
        mHttpClient.post(url, params, handler);
    }



    /**
     * 设置useragent
     */
    private static String getUserAgent() {

        // Yields a string such as "qiyinh/<versionName> (Linux; Android <release>; <manufacturer>
        // Build/<id>)" from the package version and the device build fields.
        String userAgent = String.format("%s/%s (Linux; Android %s; %s Build/%s)", "qiyinh"
                , PackageUtils.getCurrrentVersionName(MyApplication.getInstance()), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.ID);
        return userAgent;
    }

    public static void doPostWithBody(Context context, String url, HttpEntity httpEntity, String s, ResponseHandlerInterface responseHandler) {
        //判断网络是否连接
        if (!ConnectityUtils.isNetworkConnected(MyApplication.getInstance())) {
            ToastManager.showToast("网络未连接，请打开您的网络连接");
            return;
        }
        mHttpClient.post(context, url, httpEntity, s, responseHandler);
    }

    /**
     * 取消该上下文的请求
     */
    public static void cancelPressed(Context context) {
        // Cancels requests started with this context, such as those from doPostWithBody. Passing
        // true lets requests already running be interrupted.
        mHttpClient.cancelRequests(context, true);
    }

    public static AsyncHttpClient getHttpClient() {
        return mHttpClient;
    }
}

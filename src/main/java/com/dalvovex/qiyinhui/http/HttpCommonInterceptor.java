/*
 * OkHttp interceptor that copies each outgoing request. When the static TOKEN is non-empty, it
 * adds an Authorization header carrying that value as a Bearer token before passing the request
 * down the chain. TOKEN is shared by every instance and read again on each call, so setting it
 * affects all later requests.
 */
package com.dalvovex.qiyinhui.http;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>描述：统一的网络请求拦截器</p>
 * <p>注意：添加统一的header<p>
 */
public class HttpCommonInterceptor implements Interceptor {

    //  可以手动设置token
    public static String TOKEN = "";
    private Map<String, String> mHeaderParamsMap = new HashMap<>();


    /**
     * 有token时在header中添加Authorization
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl commonUrl = oldRequest.url().newBuilder().build();
        Request.Builder commonRequestBuilder;
        // TextUtils.isEmpty treats both null and "" as no token, so clearing TOKEN either way
        // stops the header. Otherwise header() replaces any Authorization value already on the
        // request.
        if (TextUtils.isEmpty(TOKEN)) {
            //没有token，不修改请求呢url、header。
            commonRequestBuilder = oldRequest.newBuilder()
                    .url(commonUrl).method(oldRequest.method(), oldRequest.body());
        } else {
            //有token，修改header
            commonRequestBuilder = oldRequest.newBuilder().header("Authorization", "Bearer " + TOKEN)
                    .url(commonUrl).method(oldRequest.method(), oldRequest.body());
        }
        return chain.proceed(commonRequestBuilder.build());
    }

    /**
     * 获取用户身份 ua
     */
    private static String getUserAgent() {
        return "";
    }
}

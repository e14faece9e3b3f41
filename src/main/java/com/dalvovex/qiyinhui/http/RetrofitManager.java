/*
 * Builds one shared Retrofit instance over OkHttp and hands out API service proxies from it. The
 * client uses 30-second timeouts and the token-header interceptor, plus full body logging in debug
 * builds. The Retrofit and the OkHttp builder are static, so only the first constructor call
 * configures them. Later instances, whether from getInstance or from injection, reuse the same
 * Retrofit. The base URL comes from ApiService.BASEURL.
 */
package com.dalvovex.qiyinhui.http;

import com.google.gson.Gson;
import com.dalvovex.qiyinhui.BuildConfig;
import com.dalvovex.qiyinhui.utils.AppLog;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * <p>描述：Retrofit管理类</p>
 * <p>注意：单例类 对外提供service实例<p>
 */
public class RetrofitManager {
    private static OkHttpClient.Builder builder;

    //链接超时时长设置
    private static final int DEFAULT_TIME_OUT = 30;
    //读数据超时时长设置
    private static final int DEFAULT_READ_TIME_OUT = 30;

    private static RetrofitManager INSTANCE;
    private static Retrofit mRetrofit;
    HttpLoggingInterceptor loggingInterceptor;

    public static RetrofitManager getInstance() {
        // Created on the first call and reused afterwards.
        if (INSTANCE == null) {
            INSTANCE = new RetrofitManager();
        }
        return INSTANCE;
    }

    @Inject
    public RetrofitManager() {
        //只初始化一次
        if (mRetrofit == null) {
            if (builder == null) {
                builder = new OkHttpClient.Builder();
            }
            builder.connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
            builder.writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS);
            builder.readTimeout(DEFAULT_READ_TIME_OUT, TimeUnit.SECONDS);
            //添加公共参数拦截器
            builder.addInterceptor(new HttpCommonInterceptor());
            //debug模式设置log拦截器
            if (BuildConfig.DEBUG){
                // loggingInterceptor is a per-instance field, so it is always null at this point
                // during construction.
                if (loggingInterceptor == null) {
                    loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                        try {
                            AppLog.e("message=============" + message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        }
                    });
                }
                // BODY level logs headers and full request and response bodies through AppLog.
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                // Added after the token interceptor, so logged requests already carry the
                // Authorization header.
                builder.addInterceptor(loggingInterceptor);
            }
            // Scalars is registered before Gson, so String bodies and results are handled as plain
            // text while other types fall through to Gson.
            mRetrofit = new Retrofit.Builder().client(builder.build()).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new Gson()))
                    .baseUrl(ApiService.BASEURL)
                    .build();
            mRetrofit.create(Service.class);
        }
    }
    /**
     * 创建接口服务实例
     */
    public <T> T create(Class<T> service) {

        return mRetrofit.create(service);
    }

}

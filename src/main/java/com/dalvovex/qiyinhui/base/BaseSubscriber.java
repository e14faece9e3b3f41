/*
 * RxJava subscriber base that checks connectivity when the subscription starts and sends every
 * error to ApiErrorHelper's common handling; subclasses override onNext to receive data.
 */
package com.dalvovex.qiyinhui.base;

import android.content.Context;

import com.dalvovex.qiyinhui.http.ApiErrorHelper;
import com.dalvovex.qiyinhui.http.ApiException;
import com.dalvovex.qiyinhui.utils.ConnectityUtils;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    private Context mContext;

    public BaseSubscriber(Context context) {
        // A null context falls back to the application context.
        this.mContext = context == null ? MyApplication.getInstance().getApplicationContext() : context;
    }

    public BaseSubscriber() {
        this.mContext = MyApplication.getInstance().getApplicationContext();
    }

    @Override
    public void onStart() {
        // When offline, an ApiException with code 401 is passed straight to onError, so it is
        // reported like any request error.
        if (!ConnectityUtils.isNetworkConnected(mContext)) {
            this.onError(new ApiException(401, "网络不可用,请检查网络"));
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ApiErrorHelper.handleCommonError(mContext, e);
    }

    @Override
    public void onNext(T t) {

    }
}

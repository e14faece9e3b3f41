/*
 * Base activity for web pages: after super.onCreate it sets the layout from getLayoutResId.
 * Subclasses must assign mWebView themselves, because this class never sets it.
 */
package com.dalvovex.qiyinhui.view;

import android.os.Bundle;
import android.webkit.WebView;

import com.dalvovex.qiyinhui.base.BaseActivity;
import com.dalvovex.qiyinhui.base.BasePresenter;

/**
 * 网页页面基类：子类给出布局，并把其中的WebView赋给mWebView
 */
public abstract class BaseWebViewActivity extends BaseActivity<BasePresenter> {
    protected WebView mWebView;

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }
}

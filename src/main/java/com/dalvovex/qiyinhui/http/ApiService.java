/*
 * Holds the API base URLs. BASEURL is read from the qiyinhui.host system property when the class
 * loads, and falls back to the default if the property is not set.
 */
package com.dalvovex.qiyinhui.http;

/**
 * <p>描述：api服务</p>
 */
public class ApiService {

    //正式环境 开发环境
    public static final String _FORMAL         = "https://webapi.shop.example";
    public static final String BASEURL         =  System.getProperty("qiyinhui.host", "https://webapi.shop.example");
    //临时新测试
    public static final String BASEURL_NEW_TEST="https://webapi.shop.example";
}

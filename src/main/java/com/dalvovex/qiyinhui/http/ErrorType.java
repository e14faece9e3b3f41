/*
 * Integer codes naming request outcomes, kept as interface constants so callers and implementors
 * can read them unqualified.
 */
package com.dalvovex.qiyinhui.http;

/**
 * <p>描述：错误类型</p>
 */
public interface ErrorType {

    int SUCCESS = 200;


    /**
     * 未知错误
     */
    int UNKNOWN = 401;

    /**
     * 解析错误
     */
    int PARSE_ERROR = 403;

    /**
     * 网络错误
     */
    int NETWORD_ERROR = 404;

    /**
     * 协议出错
     */
    int HTTP_ERROR = 404;

}

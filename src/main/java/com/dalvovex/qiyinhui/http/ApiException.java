/*
 * Unchecked exception that carries the backend's numeric response state and an optional note
 * alongside its message.
 */
package com.dalvovex.qiyinhui.http;

/**
 * <p>描述：自定义异常</p>
 * <p>注意：定义一个异常来处理后台返回的错误信息<p>
 */
public class ApiException extends RuntimeException {

    private int     response_state;
    /**
     * Stays null until setResponse_note is called, because the constructor does not fill it.
     */
    private String  response_note;
    private boolean isSuccess;

    public ApiException(int resultCode, String Message) {
        super(Message);
        this.response_state = resultCode;
    }

    public int getResponse_state() {
        return response_state;
    }

    public String getResponse_note() {
        return response_note;
    }

    public void setResponse_note(String response_note) {
        this.response_note = response_note;
    }

    // 后台返回状态 1 表示成功
    public boolean isSuccess() {
        // Derived from the state code, so new ApiException(1, msg) reports success and any other
        // code, such as 0, reports failure.
        return response_state == 1;
    }
}

/*
 * IOException subtype carrying an integer code fixed at construction and an optional display
 * message. getErrorMessage stays null until setMessageWithCode appends the code, e.g. "Timeout"
 * with code 10000 becomes "Timeout(code:10000)".
 */
package com.zalvotec.protocol.network.exception;

import java.io.IOException;

/**
 * des: 统一异常类
 * <p>
 */
public class ApiException extends IOException {
    public static final int TYPE_LOCAL = 0x1; // 本地错误
    private final int code;
    //1.服务器异常
    public static final int CODE_SERVER_ERROR = 10000;
    //2.服务器繁忙
    public static final int CODE_SERVER_BUSY = 10001;
    //3.客户端异常
    public static final int CODE_APP_ERROR = 10002;
    private String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public void setMessageWithCode(String message) {
        this.message = message + "(code:" + code + ")";
    }
}

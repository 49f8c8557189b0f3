/*
 * Checked failure for every request step, optionally holding the server's reply.
 */
package com.michael.corelib.internet.core;

/**
 * 网络请求失败
 */
public class NetWorkException extends Exception {

    /**
     * 请求得到的返回，没有返回时为null
     */
    public NetworkResponse response;

    public NetWorkException(String message) {
        super(message);
    }

    public NetWorkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetWorkException(NetworkResponse response) {
        // Only this constructor sets response, and a null reply gives the message "http status
        // -1".
        super("http status " + (response == null ? -1 : response.statusCode));
        this.response = response;
    }
}

/*
 * Holds the fields of a v2 response, each public with a getter.
 */
package com.zalvotec.protocol.network.response;

/**
 * v2接口的返回：code 为 0 表示成功，msg / desc 为说明，data 为数据
 */
public class HttpResult<T> {

    public int code;
    public String msg;
    public String desc;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }

    /**
     * Any nonzero code, negative ones included, counts as failure: code 0 gives false and code -1
     * gives true.
     */
    public boolean isFailure() {
        return code != 0;
    }
}

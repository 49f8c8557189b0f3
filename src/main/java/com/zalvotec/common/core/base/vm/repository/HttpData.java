/*
 * Result holder for one request that is a success, a failure or an exception, set through one of
 * three chaining setters.
 */
package com.zalvotec.common.core.base.vm.repository;

public class HttpData<T, F> {

    /**
     * The flag is 0 by default, so a fresh object that no setter has touched reports isSuccess.
     */
    private int flag; //  0-success 1-fail 2-exception

    public T successData;
    public F failData;
    public int code;
    public String msg;

    public Throwable throwable;

    public boolean isSuccess() {
        return flag == 0;
    }

    public boolean isFail() {
        return flag == 1;
    }

    public boolean isException() {
        return flag == 2;
    }

    /**
     * Each setter writes only its own fields. A reused object keeps the old fields from an earlier
     * outcome.
     */
    public HttpData<T, F> onSuccess(T successData, String successReason) {
        this.flag = 0;
        this.successData = successData;
        this.msg = successReason;
        return this;
    }

    /**
     * The failure path carries an error code, a message, and a payload whose type can differ from
     * the success type.
     */
    public HttpData<T, F> onFail(int code, String msg, F failData) {
        this.flag = 1;
        this.code = code;
        this.msg = msg;
        this.failData = failData;
        return this;
    }

    public HttpData<T, F> onException(Throwable throwable) {
        this.flag = 2;
        this.throwable = throwable;
        return this;
    }
}

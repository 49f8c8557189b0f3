/*
 * Like HttpData, with an extra value of type R that each of the three outcomes can carry, for
 * example page data.
 */
package com.zalvotec.common.core.base.vm.repository;

public class HttpData2<T, R, F> {

    /**
     * Defaults to 0, so until a setter runs the object counts as a success.
     */
    private int flag; //  0-success 1-fail 2-exception

    public T successData;
    public R extraData;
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
     * The pageData argument goes into extraData, so a success, a failure or an exception can each
     * carry it.
     */
    public HttpData2<T, R, F> onSuccess(T successData, R pageData, String successReason) {
        this.flag = 0;
        this.successData = successData;
        this.extraData = pageData;
        this.msg = successReason;
        return this;
    }

    public HttpData2<T, R, F> onFail(int code, String msg, F failData, R pageData) {
        this.flag = 1;
        this.code = code;
        this.msg = msg;
        this.failData = failData;
        this.extraData = pageData;
        return this;
    }

    /**
     * msg and code are left as they were here, so a caller reading them after an exception sees
     * the defaults or earlier values.
     */
    public HttpData2<T, R, F> onException(Throwable throwable, R pageData) {
        this.flag = 2;
        this.throwable = throwable;
        this.extraData = pageData;
        return this;
    }
}

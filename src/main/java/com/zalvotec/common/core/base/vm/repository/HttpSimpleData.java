/*
 * Uses the same type for success and failure data. Each override calls the parent setter and
 * returns this as HttpSimpleData, so chained calls keep the narrow type.
 */
package com.zalvotec.common.core.base.vm.repository;

/**
 * @description ：成功和失败的数据类型一样
 */
public class HttpSimpleData<T> extends HttpData<T, T> {

    @Override
    public HttpSimpleData<T> onSuccess(T successData, String successReason) {
        super.onSuccess(successData, successReason);
        return this;
    }

    @Override
    public HttpSimpleData<T> onFail(int code, String msg, T failData) {
        super.onFail(code, msg, failData);
        return this;
    }

    @Override
    public HttpSimpleData<T> onException(Throwable throwable) {
        super.onException(throwable);
        return this;
    }
}

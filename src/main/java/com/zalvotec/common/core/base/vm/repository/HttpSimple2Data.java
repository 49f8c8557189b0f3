/*
 * Uses one type for both success and failure data, plus the extra data.
 */
package com.zalvotec.common.core.base.vm.repository;

/**
 * @description ：成功和失败的数据类型一样，并且有额外数据
 */
public class HttpSimple2Data<T, R> extends HttpData2<T, R, T> {


    /**
     * These overrides only narrow the return type, so chained calls keep the HttpSimple2Data type,
     * for example new HttpSimple2Data<T,R>().onSuccess(x, page, "ok").
     */
    @Override
    public HttpSimple2Data<T, R> onSuccess(T successData, R extraData, String successReason) {
        super.onSuccess(successData, extraData, successReason);
        return this;
    }

    @Override
    public HttpSimple2Data<T, R> onFail(int code, String msg, T failData, R extraData) {
        super.onFail(code, msg, failData, extraData);
        return this;
    }

    @Override
    public HttpSimple2Data<T, R> onException(Throwable throwable, R extraData) {
        super.onException(throwable, extraData);
        return this;
    }
}

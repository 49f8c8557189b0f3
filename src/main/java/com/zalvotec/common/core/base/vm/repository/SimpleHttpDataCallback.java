/*
 * Sends success, failure and exception calls to onResult. Each call builds a new HttpSimpleData,
 * which uses one data type for both outcomes.
 */
package com.zalvotec.common.core.base.vm.repository;

public abstract class SimpleHttpDataCallback<T> {

    public abstract void onResult(HttpSimpleData<T> httpData);

    public void onSuccess(T successData, String successReason) {
        onResult(new HttpSimpleData<T>().onSuccess(successData, successReason));
    }

    public void onFail(int code, String msg, T failData) {
        onResult(new HttpSimpleData<T>().onFail(code, msg, failData));
    }

    public void onException(Throwable throwable) {
        onResult(new HttpSimpleData<T>().onException(throwable));
    }

}

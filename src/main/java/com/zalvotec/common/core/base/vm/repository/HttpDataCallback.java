/*
 * Turns the three outcome calls into one onResult call by building a new HttpData for each call
 * and passing it on.
 */
package com.zalvotec.common.core.base.vm.repository;

public abstract class HttpDataCallback<T, F> {

    public abstract void onResult(HttpData<T, F> httpData);

    public void onSuccess(T successData, String successReason) {
        onResult(new HttpData<T, F>().onSuccess(successData, successReason));
    }

    public void onFail(int code, String msg, F failData) {
        onResult(new HttpData<T, F>().onFail(code, msg, failData));
    }

    public void onException(Throwable throwable) {
        onResult(new HttpData<T, F>().onException(throwable));
    }

}

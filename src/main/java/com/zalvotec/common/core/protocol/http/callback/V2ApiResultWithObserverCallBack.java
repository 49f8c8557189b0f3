/*
 * Adapts an HttpResultCallback to a V2ApiResultObserver. Failures and thrown exceptions are passed
 * on to the observer when one was given, and with a null observer both calls do nothing.
 * Successful results are not passed on to the observer.
 */
package com.zalvotec.common.core.protocol.http.callback;

import com.zalvotec.common.core.base.vm.V2ApiResultObserver;

import unnamed.HttpResultCallback;

public class V2ApiResultWithObserverCallBack<T> extends HttpResultCallback<T> {
    private V2ApiResultObserver<T> observer;

    public V2ApiResultWithObserverCallBack(V2ApiResultObserver<T> observer) {
        this.observer = observer;
    }

    @Override
    public void onSuccess(T data, String message) {

    }

    @Override
    public void onException(Throwable e) {
        if (null != observer) {
            observer.onException(e);
        }
    }

    @Override
    public void onFail(int code, String errorMessage, T data) {
        if (null != observer) {
            observer.onFail(code, errorMessage, data);
        }
    }
}

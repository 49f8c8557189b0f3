/*
 * RxJava subscriber for HttpResult-wrapped responses. Code 0 goes to onSuccess with the data and
 * message, any other code goes to onFail, and stream errors go to onException.
 */
package com.zalvotec.protocol.network;

import com.google.gson.JsonParseException;
import com.zalvotec.protocol.network.exception.V2ApiException;
import com.zalvotec.protocol.network.response.HttpResult;

import java.io.IOException;

import org.json.JSONException;

import rx.Subscriber;

public abstract class V2ApiResultCallBack<T> extends Subscriber<HttpResult<T>> {

    protected abstract void onSuccess(T result, String message);

    protected abstract void onFail(int code, String msg, T data);

    protected abstract void onException(Throwable e);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // A V2ApiException first runs its own handleError. JSON and IO errors get no extra
        // handling, and every error then reaches onException.
        if (e instanceof V2ApiException) {
            ((V2ApiException) e).handleError();
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            //非必要情况不需要处理，返回通用
        } else if (e instanceof IOException) {
        }
        onException(e);
    }

    @Override
    public void onNext(HttpResult<T> result) {
        // Codes that V2ResponseConverter lets through without throwing, such as 10401 or
        // 20000..29999, arrive here and go to onFail.
        if (result.getCode() == 0) {
            onSuccess(result.getData(), result.getMsg());
        } else {
            onFail(result.getCode(), result.getMsg(), result.getData());
        }
    }
}

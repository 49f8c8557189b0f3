/*
 * RxJava subscriber base that forwards each emitted item to onSuccess and turns any error into an
 * ApiException passed to onFailure. Completion does nothing.
 */
package com.zalvotec.protocol.network;

import com.google.gson.JsonParseException;
import com.zalvotec.protocol.network.exception.ApiException;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ResultCallback<T> extends Subscriber<T> {

    protected abstract void onSuccess(T result);

    protected abstract void onFailure(ApiException e);

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();


        // An HttpException keeps its HTTP status, so a 404 response gives code 404. JSON parse
        // errors map to 10001, other IOExceptions to 10002, and anything else to 10000.
        if (e instanceof HttpException) {
            onFailure(new ApiException(e, ((HttpException) e).code()));
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            onFailure(new ApiException(e, 10001));
        } else if (e instanceof IOException) {
            onFailure(new ApiException(e, 10002));
        } else {
            onFailure(new ApiException(e, 10000));
        }
    }

    @Override
    public void onNext(T result) {
        onSuccess(result);
    }

    @Override
    public void onCompleted() {
    }
}

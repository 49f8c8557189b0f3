/*
 * Turns any error of an Rx request into one of two callbacks. onError(Throwable) sorts the error
 * and either calls onResultError or wraps it into an ApiException and passes that to
 * onError(ApiException); subclasses override only the callbacks they need.
 */
package com.zalvotec.protocol.network;

import com.google.gson.JsonParseException;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;

import org.json.JSONException;

import rx.Subscriber;

/**
 * 接口订阅者：业务错误（{@link ResultException}）交给 onResultError，其余错误统一包成
 * {@link ApiException} 交给 onError(ApiException)
 */
public abstract class ApiResultCallBack<T> extends Subscriber<T> {

    /**
     * Nothing to do on completion; results arrive through onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Checked first, so a ResultException is never wrapped and never reaches
        // onError(ApiException).
        if (e instanceof ResultException) {
            onResultError((ResultException) e);
            return;
        }
        ApiException apiException;
        if (e instanceof ApiException) {
            apiException = (ApiException) e;
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            apiException = new ApiException(e, ApiException.CODE_APP_ERROR);
            apiException.setMessageWithCode(e.getMessage());
        } else {
            // Anything else, such as a network IOException, counts as a server error.
            apiException = new ApiException(e, ApiException.CODE_SERVER_ERROR);
            apiException.setMessageWithCode(e.getMessage());
        }
        // The argument's static type is ApiException, so this calls the protected overload below,
        // not this method again.
        onError(apiException);
    }

    /**
     * 网络、解析等错误
     */
    protected void onError(ApiException e) {
    }

    /**
     * 服务端返回的业务错误
     */
    protected void onResultError(ResultException e) {
    }
}

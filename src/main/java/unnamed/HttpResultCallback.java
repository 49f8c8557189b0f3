/*
 * Turns an Rx stream of HttpResult envelopes into typed callbacks. Code 0 goes to onSuccess, any
 * other code goes to onFail, and stream errors go to onException after some are handled here.
 * Subclasses implement the two-argument onSuccess and the three-argument onFail, and the traceId
 * overloads delegate to them unless overridden.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonParseException;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.http.response.HttpResult;
import com.zalvotec.sdk.uniffi.http.RNetException;

import java.io.IOException;

import org.json.JSONException;

import retrofit2.HttpException;
import rx.Subscriber;

public abstract class HttpResultCallback<T> extends Subscriber<HttpResult<T>> {

    public abstract void onSuccess(@Nullable T data, @Nullable String msg);

    public void onSuccess(@Nullable T data, @Nullable String msg, @Nullable String traceId) {
        onSuccess(data, msg);
    }

    public abstract void onFail(int code, @Nullable String msg, @Nullable T data);

    public void onFail(int code, @Nullable String msg, @Nullable T data, @Nullable String traceId) {
        onFail(code, msg, data);
    }

    public abstract void onException(@NonNull Throwable ex);

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        // A null envelope is dropped without any callback.
        if (tHttpResult != null ){
            if (tHttpResult.getCode() == 0) {
                onSuccess(tHttpResult.getData(), tHttpResult.getMsg(), tHttpResult.getTraceId());
            } else {
                onFail(tHttpResult.getCode(), tHttpResult.getMsg(), tHttpResult.getData(), tHttpResult.getTraceId());
            }
        }
    }

    @Override
    public void onError(Throwable ex) {
        // API exceptions run their own process step and parse errors get nothing extra.
        // IOException and NetCustomeException may switch the domain when the option is enabled.
        // onException is called in every case.
        if (ex instanceof V2ApiException) {
            V2ApiException realEx = (V2ApiException) ex;
            realEx.process();
        } else if (ex instanceof JsonParseException || ex instanceof JSONException) {
            // 解析错误不处理
        } else {
            if (ex instanceof IOException) {
                if (WbHttpManager.getInstance().getOptions().isEnableChangeDomainWhenIOError()) {
                    DomainSwitcher.refreshDomain(ex);
                }
            } else if (ex instanceof RNetException.NetCustomeException) {
                if (WbHttpManager.getInstance().getOptions().isEnableChangeDomainWhenIOError()) {
                    DomainSwitcher.onNetworkFailure(ex);
                }
            }
        }
        onException(ex);
    }

    /**
     * True only for a retrofit HttpException with status 429. An IOException, for example, returns
     * false.
     */
    public boolean isHttpCode_429(Throwable e) {
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            return exception.code() == 429;
        }

        return false;
    }

}

/*
 * Bridge handler that runs an HTTP request described by a SendHttpBean and reports the outcome to
 * the responder. handle parses the JSON payload, then builds an Observable whose subscription runs
 * the request synchronously with OkHttp. Params become a form body when the method allows a body
 * and query parameters otherwise, headers are added, and a per-call timeout is applied. The parsed
 * HttpResult, or an error, is turned into a map with the caller's sign, a code and a message,
 * which is serialized and passed to BaseNativeHandler.invokeCallback. The schedulers used depend
 * on whether the user is logged in.
 */
package com.zalvotec.common.psm.hybrid.handler.universalcallnative.module;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.hybrid.bean.SendHttpBean;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.http.response.HttpResult;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

import retrofit2.Call;
import unnamed.BaseNativeHandler;
import okhttp3.FormBody;
import unnamed.GsonHolder;
import okhttp3.internal.http.HttpMethod;
import unnamed.BridgeModuleHandler;
import okhttp3.ResponseBody;
import unnamed.RequestTimeout;
import unnamed.SchedulerProvider2;
import unnamed.ServiceContainer;
import rx.Subscriber;
import unnamed.UserSession;

public class SendRequestModule implements BridgeModuleHandler {

    public static final String REQUEST_TAG = "SendRequest";

    @Override
    public void handle(final Context context, final String sourceType, final String eventName, JsonElement mData, final Map<String, Object> handlerMap, final Object responder) {
        // A null payload is ignored, and no callback is made.
        if (mData == null) {
            return;
        }
        final SendHttpBean sendBean = GsonHolder.getGson().fromJson(mData, SendHttpBean.class);
        // Without a url there is nothing to send, so the call ends with no reply to the caller.
        if (sendBean == null || TextUtils.isEmpty(sendBean.url)) {
            return;
        }
        Observable.create(new Observable.OnSubscribe<HttpResult<JsonElement>>() {
            @Override
            public void call(Subscriber<? super HttpResult<JsonElement>> subscriber) {
                String url = sendBean.url;
                // The method defaults to POST and is upper-cased, so "get" becomes GET.
                String method = TextUtils.isEmpty(sendBean.method) ? "POST" : sendBean.method.toUpperCase();
                // If timeout is missing or not a number, parseInt throws NumberFormatException and
                // the value stays 0.
                int timeout = 0;
                try {
                    timeout = Integer.parseInt(sendBean.timeout);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // 转换为Map参数
                Map<String, String> requestParams = GsonHolder.getGson().fromJson(sendBean.param,
                        new TypeToken<Map<String, String>>() {
                        }.getType());
                // Stays null when there are no params or when the method takes no body.
                FormBody requestBody = null;
                if (requestParams != null && !requestParams.isEmpty()) {
                    // Example: GET with {"a":"x"} appends ?a=x to the url, while POST with the
                    // same params sends a form body a=x.
                    if (HttpMethod.permitsRequestBody(method)) {
                        final FormBody.Builder params = new FormBody.Builder();
                        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                            // Entries with an empty key or a null value are dropped.
                            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                                params.add(entry.getKey(), entry.getValue());
                            }
                        }
                        requestBody = params.build();
                    } else {
                        // Url请求
                        Uri.Builder ub = Uri.parse(url).buildUpon();
                        for (Map.Entry<String, String> entry : requestParams.entrySet()) {
                            if (!TextUtils.isEmpty(entry.getKey())&& entry.getValue() != null) {
                                ub.appendQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                        // The url with the appended query replaces the original one for the
                        // request below.
                        url = ub.build().toString();
                    }
                }
                final RequestTimeout requestTimeout = new RequestTimeout();
                // Negative values are clamped to 0; the RequestTimeout tag carries this value with
                // the request.
                requestTimeout.setTimeout(Math.max(timeout, 0), TimeUnit.MILLISECONDS);
                // 构造Request
                Request.Builder reqBuilder = new Request.Builder()
                        .url(url)
                        .tag(RequestTimeout.class, requestTimeout)
                        .method(method, requestBody);
                // 添加Headers
                Map<String, String> headersParams = GsonHolder.getGson().fromJson(sendBean.headers,
                        new TypeToken<Map<String, String>>() {
                        }.getType());
                if (headersParams != null && !headersParams.isEmpty()) {
                    for (Map.Entry<String, String> entry : headersParams.entrySet()) {
                        // Headers with an empty name or a null value are skipped; addHeader keeps
                        // any earlier values for the same name.
                        if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                            reqBuilder.addHeader(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // A derived client keeps the shared client's settings but sets its own
                // callTimeout. In OkHttp a zero timeout means there is no call timeout.
                okhttp3.Call call = ServiceContainer.getInstance().getHttpClient().newBuilder()
                        .callTimeout(Math.max(timeout, 0), TimeUnit.MILLISECONDS).build()
                        .newCall(reqBuilder.build());
                Response response = null;
                try {
                    // Blocks whichever thread subscribed, so the thread choice comes from the
                    // compose step below.
                    response = call.execute();
                    // A status outside 200 to 299 becomes a CodeException carrying the HTTP status
                    // and reason phrase.
                    if (!response.isSuccessful()) {
                        subscriber.onError(new CodeException(response.code(), response.message()));
                    } else {
                        ResponseBody body = response.body();
                        if (body != null) {
                            // The whole body is parsed as an HttpResult envelope and emitted once,
                            // followed by completion.
                            subscriber.onNext((HttpResult<JsonElement>) GsonHolder.getGson().fromJson(body.charStream(),
                                    new TypeToken<HttpResult<JsonElement>>(){}.getType()));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onError(new CodeException(response.code(), response.message()));
                        }
                    }
                } catch (IOException e) {
                    // Network failures, including an unknown host, go to onError unchanged, so the
                    // subscriber can map them to codes.
                    subscriber.onError(e);
                } finally {
                    // Closing releases the connection whether the request succeeded or failed.
                    if (response != null) {
                        try {
                            response.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        })
                .compose(UserSession.isLogin() ? SchedulerProvider2.<HttpResult<JsonElement>>ioScheduler() : SchedulerProvider2.<HttpResult<JsonElement>>applySchedulers())
                .subscribe(new Subscriber<HttpResult<JsonElement>>() {
                    @Override
                    public void onNext(HttpResult<JsonElement> httpResult) {
                        // The reply echoes the request's sign along with the envelope's code, data
                        // and msg. traceId is added only when it is non-empty.
                        Map<String, Object> response = new HashMap<>(4);
                        response.put("sign", sendBean.sign);
                        response.put("code", httpResult.getCode());
                        response.put("data", httpResult.getData());
                        response.put("msg", httpResult.getMsg());
                        if (!TextUtils.isEmpty(httpResult.getTraceId())) {
                            response.put("traceId", httpResult.getTraceId());
                        }
                        BaseNativeHandler.invokeCallback(responder, GsonHolder.getGson().toJson(response));
                    }

                    // Nothing to do here, because the reply is already sent from onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Map<String, Object> response = new HashMap<>(3);
                        response.put("sign", sendBean.sign);
                        // Error mapping: API errors keep their own code and description, HTTP
                        // failures use the status code, an unknown host maps to -1004 and any
                        // other error to -1001.
                        if (e instanceof V2ApiException) {
                            V2ApiException apiException = (V2ApiException) e;
                            response.put("code", apiException.getErrorCode());
                            response.put("msg", apiException.getErrorDesc());
                        } else if (e instanceof CodeException) {
                            response.put("code", ((CodeException)e).getCode());
                            response.put("msg", e.getMessage());
                        } else if (e instanceof UnknownHostException) {
                            response.put("code", -1004);
                            response.put("msg", e.toString());
                        } else {
                            response.put("code", -1001);
                            response.put("msg", e.toString());
                        }
                        // Errors are sent through the same callback as successes, so the caller
                        // tells them apart by code.
                        BaseNativeHandler.invokeCallback(responder, GsonHolder.getGson().toJson(response));
                    }
                });
    }

    /**
     * Carries an HTTP status code next to the message, so that onError can report the status as
     * the code.
     */
    public static class CodeException extends Exception {

        private final int code;

        public CodeException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}

/*
 * Serves an open-platform send-request action as an HTTP call to the app's API domain. The request
 * is validated and, when GameStartState requires it, its URL must exactly match one entry in the
 * auth info list. It is then sent asynchronously with OkHttp, and every outcome goes back through
 * ResponseCallback2 as a PBJson string. Methods that allow a body get form-encoded parameters, or
 * an empty JSON object when there are none; other methods get the parameters as a query string.
 * Replies for network and HTTP errors and for parsed results are JSON objects carrying the
 * request's sign, a code and a msg. Parsed results also carry data.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.core.gamestart.openplatform.bean.OPSendRequestAuthInfo;
import com.zalvotec.core.openplatform.bean.PBMessageOPEngine;
import com.zalvotec.proto.gateway.GatewayMessage;
import com.zalvotec.sdk.http.response.HttpResult;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.HttpMethod;

public class OpenPlatformApiHandler implements ActionHandler<PBMessageOPEngine.OPSendRequestReq> {

    /**
     * Returns right after enqueueing. The callback is invoked later from OkHttp's dispatcher
     * threads, or at once for validation failures.
     */
    @Override
    public void handle(@Nullable Context cxt,
                              @Nullable PBMessageOPEngine.OPSendRequestReq request,
                              @Nullable GatewayMessage.OPPageInfo opPageInfo,
                              @NonNull ResponseCallback2 callback) {
        // A null request or empty URL is answered with code 1 and no network call is made.
        if (request == null || TextUtils.isEmpty(request.getUrl())) {
            callback.onMessage(GatewayMessage.PBJson
                    .newBuilder()
                    .setVal("{\"code\":1,\"msg\":\"parameter wrong\"}")
                    .build());
            return;
        }

        // The match uses the raw request URL before the leading slash is added. So "user/info"
        // does not match an entry of "/user/info". A null or empty list rejects every request with
        // code 180010.
        if (GameStartState.needAuthCheck()) {
            List<OPSendRequestAuthInfo> authInfos = GameStartState.getAuthInfoList();
            if (authInfos == null || authInfos.size() <= 0) {
                callback.onMessage(GatewayMessage.PBJson
                        .newBuilder()
                        .setVal("{\"code\":180010,\"msg\":\"授权权限不足\"}")
                        .build());
                return;
            }
            boolean isAuth = false;

            for (OPSendRequestAuthInfo authInfo : authInfos) {
                if (TextUtils.equals(request.getUrl(), authInfo.getUrl())) {
                    isAuth = true;
                    break;
                }
            }

            if (!isAuth) {
                callback.onMessage(GatewayMessage.PBJson
                        .newBuilder()
                        .setVal("{\"code\":180010,\"msg\":\"授权权限不足\"}")
                        .build());
                return;
            }
        }

        // The request URL is a path appended after the configured API domain; a missing leading
        // slash is added so the path cannot change the host.
        String path = request.getUrl().startsWith("/") ? request.getUrl() : "/" + request.getUrl();
        String url = "https://" + WbHttpManager.getInstance().getOptions().getApiDomain() + path;
        String method;

        // A missing method defaults to POST. Upper-casing lets "get" and "post" take the same
        // branches as their upper-case forms.
        if (TextUtils.isEmpty(request.getMethod())) {
            method = "POST";
        } else {
            method = request.getMethod().toUpperCase();
        }

        Map<String, String> map = request.getParamMap();
        RequestBody requestBody = null;

        // OkHttp allows a body for every method except GET and HEAD. The body built on this branch
        // is never null, which Request.Builder.method requires for methods such as POST and PUT.
        if (HttpMethod.permitsRequestBody(method)) {
            if (map != null && !map.isEmpty()) {
                // Entries with an empty key or null value are dropped through the iterator, since
                // removing while iterating the map directly would throw
                // ConcurrentModificationException. This removes them from the map that getParamMap
                // returned.
                for (Iterator<Map.Entry<String, String>> it = map.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> entry = it.next();
                    if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                        it.remove();
                    }
                }

                FormBody.Builder builder = new FormBody.Builder();
                for (String key : map.keySet()) {
                    builder.add(key, map.get(key));
                }
                requestBody = builder.build();
            } else {
                // A null or empty parameter map still sends a body, the JSON text "{}".
                requestBody = RequestBody.create(MediaType.parse("application/json"), "{}");
            }

        } else {
            // For GET and HEAD, valid entries become encoded query parameters, and invalid ones
            // are skipped without changing the map. Example: {"a":"1", "":"x"} adds only a=1.
            if (map != null && !map.isEmpty()) {
                Uri.Builder builder = Uri.parse(url).buildUpon();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                        builder.appendQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                url = builder.build().toString();
            }
        }

        // Reported before the call is sent, with the raw request URL, so the report happens even
        // when the call later fails.
        TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "api", "client_side", request.getUrl());

        Request.Builder builder = new Request.Builder()
                .url(url)
                .method(method, requestBody);

        ServiceContainer.getInstance().getOkHttpClient().newCall(builder.build())
                .enqueue(new okhttp3.Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Transport failures reply with code -1004 for an unknown host and -1001
                        // for any other IOException. The exception text is the msg in both cases.
                        Map<String, Object> onFailureMap = new HashMap<>(3);
                        onFailureMap.put("sign", request.getSign());
                        if(e instanceof UnknownHostException) {
                            onFailureMap.put("code", -1004);
                            onFailureMap.put("msg", e.toString());
                        }else {
                            onFailureMap.put("code", -1001);
                            onFailureMap.put("msg", e.toString());
                        }
                        replyString(callback, GsonHolder.getGson().toJson(onFailureMap));
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // isSuccessful means a status code from 200 to 299. Otherwise the HTTP
                        // status code and message are replied, and the body is closed so its
                        // connection is released.
                        if (!response.isSuccessful() || response.body() == null) {
                            Map<String, Object> onResponseMap = new HashMap<>(3);
                            onResponseMap.put("sign", request.getSign());
                            onResponseMap.put("code", response.code());
                            onResponseMap.put("msg", response.message());
                            if (response.body() != null) {
                                response.body().close();
                            }
                            replyString(callback, GsonHolder.getGson().toJson(onResponseMap));
                        } else {
                            // the body can be read only once
                            String body = response.body().string();
                            // With primary return the raw body is sent first, and parsing still
                            // continues below. The callback then receives a second message with
                            // the parsed result.
                            if (request.getIsPrimaryReturn()) {
                                replyString(callback, body);
                            }
                            // The anonymous TypeToken subclass keeps the generic type
                            // HttpResult<JsonElement> for Gson at runtime.
                            Type type = new TypeToken<HttpResult<JsonElement>>(){}.getType();
                            HttpResultCallback<JsonElement> resultCallback = new HttpResultCallback<JsonElement>() {
                                @Override
                                public void onException(@NonNull Throwable e) {
                                    Map<String, Object> onExceptionMap = new HashMap<>(3);
                                    onExceptionMap.put("sign", request.getSign());
                                    onExceptionMap.put("code", -1001);
                                    onExceptionMap.put("msg", e.toString());
                                    replyString(callback, GsonHolder.getGson().toJson(onExceptionMap));
                                }

                                @Override
                                public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {

                                    Map<String, Object> onFailMap = new HashMap<>(4);
                                    onFailMap.put("sign", request.getSign());
                                    onFailMap.put("code", code);
                                    onFailMap.put("data", data);
                                    onFailMap.put("msg", msg);
                                    replyString(callback, GsonHolder.getGson().toJson(onFailMap));
                                }

                                @Override
                                public void onSuccess(@Nullable JsonElement jsonElement, @Nullable String msg) {
                                    Map<String, Object> onSuccessMap = new HashMap<>(4);
                                    onSuccessMap.put("sign", request.getSign());
                                    // Success always replies with code 0. The parsed data and
                                    // message are passed through unchanged.
                                    onSuccessMap.put("code", 0);
                                    onSuccessMap.put("data", jsonElement);
                                    onSuccessMap.put("msg", msg);
                                    replyString(callback, GsonHolder.getGson().toJson(onSuccessMap));
                                }
                            };
                            // A body Gson cannot read as an HttpResult is reported through onException.
                            HttpResult result;
                            try {
                                result = GsonHolder.getGson().fromJson(body, type);
                            } catch (JsonParseException e) {
                                resultCallback.onException(e);
                                return;
                            }
                            // The parsed result goes to onNext and then onCompleted. The overrides
                            // above define the reply sent for each outcome.
                            resultCallback.onNext(result);
                            resultCallback.onCompleted();
                        }
                    }
                });
    }

    /**
     * Both helpers wrap the string unchanged as the val of a PBJson message.
     */
    public static void replyString(ResponseCallback2 callback, String data) {
        replyJson(callback, data);
    }

    public static void replyJson(ResponseCallback2 callback, String data) {
        callback.onMessage(GatewayMessage.PBJson
                .newBuilder()
                .setVal(data)
                .build());
    }
}

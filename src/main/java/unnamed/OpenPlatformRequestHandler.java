/*
 * Handles an open-platform send-request action. It checks that a url is present and, when auth
 * checking is on, that the url is on the allowed list. It then builds an OkHttp request to the API
 * domain and sends it asynchronously. Replies go to the response callback: either the raw body, or
 * a JSON object with code, msg, sign and data built from the parsed result, the HTTP status or the
 * failure.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

public class OpenPlatformRequestHandler implements ActionHandler<PBMessageOPEngine.OPSendRequestReq> {

    @Override
    public void handle(@Nullable Context context, @Nullable PBMessageOPEngine.OPSendRequestReq args, @Nullable GatewayMessage.OPPageInfo opPageInfo, @NonNull ResponseCallback2 response) {
        // A null request or an empty url is rejected before any auth or network work.
        if (args == null || TextUtils.isEmpty(args.getUrl())) {
            ResponseHelper.sendMissingArgument("缺少必选参数 url", response);
            return;
        }

        if (GameStartState.needAuthCheck()) {
            List<OPSendRequestAuthInfo> authInfoList = GameStartState.getAuthInfoList();
            // When auth checking is on, a null or empty allow list rejects every request.
            if (authInfoList == null || authInfoList.size() <= 0) {
                ResponseHelper.sendUnauthorized("授权权限不足", response);
                return;
            }

            boolean containPlugin = false;
            for (OPSendRequestAuthInfo plugin : authInfoList) {
                // Exact string match on the url as given, before the leading slash is added, so
                // "a" and "/a" are different entries.
                if (TextUtils.equals(args.getUrl(), plugin.getUrl())) {
                    containPlugin = true;
                    break;
                }
            }

            if (!containPlugin) {
                ResponseHelper.sendUnauthorized("授权权限不足", response);
                return;
            }
        }

        // args.getUrl() is treated as a path appended after the API domain, always over https; a
        // missing leading slash is added so the path cannot change the host.
        String path = args.getUrl().startsWith("/") ? args.getUrl() : "/" + args.getUrl();
        String url = "https://" + WbHttpManager.getInstance().getOptions().getApiDomain() + path;
        String method = "POST";
        // The default is POST, and a given method is upper-cased, so "get" becomes "GET".
        if (!TextUtils.isEmpty(args.getMethod())) {
            method = args.getMethod().toUpperCase();
        }
        Map<String, String> params = args.getParamMap();
        RequestBody requestBody = null;

        // OkHttp reports that GET and HEAD carry no body, so for those methods the params go into
        // the query string instead.
        if (HttpMethod.permitsRequestBody(method)) {
            if (params == null || params.isEmpty()) {
                // With no params the body is the JSON text {} with an application/json type, while
                // non-empty params are sent form-encoded.
                requestBody = RequestBody.create(MediaType.parse("application/json"), "{}");
            } else {
                // Removing through the iterator lets entries with an empty key or a null value be
                // dropped during the walk. For example, {a=1, ""=x} becomes the form a=1, and if
                // every entry is dropped the form is empty.
                Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                        iterator.remove();
                    }
                }

                FormBody.Builder bodyBuilder = new FormBody.Builder();
                for (String key : params.keySet()) {
                    bodyBuilder.add(key, params.get(key));
                }

                requestBody = bodyBuilder.build();
            }

        } else if (params != null && !params.isEmpty()) {
            Uri.Builder uriBuilder = Uri.parse(url).buildUpon();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Same filter as the form path, but entries are skipped instead of removed, so the
                // map is left unchanged.
                if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) { continue; }
                uriBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
            }

            url = uriBuilder.build().toString();
        }

        // Reports the url argument as the caller sent it, not the full built url.
        TrackEventReporter.reportGameStartInterface(WbHttpManager.getInstance().getAppKey(), "api", "client_side", args.getUrl());
        Request request = new Request.Builder()
                .url(url)
                .method(method, requestBody)
                .build();
        // enqueue returns at once, and the callbacks run on OkHttp's dispatcher thread, not the
        // caller's.
        ServiceContainer.getHolder().getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                try {
                    JSONObject resultObj = new JSONObject();
                    // A network failure is reported with code -1004 and the exception text as msg.
                    resultObj.put("code", -1004);
                    resultObj.put("msg", e.toString());
                    resultObj.put("sign", args.getSign());
                    resultObj.put("data", new JSONObject());
                    ResponseHelper.sendJsonObject(resultObj, response);
                } catch (JSONException exception) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response resp) throws IOException {
                // A non-2xx status or a missing body closes the body and replies with the HTTP
                // status code and message.
                if (!resp.isSuccessful() || resp.body() == null) {
                    if (resp.body() != null) {
                        resp.body().close();
                    }
                    try {
                        JSONObject resultObj = new JSONObject();
                        resultObj.put("code", resp.code());
                        resultObj.put("msg", resp.message());
                        resultObj.put("sign", args.getSign());
                        resultObj.put("data", new JSONObject());
                        ResponseHelper.sendJsonObject(resultObj, response);
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    return;
                }

                if (args.getIsPrimaryReturn()) {
                    // The raw body string is passed through unchanged, with no code/msg/sign
                    // wrapper.
                    ResponseHelper.sendJsonString(resp.body().string(), response);
                } else {
                    // Each of these three methods builds the same four-field reply; which one runs
                    // is decided by the HttpResultCallback base class once onNext receives the
                    // parsed result.
                    HttpResultCallback<JsonElement> resultCallback = new HttpResultCallback<JsonElement>() {
                        @Override
                        public void onSuccess(@Nullable JsonElement result, @Nullable String msg) {
                            try {
                                JSONObject resultObj = new JSONObject();
                                resultObj.put("code", 0);
                                resultObj.put("msg", msg);
                                resultObj.put("sign", args.getSign());
                                // Any JSON shape is converted to its matching org.json value.
                                resultObj.put("data", isEmptyElement(result) ? new JSONObject() : new JSONTokener(result.toString()).nextValue());
                                ResponseHelper.sendJsonObject(resultObj, response);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int code, @Nullable String msg, @Nullable JsonElement data) {
                            try {
                                JSONObject resultObj = new JSONObject();
                                resultObj.put("code", code);
                                resultObj.put("msg", msg);
                                resultObj.put("sign", args.getSign());
                                // Any JSON shape is converted to its matching org.json value.
                                resultObj.put("data", isEmptyElement(data) ? new JSONObject() : new JSONTokener(data.toString()).nextValue());
                                ResponseHelper.sendJsonObject(resultObj, response);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }

                        @Override
                        public void onException(@NonNull Throwable err) {
                            try {
                                JSONObject resultObj = new JSONObject();
                                // An exception, including a Gson parse failure, is reported with
                                // code 3001.
                                resultObj.put("code", 3001);
                                resultObj.put("msg", err.toString());
                                resultObj.put("sign", args.getSign());
                                resultObj.put("data", new JSONObject());
                                ResponseHelper.sendJsonObject(resultObj, response);
                            } catch (JSONException exception) {
                                exception.printStackTrace();
                            }
                        }
                    };
                    // A body Gson cannot read as an HttpResult is reported through onException.
                    HttpResult<JsonElement> resultTmp;
                    try {
                        resultTmp = GsonHolder.getGson().fromJson(resp.body().string(), new TypeToken<HttpResult<JsonElement>>(){}.getType());
                    } catch (JsonParseException e) {
                        resultCallback.onException(e);
                        return;
                    }
                    // onNext and onCompleted are called by hand here because the result comes from
                    // a raw OkHttp response rather than a stream.
                    resultCallback.onNext(resultTmp);
                    resultCallback.onCompleted();
                }
            }
        });
    }

    /**
     * Treats null, an empty string form or JSON null as empty, and the reply then carries {} as
     * data. JsonNull prints as "null" but is caught by isJsonNull. An empty array [] is not
     * treated as empty and becomes a JSONArray.
     */
    public final boolean isEmptyElement(@Nullable JsonElement object) {
        return object == null || TextUtils.isEmpty(object.toString()) || object.isJsonNull();
    }
}

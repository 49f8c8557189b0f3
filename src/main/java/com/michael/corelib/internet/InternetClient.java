/*
 * Turns a RequestBase into an OkHttp call and turns the reply into the request's declared type.
 * postRequest runs syncPostRequest on a four-thread pool and posts onSuccess or onFailed to the
 * main looper. syncPostRequest resolves the address through buildUrl, copies the headers, builds
 * the body through buildBody, executes the call and parses the text with JsonMapper. Failures
 * surface as NetWorkException, which carries the HTTP status and body when the server answered.
 */
package com.michael.corelib.internet;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.michael.corelib.coreutils.RestUrlManager;
import com.michael.corelib.internet.core.NetWorkException;
import com.michael.corelib.internet.core.NetworkResponse;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.RequestEntity;
import com.michael.corelib.internet.core.json.JsonMapper;
import com.michael.corelib.internet.core.json.JsonProperty;

import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 发送 {@link RequestBase} 请求：postRequest 异步、结果回到主线程，syncPostRequest 在当前线程。
 * 以/开头的地址拼上 {@link RestUrlManager} 给出的协议和域名。
 */
public class InternetClient {

    /**
     * When used through postRequest, both methods run on the main thread; onFailed is optional and
     * does nothing by default.
     */
    public interface NetworkCallback<T> {
        void onSuccess(RequestBase<T> request, T ret);

        default void onFailed(RequestBase<T> request, NetworkResponse response) {
        }
    }

    private static InternetClient sInstance;

    private final OkHttpClient httpClient;
    /**
     * Caps concurrent postRequest calls at four, and later calls queue until a thread frees up.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 按 {@link JsonProperty} 的键名解析返回
     */
    private final JsonMapper mapper = new JsonMapper();

    public static synchronized InternetClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InternetClient(context.getApplicationContext());
        }
        return sInstance;
    }

    private InternetClient(Context context) {
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public <T> void postRequest(final RequestBase<T> request, final NetworkCallback<T> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // The whole blocking exchange runs on the pool thread, and only the callback
                    // hops to the main thread.
                    final T result = syncPostRequest(request);
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(request, result);
                            }
                        });
                    }
                } catch (final NetWorkException e) {
                    NetworkLog.LOGD("request " + request.getMethodUrl() + " failed: " + e.getMessage());
                    if (callback != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Failures without a server reply, such as I/O or parse errors,
                                // get a NetworkResponse built with status -1 and the exception
                                // message.
                                callback.onFailed(request, e.response != null ? e.response : new NetworkResponse(-1, e.getMessage(), null));
                            }
                        });
                    }
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> T syncPostRequest(RequestBase<T> request) throws NetWorkException {
        RequestEntity entity = request.getRequestEntity();
        Request.Builder builder = new Request.Builder().url(buildUrl(request.getMethodUrl()));
        Bundle headers = entity.getHeaderParams();
        if (headers != null) {
            for (String key : headers.keySet()) {
                builder.addHeader(key, String.valueOf(headers.get(key)));
            }
        }
        RequestBody body = buildBody(entity);
        // GET requests send no body, so the body built above is only used by the other methods.
        if ("GET".equalsIgnoreCase(request.getHttpMethod())) {
            builder.get();
        } else {
            // Upper-casing lets a lowercase annotation value such as post still go out as POST.
            builder.method(request.getHttpMethod().toUpperCase(), body);
        }
        String data;
        try (Response response = httpClient.newCall(builder.build()).execute()) {
            // The body is read before the status check, so a failing reply still carries its text
            // into NetworkResponse.
            data = response.body() == null ? null : response.body().string();
            if (!response.isSuccessful()) {
                throw new NetWorkException(new NetworkResponse(response.code(), data, null));
            }
        } catch (IOException e) {
            // Timeouts and connection errors arrive here with no response attached, so postRequest
            // reports them with status -1.
            throw new NetWorkException(e.getMessage(), e);
        }
        NetworkLog.LOGD("request " + request.getMethodUrl() + " response: " + data);
        Type type = request.getResponseType();
        // A String type argument, or a request whose type cannot be resolved, skips JSON parsing
        // and returns the raw body.
        if (type == String.class) {
            return (T) data;
        }
        try {
            // Any Gson failure, including malformed JSON, becomes a NetWorkException with the
            // parse cause attached.
            return mapper.readValue(data, type);
        } catch (Exception e) {
            throw new NetWorkException("parse response failed", e);
        }
    }

    private String buildUrl(String methodUrl) {
        if (methodUrl.startsWith("http://") || methodUrl.startsWith("https://")) {
            return methodUrl;
        }
        RestUrlManager urlManager = RestUrlManager.getInstance();
        // Example: "/feed/list" becomes the scheme RestUrlManager gives for that path, followed by
        // its API domain and then the unchanged path.
        return urlManager.getHttpScheme(methodUrl) + urlManager.getApiDomainName() + methodUrl;
    }

    private RequestBody buildBody(RequestEntity entity) throws NetWorkException {
        // A missing parameter Bundle is treated as empty, so the builders below still produce an
        // empty body.
        Bundle params = entity.getBasicParams() == null ? new Bundle() : entity.getBasicParams();
        // Any attached file switches the body to multipart whatever the content type; plain
        // parameters become text parts ahead of the file parts.
        if (!entity.getFileItems().isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String key : params.keySet()) {
                multipart.addFormDataPart(key, String.valueOf(params.get(key)));
            }
            for (RequestEntity.MultipartFileItem item : entity.getFileItems()) {
                // Each file part takes its file name from the java.io.File and falls back to
                // application/octet-stream when no content type was given.
                multipart.addFormDataPart(item.paramName, item.file.getName(),
                        RequestBody.create(MediaType.parse(item.contentType == null ? "application/octet-stream" : item.contentType), item.file));
            }
            return multipart.build();
        }
        // Any content type containing json, such as application/json from RequestBase, sends a
        // JSON object.
        if (entity.getContentType() != null && entity.getContentType().contains("json")) {
            JSONObject json = new JSONObject();
            try {
                for (String key : params.keySet()) {
                    // Every value is stored as a string, so a number arrives as "42" rather than
                    // 42.
                    json.put(key, String.valueOf(params.get(key)));
                }
            } catch (Exception e) {
                throw new NetWorkException("build json body failed", e);
            }
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        }
        // This is the default path: form-urlencoded fields, also used when the content type is
        // null.
        FormBody.Builder form = new FormBody.Builder();
        for (String key : params.keySet()) {
            form.add(key, String.valueOf(params.get(key)));
        }
        return form.build();
    }
}

/*
 * Sends every passport HTTP request: doRequest converts parameters to strings, builds headers from
 * the static credentials and ticket, enqueues the request through HttpLogReporter and
 * NativeApiRequest, and posts each response to the main thread before calling the given callback.
 * The credentials and ticket live in public static fields shared by all requests, so
 * setCredentials and setTicket must run before a request for their values to reach its headers.
 * alarm sends a separate monitoring request with the credential headers removed and no result
 * callback.
 */
package com.zalvotec.passport.network;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NativeApiRequest;
import unnamed.HttpLogReporter;
import unnamed.JsonResponseCallback;
import unnamed.PassportConfig;
import unnamed.SignatureInterceptor;

public class NetworkUtil {
    /**
     * Shared generator for the random part of each request id in buildHeaders.
     */
    public static Random random = new Random();
    public static String emptyString = "";
    /**
     * Bound to the main looper, so every response callback runs on the UI thread, whatever thread
     * the network layer uses.
     */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Read by buildHeaders on every request; while it is null, no x-pf-ticket header is sent.
     */
    public static String ticket;
    /**
     * Unlike ticket, token and applicationKey are put into the headers even when null.
     */
    public static String token;
    public static String applicationKey;
    public static final SignatureInterceptor sessionStore = new SignatureInterceptor();

    public static Handler getMainHandler() {
        return handler;
    }

    /**
     * Updates the static fields used for headers and the sessionStore together, so both hold the
     * same key and token.
     */
    public static void setCredentials(String applicationKey, String token) {
        NetworkUtil.applicationKey = applicationKey;
        NetworkUtil.token = token;
        sessionStore.setAppKey(applicationKey);
        sessionStore.setToken(token);
    }

    public static void setTicket(String ticket) {
        NetworkUtil.ticket = ticket;
        sessionStore.setTicket(ticket);
    }

    /**
     * The null callback means the response is still posted to the main thread and then dropped.
     */
    public static void sendRequest(String relativePath) {
        sendRequestWithParams(relativePath, null);
    }

    public static void sendRequestWithCallback(String relativePath, JsonResponseCallback callback) {
        doRequest(relativePath, null, null, callback);
    }

    public static void sendRequestWithParams(String relativePath, Map<String, Object> params) {
        sendRequestWithHeaders(relativePath, params, null);
    }

    public static void sendRequestWithParamsAndCallback(String relativePath,
                                                 Map<String, Object> params,
                                                 JsonResponseCallback callback) {
        doRequest(relativePath, params, null, callback);
    }

    public static void sendRequestWithHeaders(String relativePath, Map<String, Object> params, Map<String, String> headers) {
        doRequest(relativePath, params, headers, null);
    }

    /**
     * Headers are built at call time, so a ticket or token set later affects only later requests.
     */
    public static void doRequest(String relativePath, Map<String, Object> params, Map<String, String> headers, JsonResponseCallback callback) {
        Map<String, String> stringParams = toStringMap(params);
        HttpLogReporter.create(NativeApiRequest.newBuilder()
                .headers(buildHeaders(headers))
                .path(relativePath)
                .withKey(PassportConfig.passportKey)
                .params(stringParams))
                .enqueue(new JsonResponseCallback() {
                    @Override
                    public void onResult(int code, @Nullable final String msg, @Nullable final String json) {
                        // deliver the result on the main thread
                        NetworkUtil.getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(code, msg, json);
                                }
                            }
                        });
                    }
                });
    }

    public static Map<String, String> buildHeaders(Map<String, String> headers) {
        Map<String, String> result = new HashMap<>();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // timestamp is a String, so this concatenates rather than adds: nextInt(9000) + 1000 lies
        // in 1000 to 9999, and millis 12345 with a random value of 42 gives "123451042".
        String requestId = timestamp + (random.nextInt(9000) + 1000);

        if (null != ticket) {
            result.put("x-pf-ticket", ticket);
        }
        result.put("x-pf-application-key", applicationKey);
        result.put("x-pf-token", token);
        result.put("x-pf-timestamp", timestamp);
        result.put("x-pf-request-id", requestId);
        result.put("x-pf-api-version", "0");
        result.put("x-pf-sdk-version", "1.1.0");
        result.put("x-pf-sdk-name", "Passport");
        result.put("user-agent", getUserAgent());

        // Caller headers are applied last and replace any default of the same name.
        if (headers != null) {
            result.putAll(headers);
        }
        return result;
    }

    public static String getUserAgent() {
        return "sswdOnline/Android (" + android.os.Build.MODEL + "; " + android.os.Build.VERSION.RELEASE + "; rhttp)";
    }

    /**
     * Never returns null: a null map yields an empty result, and a null value becomes the text
     * "null" through String.valueOf.
     */
    public static Map<String, String> toStringMap(Map<String, Object> map) {
        Map<String, String> result = new HashMap<>();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    @Keep
    public static void alarm(String monitorType, Map<String,Object> tags) {
        JSONObject tagsJsonObject = new JSONObject();
        try {
            for(Map.Entry<String, Object> entry : tags.entrySet()){
                String key = entry.getKey();
                Object value = entry.getValue();
                // Entries with an empty or null key or a null value are left out of the tags JSON.
                if(!TextUtils.isEmpty(key) && (null != value)){
                    tagsJsonObject.put(key,String.valueOf(value));
                }
            }
        }catch (JSONException e){
            // On a JSONException the loop stops, but the tags gathered so far are still sent.
            e.printStackTrace();
        }
        Map<String, String> params = new HashMap<>();
        params.put("monitorType", monitorType);
        params.put("timestamp", String.valueOf(System.currentTimeMillis()));
        params.put("tags", tagsJsonObject.toString());
        Map<String, String> alarmHeaders = buildHeaders(null);
        // The ticket, token and application key headers are removed, so the monitor request
        // carries only the timestamp, request id, API and SDK version, SDK name and user-agent
        // headers.
        alarmHeaders.remove("x-pf-ticket");
        alarmHeaders.remove("x-pf-token");
        alarmHeaders.remove("x-pf-application-key");
        HttpLogReporter.create(NativeApiRequest.newBuilder()
                .headers(alarmHeaders)
                .path("/monitor/handle/count")
                .baseUrl("http://203.0.113.10:27442")
                .withKey(PassportConfig.passportKey)
                .params(params))
                .enqueue(null);
    }
}

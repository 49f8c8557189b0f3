/*
 * Logs OkHttp traffic to logcat under the tag DiyHttp. intercept logs each request line with its
 * body, then the response code and elapsed time, but only when built with debug true and set to
 * BODY. The static logRequestParams logs a parameter map and does not depend on any instance.
 */
package com.zalvotec.sdk.http.manager;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Debug http logging: the request line, and with Level.BODY also the request body and the
 * response code, to logcat.
 */
public class DiyHttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BODY
    }

    private static final String TAG = "DiyHttp";

    private final boolean debug;
    /**
     * Volatile so that a level set on one thread is seen by requests running on OkHttp's threads.
     */
    private volatile Level level = Level.NONE;

    public DiyHttpLoggingInterceptor(boolean debug) {
        this.debug = debug;
    }

    public void setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
    }

    /**
     * Logs the plain parameters of a request before they are signed; only when debuggable.
     */
    public static void logRequestParams(boolean isResponse, boolean debuggable, String url, Map<String, String> params) {
        if (!debuggable) {
            return;
        }
        Log.d(TAG, (isResponse ? "<-- " : "--> ") + url + " params=" + params);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Both gates must pass; otherwise the request goes on untouched and nothing is read.
        if (level == Level.NONE || !debug) {
            return chain.proceed(request);
        }
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // Writes the body into a separate buffer just to log it; readUtf8 assumes the body is
            // text.
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url() + " " + body);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + (System.nanoTime() - start) / 1000000L + "ms)");
        return response;
    }
}

/*
 * Writes each request and its response as two lines to a caller-supplied Logger, when the level is
 * BODY and the logger is not null. Unlike the logcat variant it also logs the response body, read
 * without consuming it. The call is timed from before proceed to after it.
 */
package com.zalvotec.sdk.http.manager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Http logging to the given Logger: the request line, and with Level.BODY also the request body
 * and the response code and body, the response cut at maxResponseLength characters.
 * shortName logs only the path of the url.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        NONE,
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final boolean shortName;
    private final int maxResponseLength;
    private final Logger logger;
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor(boolean shortName, int maxResponseLength, Logger logger) {
        this.shortName = shortName;
        this.maxResponseLength = maxResponseLength;
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level == null ? Level.NONE : level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE || logger == null) {
            return chain.proceed(request);
        }
        // With shortName only the encoded path is logged, e.g. /v1/user instead of the full url
        // with host and query.
        String url = shortName ? request.url().encodedPath() : request.url().toString();
        String body = "";
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            body = buffer.readUtf8();
        }
        logger.log("--> " + request.method() + " " + url + " " + body);
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // peekBody copies the whole body without consuming it, so the caller can still read the
        // response afterwards.
        String result = response.peekBody(Long.MAX_VALUE).string();
        // A limit of 0 or less logs the full body; with 100, a 250-character body is logged as its
        // first 100 characters.
        if (maxResponseLength > 0 && result.length() > maxResponseLength) {
            result = result.substring(0, maxResponseLength);
        }
        logger.log("<-- " + response.code() + " " + url + " (" + (System.nanoTime() - start) / 1000000L + "ms) " + result);
        return response;
    }
}

/*
 * Static helpers for the HTTP client: a fixed list of middleware ids, response body conversion
 * through a converter factory, logging interceptors, and TLS settings read from the WbHttpManager
 * options. The logging helpers read those options with no null check, while the TLS getters return
 * null when no options exist.
 */
package com.zalvotec.sdk.http.manager;

import com.zalvotec.sdk.http.manager.rust.RustHttpConstant;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;

import unnamed.ConverterFactory;
import okhttp3.ResponseBody;
import unnamed.HttpClientHolder;
import unnamed.WbHttpManager;

public class HttpClientConfig {
    /**
     * Keeps the middleware numbers in the order the static block adds them; getMiddlewareIds
     * returns this same list, not a copy.
     */
    public final static List<Integer> middlewareIds = new ArrayList<>();

    static {
        middlewareIds.add(RustHttpConstant.MIDDLEWARE.BodyAppendSign.getNum());
        middlewareIds.add(RustHttpConstant.MIDDLEWARE.BodyJson.getNum());
        middlewareIds.add(RustHttpConstant.MIDDLEWARE.HeaderAppendSign.getNum());
        middlewareIds.add(RustHttpConstant.MIDDLEWARE.ErrorHandler.getNum());
    }

    /**
     * The cast is unchecked because of type erasure, so if T does not match what the converter
     * returns, the ClassCastException appears only where the caller stores the result.
     */
    @SuppressWarnings(value = "unchecked")
    public static <T> T convertBody(boolean responseHasBody, String responseContentType, ResponseBody body, Type resultType) throws IOException {
        return (T) ConverterFactory.createConverter(responseHasBody, responseContentType, resultType).convert(body);
    }

    public static Interceptor createLoggingInterceptor(boolean isForDebug) {
        return buildLoggingInterceptor(isForDebug, false);
    }

    public static Interceptor buildLoggingInterceptor(boolean isForDebug, boolean shortName) {
        // The debug path logs full bodies only in debuggable builds. The other path also logs
        // bodies when release logging is switched on, and takes its length cap and logger from the
        // options and holder.
        if (isForDebug) {
            DiyHttpLoggingInterceptor logging = new DiyHttpLoggingInterceptor(true);
            if (WbHttpManager.getInstance().getOptions().isDebugable()) {
                logging.setLevel(DiyHttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(DiyHttpLoggingInterceptor.Level.NONE);
            }
            return logging;
        } else {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(shortName, WbHttpManager.getInstance().getOptions().getMaxResponseLengthOnLog(), HttpClientHolder.getInstance().getLogger());
            if (WbHttpManager.getInstance().getOptions().isDebugable() || WbHttpManager.getInstance().getOptions().isOpenReleaseLog()) {
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            } else {
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            }
            return logging;
        }
    }

    public static List<Integer> getMiddlewareIds() {
        return middlewareIds;
    }

    /**
     * Returns null instead of failing when WbHttpManager has no options yet; the trust manager
     * getter below does the same.
     */
    public static SSLSocketFactory getSslSocketFactory2() {
        return WbHttpManager.getInstance().getOptions() != null ? WbHttpManager.getInstance().getOptions().getSslSocketFactory() : null;
    }

    public static X509TrustManager getX509TrustManager2() {
        return WbHttpManager.getInstance().getOptions() != null ? WbHttpManager.getInstance().getOptions().getX509TrustManager() : null;
    }
}

/*
 * OkHttp interceptor that rewrites the request to FORCE_CACHE when NetworkUtils reports no
 * network, so OkHttp answers only from its cache and returns a 504 response if nothing is cached.
 * Otherwise the request passes unchanged.
 */
package com.zalvotec.protocol.network.interceptor;

import com.zalvotec.common.util.NetworkUtils;
import com.zalvotec.who.App;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkUtils.isNetworkAvailable(App.getContext())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        return chain.proceed(request);
    }
}

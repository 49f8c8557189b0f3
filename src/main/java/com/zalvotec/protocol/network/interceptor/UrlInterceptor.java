package com.zalvotec.protocol.network.interceptor;

import com.zalvotec.protocol.manager.RestUrlManager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @名称：UrlInterceptor
 * @描述：根据请求路径从RestUrlManager取得地址并改写请求的url
 */
public class UrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequest = request.newBuilder();
        HttpUrl httpUrl = request.url();
        // The path segments are rejoined into "/a/b" form, which serves as the lookup key for the
        // prefix.
        String path = joinPath(httpUrl.n());
        // The scheme separator is stripped from the prefix before it is passed to the URL builder.
        String uri = RestUrlManager.getInstance().getUrlPrefix(path).replace("://", "");
        HttpUrl modifiedUrl = httpUrl.newBuilder().scheme(uri).build();
        return chain.proceed(newRequest.url(modifiedUrl).build());
    }

    public String joinPath(List<String> paths) {
        // An empty segment list yields "". Each segment gets a leading slash, so ["v1","user"]
        // becomes "/v1/user".
        StringBuilder path = new StringBuilder();
        for (String next : paths) {
            path.append("/").append(next);
        }
        return path.toString();
    }
}

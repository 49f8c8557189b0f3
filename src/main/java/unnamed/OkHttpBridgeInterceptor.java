/*
 * Opens the connection stream for a request and passes the request down the chain together with
 * that stream.
 */
package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Connection;

/**
 * 连接拦截器：为请求打开到服务器的连接，然后交给下一个拦截器处理
 */
public final class OkHttpBridgeInterceptor implements okhttp3.Interceptor {
    public final OkHttpClient client;

    public OkHttpBridgeInterceptor(OkHttpClient clinet) {
        this.client = clinet;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        // Assumes the chain is a RealInterceptorChain; any other Chain implementation throws
        // ClassCastException here.
        okhttp3.internal.http.RealInterceptorChain realChain = (okhttp3.internal.http.RealInterceptorChain) chain;
        okhttp3.Request request = realChain.request();
        okhttp3.internal.connection.StreamAllocation call = realChain.streamAllocation();
        // 非 GET 请求需要对连接做更全面的健康检查
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        // newStream obtains a connection using this client's settings and returns the codec that
        // writes the request; call.connection() then yields the connection it chose.
        okhttp3.internal.http.HttpCodec codec = call.newStream(client, chain, doExtensiveHealthChecks);
        Connection connection = call.connection();

        // The four-argument proceed hands the stream allocation, codec and connection on to the
        // next interceptor.
        return realChain.proceed(request, call, codec, connection);
    }
}

/*
 * An OkHttp interceptor that hands each call to DebugInterceptor while WbHttpManager's options
 * report debug mode, and otherwise proceeds with the request unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public class DebugNetworkInterceptor implements okhttp3.Interceptor {
    @NonNull
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        if (WbHttpManager.getInstance().getOptions().isDebugable()) {
            return DebugInterceptor.intercept(chain);
        }
        return chain.proceed(request);
    }
}

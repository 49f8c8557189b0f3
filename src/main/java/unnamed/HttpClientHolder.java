package unnamed;

import android.util.Log;

import com.zalvotec.sdk.http.manager.HttpClientManager;
import com.zalvotec.sdk.http.manager.HttpLoggingInterceptor;

/**
 * Shared access to the http logger and to the api interfaces, built on the main Retrofit of
 * HttpClientManager.
 */
public final class HttpClientHolder {
    private static final HttpClientHolder INSTANCE = new HttpClientHolder();
    private final HttpLoggingInterceptor.Logger logger = message -> Log.d("WBHttp", message);

    private HttpClientHolder() {
    }

    public static HttpClientHolder getInstance() {
        return INSTANCE;
    }

    public HttpLoggingInterceptor.Logger getLogger() {
        return logger;
    }

    public <T> T createApi(Class<T> api) {
        return HttpClientManager.getRetrofit().create(api);
    }
}

package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Client for the http service registered with the Rust network layer (NetworkFfi.regHttpService)
 * under platformName. The native layer is not loaded in this build, so the calls run through OkHttp
 * with the same interceptors and timeouts.
 */
public final class RustHttpClient implements Call.Factory {
    public final String platformName;
    private final OkHttpClient client;

    private RustHttpClient(String platformName, OkHttpClient client) {
        this.platformName = platformName;
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    public static final class Builder {
        private final String platformName;
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public Builder(String platformName) {
            this.platformName = platformName;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder requestTimeout(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }

        public RustHttpClient build() {
            return new RustHttpClient(platformName, builder.build());
        }
    }
}

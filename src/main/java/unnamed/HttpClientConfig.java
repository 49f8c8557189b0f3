/*
 * Describes an HTTP client and serves as an OkHttp Call.Factory. newCall hands each request and
 * this config to RustHttpInterceptor, which builds the call. A Builder collects the name, the
 * interceptors and the timeouts. Each build creates its own executor through ThreadNameFactory
 * with the name rustHttp.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class HttpClientConfig implements okhttp3.Call.Factory {
    public final String name;
    public final List<okhttp3.Interceptor> interceptors = new ArrayList();
    public final int timeout;
    public final int readTimeout;

    public final ExecutorService executor;

    public HttpClientConfig(Builder builder) {
        name = builder.name;
        // Copies the builder's list, so interceptors added to the builder after build do not reach
        // this config.
        interceptors.addAll(builder.interceptors);
        timeout = builder.timeout;
        readTimeout = builder.readTimeout;
        // Every config gets a new executor, and execute() runs work on it.
        executor = ThreadNameFactory.createExecutor("rustHttp");
    }

    @NonNull
    @Override
    public okhttp3.Call newCall(@NonNull okhttp3.Request request) {
        return RustHttpInterceptor.intercept(this, request);
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }


    public int getTimeout() {
        return timeout;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the internal list itself, so changes made by callers affect later calls.
     */
    public List<okhttp3.Interceptor> getInterceptors() {
        return interceptors;
    }


    public static final class Builder {

        public final List<okhttp3.Interceptor> interceptors = new ArrayList<>();
        public final String name;
        public int timeout;
        public int readTimeout;

        public Builder(String name) {
            this.name = name;
            // timeout defaults to 10000 unless setTimeout is called; readTimeout stays 0 until
            // setReadTimeout runs.
            this.timeout = 10000;
        }

        public Builder addInterceptor(okhttp3.Interceptor interceptor) {
            // Rejecting null here keeps null out of the list that configs copy.
            if (interceptor == null) {
                throw new IllegalArgumentException("interceptor == null");
            }
            interceptors.add(interceptor);
            return this;
        }

        public HttpClientConfig build() {
            return new HttpClientConfig(this);
        }

        public Builder setReadTimeout(long readTimeout, TimeUnit timeUnit) {
            this.readTimeout = TimeoutResolver.resolve("timeout", readTimeout, timeUnit);
            return this;
        }

        public Builder setTimeout(long timeout, TimeUnit timeUnit) {
            this.timeout = TimeoutResolver.resolve("timeout", timeout, timeUnit);
            return this;
        }
    }
}

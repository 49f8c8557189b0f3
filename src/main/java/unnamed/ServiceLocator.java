package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the request configs of the HTTP services by key (the config's base url, e.g.
 * PassportConfig.passportKey) and the sink that HTTP logs go to.
 */
public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final Map<String, RequestConfig> services = new ConcurrentHashMap<>();
    private volatile HttpLogSink httpLogSink;
    private Context context;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setHttpLogSink(HttpLogSink sink) {
        this.httpLogSink = sink;
    }

    public HttpLogSink getHttpLogSink() {
        return httpLogSink;
    }

    /**
     * Registers (or replaces) the config under its base url.
     */
    public void post(RequestConfig config) {
        if (config != null && config.baseUrl != null) {
            services.put(config.baseUrl, config);
        }
    }

    /**
     * Null when no config was posted under the key.
     */
    public RequestConfig getService(String key) {
        return key == null ? null : services.get(key);
    }
}

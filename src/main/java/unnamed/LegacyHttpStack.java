/*
 * Subclass of BaseHttpStack whose convenience constructors turn HTTPS off and default to ports 80
 * and 443. executeRequest marks the task async and builds a runnable with createTask. It then runs
 * that runnable directly on the calling thread and returns a WeakDelegate wrapping null.
 */
package unnamed;

import android.content.Context;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;

public class LegacyHttpStack extends BaseHttpStack {
    /**
     * The first three constructors all pass false for HTTPS; for example, LegacyHttpStack(8080)
     * uses HTTP port 8080 and HTTPS port 443.
     */
    public LegacyHttpStack() {
        super(false, 80, 443);
    }

    public LegacyHttpStack(int httpPort) {
        super(false, httpPort, 443);
    }

    public LegacyHttpStack(int httpPort, int httpsPort) {
        super(false, httpPort, httpsPort);
    }

    public LegacyHttpStack(boolean httpsEnabled, int httpPort, int httpsPort) {
        super(httpsEnabled, httpPort, httpsPort);
    }

    public LegacyHttpStack(SchemeRegistry registry) {
        super(registry);
    }

    @Override
    public WeakDelegate executeRequest(DefaultHttpClient httpClient, HttpContext localContext, HttpUriRequest request, String postBody, RequestTask task, Context context) {
        if (postBody != null) {
            request.addHeader("Content-Type", postBody);
        }

        //legacy 强制改为异步请求
        task.setAsync(true);
        Runnable runnable = this.createTask(httpClient, localContext, request, postBody, task, context);
        // run() is called directly, so the request runs on the current thread and is finished
        // before this method returns.
        runnable.run();
        // The returned delegate wraps null, so callers get no handle to the request.
        return new WeakDelegate(null);
    }
}

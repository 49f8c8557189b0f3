package unnamed;

import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import java.lang.reflect.Proxy;
import cz.msebera.android.httpclient.HttpResponse;

/**
 * 将 HTTP 响应适配为 {@link CloseableSource}，不是时通过动态代理包装
 */
@NotThreadSafe
public class HttpResponseAdapter {

    public static CloseableSource asHttpResponse(HttpResponse response) {
        Args.notNull(response, "HTTP response");
        if (response instanceof CloseableSource) {
            return (CloseableSource) response;
        } else {
            // Other responses are wrapped in a proxy that exposes only CloseableSource, with its
            // calls handled by ResponseInvocationHandler.
            return (CloseableSource) Proxy.newProxyInstance(
                    ResponseInvocationHandler.class.getClassLoader(),
                    new Class<?>[]{CloseableSource.class},
                    new ResponseInvocationHandler(response));
        }
    }

}

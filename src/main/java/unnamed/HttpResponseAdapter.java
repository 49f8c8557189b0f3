package unnamed;

import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.NotThreadSafe;
import java.lang.reflect.Proxy;
import cz.msebera.android.httpclient.HttpResponse;

/**
 * 将 HTTP 响应适配为 {@link CloseableHttpResponse}，不是时通过动态代理包装
 */
@NotThreadSafe
public class HttpResponseAdapter {

    public static CloseableHttpResponse asHttpResponse(HttpResponse response) {
        Args.notNull(response, "HTTP response");
        if (response instanceof CloseableHttpResponse) {
            return (CloseableHttpResponse) response;
        } else {
            // Other responses are wrapped in a proxy that exposes only CloseableHttpResponse, with its
            // calls handled by ResponseInvocationHandler.
            return (CloseableHttpResponse) Proxy.newProxyInstance(
                    ResponseInvocationHandler.class.getClassLoader(),
                    new Class<?>[]{CloseableHttpResponse.class},
                    new ResponseInvocationHandler(response));
        }
    }

}

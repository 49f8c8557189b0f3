/*
 * Sets the Connection header of an HTTP response in HttpClient's response interceptor chain. It
 * forces Close for a fixed set of error statuses, and for bodies whose end can only be found by
 * closing the connection. Otherwise it copies the request's Connection header, or sets Close for
 * HTTP/1.0 requests that sent none. A response already carrying Connection: Close is left as it
 * is.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpException;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.ProtocolVersion;

import java.io.IOException;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpMessage;
import cz.msebera.android.httpclient.HttpResponse;

@Immutable
public class ResponseConnectionInterceptor implements cz.msebera.android.httpclient.HttpResponseInterceptor {

    public ResponseConnectionInterceptor() {
    }

    @Override
    public void process(HttpResponse response, HttpContext context) throws HttpException, IOException {
        Args.notNull(response, "HTTP response");
        cz.msebera.android.httpclient.protocol.HttpCoreContext clientContext = cz.msebera.android.httpclient.protocol.HttpCoreContext.adapt(context);
        int status = response.getStatusLine().getStatusCode();
        // These statuses always get Close, replacing any Connection value already set.
        if (status == 400 || status == 408 || status == 411 || status == 413 || status == 414 || status == 503 || status == 501) {
            response.setHeader("Connection", "Close");
        } else {
            Header explicit = response.getFirstHeader("Connection");
            if (explicit == null || !"Close".equalsIgnoreCase(explicit.getValue())) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    ProtocolVersion protocolVersion = response.getStatusLine().getProtocolVersion();
                    // A length below zero means unknown. Unless the body is chunked on HTTP/1.1 or
                    // later, only closing the connection marks its end. For example, an HTTP/1.1
                    // response with length -1 and no chunking gets Close, while the same response
                    // chunked falls through to the request check.
                    if (entity.getContentLength() < 0L && (!entity.isChunked() || protocolVersion.lessEquals(HttpVersion.HTTP_1_0))) {
                        response.setHeader("Connection", "Close");
                        return;
                    }
                }

                HttpMessage request = clientContext.getRequest();
                if (request != null) {
                    Header conn = request.getFirstHeader("Connection");
                    if (conn != null) {
                        // Echoes the request's own value, for example keep-alive.
                        response.setHeader("Connection", conn.getValue());
                    } else if (request.getProtocolVersion().lessEquals(HttpVersion.HTTP_1_0)) {
                        response.setHeader("Connection", "Close");
                    }
                }
            }
        }
    }
}

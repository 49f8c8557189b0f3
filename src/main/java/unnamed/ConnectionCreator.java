/*
 * Declares one hook that takes a route, a wrapped request, a client context and an abort handle,
 * and returns the HTTP response or fails with IOException or HttpException.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import cz.msebera.android.httpclient.impl.client.RequestWrapper;

public interface ConnectionCreator {
    CloseableHttpResponse create(cz.msebera.android.httpclient.conn.routing.HttpRoute route, RequestWrapper request, cz.msebera.android.httpclient.client.protocol.HttpClientContext context, cz.msebera.android.httpclient.client.methods.HttpExecutionAware abortHandle) throws IOException, HttpException;
}

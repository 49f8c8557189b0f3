/*
 * Wraps another ConnectionCreator and repeats a request while the ServiceUnavailableRetryStrategy
 * asks for it, sleeping the strategy's interval between tries. Each rejected response is closed,
 * and the context's user tokens are reset to their values from before the first attempt. The first
 * accepted response is returned open.
 */
package unnamed;

import cz.msebera.android.httpclient.client.methods.CloseableHttpResponse;
import cz.msebera.android.httpclient.util.Args;
import javax.annotation.concurrent.Immutable;
import cz.msebera.android.httpclient.HttpException;

import java.io.IOException;
import java.io.InterruptedIOException;
import cz.msebera.android.httpclient.client.protocol.HttpClientContext;
import cz.msebera.android.httpclient.client.ServiceUnavailableRetryStrategy;

@Immutable
public class RetryingRequestExecutor implements ConnectionCreator {

    public cz.msebera.android.httpclient.extras.HttpClientAndroidLog log = new cz.msebera.android.httpclient.extras.HttpClientAndroidLog(getClass());

    public final ConnectionCreator requestExecutor;
    public final ServiceUnavailableRetryStrategy retryStrategy;

    public RetryingRequestExecutor(ConnectionCreator requestExecutor, ServiceUnavailableRetryStrategy retryStrategy) {
        super();
        // A null delegate or strategy fails at construction with IllegalArgumentException.
        Args.notNull(requestExecutor, "HTTP request executor");
        Args.notNull(retryStrategy, "Retry strategy");
        this.requestExecutor = requestExecutor;
        this.retryStrategy = retryStrategy;
    }

    @Override
    public CloseableHttpResponse create(
            final cz.msebera.android.httpclient.conn.routing.HttpRoute route,
            final HttpClientContext context,
            final cz.msebera.android.httpclient.client.methods.HttpRequestWrapper request,
            final cz.msebera.android.httpclient.client.methods.HttpExecutionAware execAware) throws IOException, HttpException {
        CloseableHttpResponse response = null;
        AuthCredentials[] tokens = context.getUserTokens();
        // c counts attempts from 1, and the loop has no bound of its own. If shouldHandle returns
        // false at c equal to 3, at most three requests are made.
        for(int c = 1;;c++) {
            response = requestExecutor.create(route, context, request, execAware);
            try {
                if (this.retryStrategy.shouldHandle(response, c, request)) {
                    response.close();
                    long nextInterval = this.retryStrategy.getTimeoutMillis();
                    if (nextInterval > 0) {
                        try {
                            log.debug("Wait for " + nextInterval);
                            Thread.sleep(nextInterval);
                        } catch (final InterruptedException ex) {
                            // The interrupt flag is restored before throwing, so callers still see
                            // the interrupt.
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }

                    // restore the original values before the next attempt
                    context.setUserTokens(tokens);
                } else {
                    return response;
                }
            } catch (RuntimeException ex) {
                response.close();
                throw ex;
            }
        }
    }

}

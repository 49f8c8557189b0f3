/*
 * Cancellable pending request for a pooled HTTP client connection; get blocks up to the timeout
 * and signals expiry with ConnectionPoolTimeoutException.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public interface PoolFuture extends cz.msebera.android.httpclient.concurrent.Cancellable {

    cz.msebera.android.httpclient.HttpClientConnection get(long timeout, TimeUnit tunit)
            throws InterruptedException, ExecutionException, ConnectionPoolTimeoutException;
}

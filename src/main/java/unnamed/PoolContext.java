/*
 * Deprecated contract for a client connection pool over the repackaged Apache HttpClient.
 * Connections are leased by route and state and released with a keep-alive time. The pool can also
 * close idle or expired connections, report totals and shut down.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface PoolContext {
     ConnectionPool leaseConnection(HttpRoute paramHttpRoute, Object paramObject);

     void releaseConnection(cz.msebera.android.httpclient.conn.ManagedClientConnection paramNHttpClientConnection,
                                   long  keepalive, TimeUnit timeUnit);

     void closeIdleConnections(long idletime, TimeUnit timeUnit);

     void closeExpiredConnections();

     cz.msebera.android.httpclient.pool.PoolStats getTotalStats();

     void shutdown();

}

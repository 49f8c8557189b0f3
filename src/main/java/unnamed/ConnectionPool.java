/*
 * Deprecated contract for leasing a managed client connection, given a timeout and its unit, and
 * for shutting the pool down.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface ConnectionPool {

  cz.msebera.android.httpclient.conn.ManagedClientConnection leaseConnection(long timeout, TimeUnit tunit)
          throws InterruptedException, ConnectionPoolTimeoutException;

  void shutdown();

}

package unnamed;

import cz.msebera.android.httpclient.conn.ConnectionPoolTimeoutException;

import java.util.concurrent.TimeUnit;
import cz.msebera.android.httpclient.pool.PoolEntry;

/**
 * A request for a pooled connection.
 */
@Deprecated
public interface ConnectionRequest {

   /**
    * Obtains the connection for this request.
    *
    * @param timeout the timeout
    * @param timeUnit the unit for the {@code timeout}
    *
    * @return connection entry encapsulating the connection that was obtained
    * @throws InterruptedException if the calling thread is interrupted while waiting
    * @throws ConnectionPoolTimeoutException if no connection could be obtained in time
    */
   PoolEntry get(long timeout, TimeUnit timeUnit)
           throws InterruptedException, ConnectionPoolTimeoutException;

   /**
    * Cancels this request.
    */
   void cancel();

}

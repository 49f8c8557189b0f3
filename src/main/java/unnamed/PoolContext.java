package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface PoolContext {
     ConnectionPool leaseConnection(HttpRoute paramHttpRoute, Object paramObject);

     void releaseConnection(ManagedConnection paramNHttpClientConnection,
                                   long  keepalive, TimeUnit timeUnit);

     void closeIdleConnections(long idletime, TimeUnit timeUnit);

     void closeExpiredConnections();

     SchemeTable getTotalStats();

     void shutdown();

}

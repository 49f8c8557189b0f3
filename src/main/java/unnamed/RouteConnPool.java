/*
 * Connection pool keyed by HTTP route that gives every new entry the same time-to-live and lets
 * the base pool drop entries whose connection has gone stale. The constructor passes the factory
 * and the per-route and total caps straight to the base pool. The base pool calls createEntry for
 * each new connection and validate to check one.
 */
package unnamed;

import cz.msebera.android.httpclient.conn.routing.HttpRoute;

import java.util.concurrent.TimeUnit;
import cz.msebera.android.httpclient.conn.ManagedHttpClientConnection;
import java.util.concurrent.atomic.AtomicLong;
import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
public class RouteConnPool extends cz.msebera.android.httpclient.pool.AbstractConnPool<HttpRoute, ManagedHttpClientConnection, RoutePoolEntry> {

    /**
     * Static, so ids are shared across every pool instance rather than counted per pool.
     */
    public static final AtomicLong idCounter = new AtomicLong();

    public   cz.msebera.android.httpclient.extras.HttpClientAndroidLog log = new cz.msebera.android.httpclient.extras.HttpClientAndroidLog(RouteConnPool.class);

    /**
     * Lifetime of each new entry in timeUnit, passed unchanged to every RoutePoolEntry.
     */
    public final long timeToLive;
    public final TimeUnit timeUnit;

    public RouteConnPool(final cz.msebera.android.httpclient.pool.ConnFactory<HttpRoute, ManagedHttpClientConnection> connFactory,
                                      final int defaultMaxPerRoute, final int maxTotalConnections,
                                      final long timeToLive, final TimeUnit timeUnit) {
        super(connFactory, defaultMaxPerRoute, maxTotalConnections);
        this.timeToLive = timeToLive;
        this.timeUnit = timeUnit;
    }

    @Override
    public RoutePoolEntry createEntry(
            final HttpRoute route,
            final ManagedHttpClientConnection conn) {
        // getAndIncrement hands out 0, 1, 2 and so on in creation order, and the atomic counter
        // keeps ids unique even when several pools create entries at once.
        final String id = Long.toString(idCounter.getAndIncrement());
        return new RoutePoolEntry(this.log, id, route, conn, this.timeToLive, this.timeUnit);
    }

    @Override
    public boolean validate(final RoutePoolEntry entry)
    {
        // A stale connection fails validation, so the base pool will not hand it out.
        return !entry.getConnection().isStale();
    }

}

/*
 * Connection pool keyed by HttpHost that allows 2 connections per route and 20 in total; the
 * constructors differ only in which connection factory they pass.
 */
package unnamed;

import cz.msebera.android.httpclient.HttpHost;

import java.util.concurrent.atomic.AtomicLong;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.pool.PoolEntry;
import javax.annotation.concurrent.NotThreadSafe;
import cz.msebera.android.httpclient.pool.AbstractConnPool;
import cz.msebera.android.httpclient.impl.pool.BasicConnFactory;

@NotThreadSafe
public class HttpHostConnPool extends AbstractConnPool<HttpHost, ConnectionChannel, PoolEntry> {
    /**
     * Static, so entry ids are unique across every pool in the process; they count up from 0 and
     * are stored as decimal strings.
     */
    public static final AtomicLong ID_SEQUENCE = new AtomicLong(0);

    public HttpHostConnPool(IoFunction<HttpHost, ConnectionChannel> connFactory) {
        // AbstractConnPool takes the factory, the per-route default and the overall maximum, in
        // that order.
        super(connFactory, 2, 20);
    }

    @Deprecated
    public HttpHostConnPool(HttpParams params) {
        super(new BasicConnFactory(params), 2, 20);
    }

    public HttpHostConnPool(SocketConfig defaultSocketConfig, ConnectionConfig defaultConnectionConfig) {
        super(new BasicConnFactory(defaultSocketConfig, defaultConnectionConfig), 2, 20);
    }

    public HttpHostConnPool() {
        super(new BasicConnFactory(SocketConfig.DEFAULT, ConnectionConfig.DEFAULT), 2, 20);
    }

    @Override
    public PoolEntry createEntry(HttpHost httpHost, ConnectionChannel connectionChannel) {
        return new PoolEntry(Long.toString(ID_SEQUENCE.getAndIncrement()), httpHost, connectionChannel);
    }

    @Override
    public boolean isValid(PoolEntry poolEntry) {
        // An entry stays reusable only while its channel is not closed.
        return !poolEntry.getChannel().isClosed();
    }
}

/*
 * Adapts a pool entry to the client connection interface. Route, tunnel, state and upgrade calls
 * read the entry through getConnection, check it with assertConnectionOpen and forward to the
 * entry. Once detach clears the entry, those calls throw ConnectionShutdownException, while close
 * and shutdown tolerate the missing entry and still reach the wrapped connection held by the
 * superclass.
 */
package unnamed;

import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.HttpConnection;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.impl.conn.ConnectionShutdownException;

import java.io.IOException;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.impl.conn.AbstractPoolEntry;

@Deprecated
public abstract class DelegatingConnection extends cz.msebera.android.httpclient.impl.conn.AbstractClientConnAdapter {
    /**
     * Volatile so that the null written by detach on one thread is seen by callers on other
     * threads; null means the adapter no longer owns an entry.
     */
    public volatile AbstractPoolEntry connection;

    /**
     * The entry must be non-null, because its connection is handed to the superclass as the
     * wrapped connection that close and shutdown later use.
     */
    public DelegatingConnection(PoolContext manager, AbstractPoolEntry conn) {
        super(manager, conn.connection);
        this.connection = conn;
    }

    /**
     * Throws when the superclass reports the adapter released or when the given entry is null, so
     * each caller tests the same snapshot it fetched once.
     */
    public void assertConnectionOpen(AbstractPoolEntry conn){
        if(isReleased() || conn == null){
            throw  new ConnectionShutdownException();
        }
    }

    @Deprecated
    public final void checkNotShutdown() {
        if(this.connection == null){
            throw  new ConnectionShutdownException();
        }
    }

    @Deprecated
    public AbstractPoolEntry getConnection() {
        return connection;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void connect(HttpHost target, boolean secure, HttpParams params) throws IOException {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        conn.tunnelProxy(target, secure, params);
    }

    @Override
    public void layerProtocol(boolean secure, HttpParams params) throws IOException {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        conn.tunnelTarget(secure, params);
    }

    @Override
    public void openRoute(HttpRoute route, HttpContext context, HttpParams params) throws IOException {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        conn.open(route, context, params);
    }

    @Override
    public void close() throws IOException {
        // Shuts the entry down first, then closes the wrapped connection; each step is skipped
        // when its target is null, so closing after detach does not throw.
        AbstractPoolEntry conn = getConnection();
        if(conn != null) conn.shutdownEntry();
        HttpConnection poolEntryManager = getWrappedConnection();
        if(poolEntryManager != null) poolEntryManager.close();
    }

    @Override
    public void shutdown() throws IOException {
        AbstractPoolEntry conn = getConnection();
        if(conn != null) conn.shutdownEntry();
        HttpConnection poolEntryManager = getWrappedConnection();
        if(poolEntryManager != null) poolEntryManager.shutdown();
    }

    @Override
    public void upgrade(HttpContext context, HttpParams params) throws IOException {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        conn.layerProtocol(context, params);
    }

    @Override
    public HttpRoute getRoute() {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        // An entry without a tracker yields a null route rather than an exception.
        if(conn.tracker == null){
            return null;
        }
        return conn.tracker.toRoute();
    }

    @Override
    public Object getState() {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        return conn.getState();
    }
    @Override
    public void setState(Object state) {
        AbstractPoolEntry conn = getConnection();
        assertConnectionOpen(conn);
        conn.setState(state);
    }
    @Override
    public synchronized void detach() {
        this.connection = null;
        super.detach();
    }
}

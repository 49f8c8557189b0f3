/*
 * Weakly references a pool entry but keeps its route strongly, so getRoute still answers after the
 * entry is collected and the reference is placed on the queue.
 */
package unnamed;

import cz.msebera.android.httpclient.util.Args;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import cz.msebera.android.httpclient.pool.PoolEntry;

/**
 * Reference to a PoolEntry.
 */
@Deprecated
public class PoolEntryReference extends WeakReference<PoolEntry> {

    public final cz.msebera.android.httpclient.conn.routing.HttpRoute route;


    public PoolEntryReference(final PoolEntry entry, final ReferenceQueue<Object> queue) {
        super(entry, queue);
        // The null check runs after super, but still before getRoute is called on the entry.
        Args.notNull(entry, "Pool entry");
        this.route = entry.getRoute();
    }


    public final cz.msebera.android.httpclient.conn.routing.HttpRoute getRoute() {
        return this.route;
    }

}

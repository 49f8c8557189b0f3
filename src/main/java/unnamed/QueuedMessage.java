/*
 * A reusable node that pairs a Payload with a Channel and links to another node through next.
 * obtain takes the most recently recycled node from a shared pool under the pool's lock, and
 * recycle clears a node's fields and adds it back only while fewer than MAX_POOL_SIZE nodes are
 * pooled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class QueuedMessage {
    public static final List<QueuedMessage> pool = new ArrayList<>();

    public static final int MAX_POOL_SIZE = 50;

    public Payload first;
    public Channel second;

    public QueuedMessage next;

    public QueuedMessage(Payload msg, Channel channel) {
        first = msg;
        second = channel;
    }

    public static QueuedMessage obtain(Payload msg, Channel channel) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Taking from the end of the ArrayList avoids shifting the other elements.
                QueuedMessage reuse = pool.remove(size - 1);
                reuse.first = msg;
                reuse.second = channel;
                reuse.next = null;
                return reuse;
            }
        }
        return new QueuedMessage(msg, channel);
    }

    public static void recycle(QueuedMessage msg) {
        if (msg == null) return;
        msg.next = null;
        msg.second = null;
        msg.first = null;
        synchronized (pool) {
            if (pool.size() < MAX_POOL_SIZE) {
                pool.add(msg);
            }
        }
    }


}

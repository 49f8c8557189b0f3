/*
 * Adapts a Guava cache RemovalListener: the returned listener only submits a task to the Executor,
 * and that task calls the original listener with the same notification.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;
import com.google.common.cache.RemovalListener;

@NonnullByDefault
@ApiMarker
public final class RemovalListeners {

    /** Wraps the listener so each notification is delivered on the given executor. */
    public static <K, V> RemovalListener<K, V> asynchronous(RemovalListener<K, V> listener, Executor executor) {
        // Null arguments fail here immediately rather than later when a notification arrives.
        Preconditions.checkNotNull(listener);
        Preconditions.checkNotNull(executor);
        return (RemovalNotification<K, V> notification) -> executor.execute(() -> listener.onRemoval(notification));
    }
}

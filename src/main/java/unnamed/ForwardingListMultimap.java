/*
 * A forwarding base for ListMultimap. A subclass supplies delegate(), and the three methods shown
 * pass each call straight to it. These are the methods whose return type narrows to List in
 * ListMultimap. A subclass can override any one of them to add behaviour and inherits the rest of
 * the forwarding from ForwardingMultimap.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.ForwardingMultimap;
import java.util.List;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@GwtCompatible
@NonNullByDefault2
public abstract class ForwardingListMultimap<K, V> extends ForwardingMultimap<K, V> implements ListMultimap<K, V> {
    /**
     * Narrowing to ListMultimap lets the forwarded calls return List without casts.
     */
    @Override
    public abstract ListMultimap<K, V> delegate();

    @Override
    public List<V> get(@Nonnull(when = When.UNKNOWN) K key) {
        return delegate().get(key);
    }

    @Override
    @CanIgnoreReturnValue
    public List<V> removeAll(@CheckForNull Object key) {
        return delegate().removeAll(key);
    }

    @Override
    @CanIgnoreReturnValue
    public List<V> replaceValues(@Nonnull(when = When.UNKNOWN) K key, Iterable<? extends V> values) {
        return delegate().replaceValues(key, values);
    }
}

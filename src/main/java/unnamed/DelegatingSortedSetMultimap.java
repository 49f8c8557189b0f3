/*
 * A forwarding multimap whose value collections are sorted sets. get, removeAll and replaceValues
 * pass straight to delegate() and return its result, typed as SortedSet. valueComparator returns
 * the delegate's comparator, which may be null. Subclasses supply the backing multimap only
 * through delegate().
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ForwardingSetMultimap;

@NonNullByDefault2
@GwtCompatible
public abstract class DelegatingSortedSetMultimap<K, V> extends ForwardingSetMultimap<K, V>
        implements SortedValueMultimap<K, V> {
    /**
     * Narrowing the delegate type to SortedValueMultimap lets the overrides below return SortedSet
     * without casts.
     */
    @Override
    public abstract SortedValueMultimap<K, V> delegate();

    @Override
    public SortedSet<V> get(@Nonnull(when = When.UNKNOWN) K key) {
        return delegate().get(key);
    }

    @Override
    public SortedSet<V> removeAll(@CheckForNull Object key) {
        return delegate().removeAll(key);
    }

    @Override
    public SortedSet<V> replaceValues(@Nonnull(when = When.UNKNOWN) K key, Iterable<? extends V> values) {
        return delegate().replaceValues(key, values);
    }

    @Override
    @CheckForNull
    public Comparator<? super V> valueComparator() {
        return delegate().valueComparator();
    }
}

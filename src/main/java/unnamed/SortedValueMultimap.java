/*
 * Narrows the SetMultimap contract so that get, removeAll and replaceValues return SortedSet, and
 * exposes the comparator that orders the values.
 */
package unnamed;

import com.google.common.collect.SetMultimap;
import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.SortedSet;

import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;

/**
 * A multimap that keeps the values of each key in a sorted set.
 */
@GwtCompatible
@NonnullByDefault
public interface SortedValueMultimap<K, V> extends SetMultimap<K, V> {
    /**
     * Redeclared with the same Map<K, Collection<V>> type, so the map's values are not typed as
     * SortedSet.
     */
    @Override
    Map<K, Collection<V>> asMap();

    @Override
    SortedSet<V> get(@Nonnull(when = When.UNKNOWN) K key);

    @Override
    @CanIgnoreReturnValue
    SortedSet<V> removeAll(@CheckForNull Object key);

    @Override
    @CanIgnoreReturnValue
    SortedSet<V> replaceValues(@Nonnull(when = When.UNKNOWN) K key, Iterable<? extends V> values);

    @CheckForNull
    Comparator<? super V> valueComparator();
}

package unnamed;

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
public interface SortedValueMultimap<K, V> extends SetValueMultimap<K, V> {
    @Override
    Map<K, Collection<V>> asMap();

    /**
     * For each key, the values come back as a SortedSet.
     */
    @Override
    SortedSet<V> get(@ParameterNullness K key);

    /**
     * Callers may ignore the returned set.
     */
    @Override
    @IgnorableReturn
    SortedSet<V> removeAll(@CheckForNull Object key);

    @Override
    @IgnorableReturn
    SortedSet<V> replaceValues(@ParameterNullness K key, Iterable<? extends V> values);

    @CheckForNull
    Comparator<? super V> valueComparator();
}

/*
 * Exposes a key-filtered multimap over a ListMultimap through the ListMultimap interface. Each
 * override calls the superclass version and casts its result to List or ListMultimap, with no
 * filtering of its own.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.collect.ListMultimap;
import java.util.List;

import javax.annotation.CheckForNull;

@CompatibilityMarker
@NonNullByDefault2
public final class FilteredListMultimap<K, V> extends KeyFilteredMultimap<K, V> implements ListMultimap<K, V> {
    /**
     * Only a ListMultimap is accepted here, which the cast in unfiltered() depends on.
     */
    public FilteredListMultimap(ListMultimap<K, V> unfiltered, FilterPredicate<? super K> keyPredicate) {
        super(unfiltered, keyPredicate);
    }

    @Override
    public ListMultimap<K, V> unfiltered() {
        return (ListMultimap<K, V>) super.unfiltered();
    }

    @Override
    public List<V> get(@Nonnull(when = When.UNKNOWN) K key) {
        return (List<V>) super.get(key);
    }

    @Override
    public List<V> removeAll(@CheckForNull Object key) {
        return (List<V>) super.removeAll(key);
    }

    @Override
    public List<V> replaceValues(@Nonnull(when = When.UNKNOWN) K key, Iterable<? extends V> values) {
        return (List<V>) super.replaceValues(key, values);
    }
}

/*
 * Key-value container that also exposes its entry predicate and the container it filters.
 */
package unnamed;

import java.util.Map;

@CompatibilityMarker
@TypeMarker
public interface FilteredMultimap<K, V> extends KeyValueContainer<K, V> {
    FilterPredicate<? super Map.Entry<K, V>> entryPredicate();

    KeyValueContainer<K, V> unfiltered();
}

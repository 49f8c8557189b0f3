/*
 * Combines FilteredMultimap and MultiValueMap, narrowing unfiltered() to return a MultiValueMap.
 */
package unnamed;

@CompatibilityMarker @TypeMarker
public interface ObjectCache<K, V> extends FilteredMultimap<K, V>, MultiValueMap<K, V> {

    @Override
    MultiValueMap<K, V> unfiltered();
}

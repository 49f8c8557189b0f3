package unnamed;

import com.google.common.annotations.J2ktIncompatible;

/**
 * Computes the weight of an entry from its key and value.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
@ApiMarker

@J2ktIncompatible
public interface ItemWeigher<K, V> {

    /**
     * Returns the weight of the entry with the given key and value.
     *
     * @param key   the key of the entry
     * @param value the value of the entry
     * @return the weight of the entry
     */
    int weigh(K key, V value);
}

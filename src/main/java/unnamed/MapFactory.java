package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.AbstractMap;
import java.util.Map;

public final class MapFactory {

    /**
     * Builds a map from two pairs through ImmutableMap. Raw types leave keys and values unchecked.
     */
    public static Map ofPairs(Object key1, Object value1, Object key2, Object value2) {
        return ImmutableMap.ofEntries(
                new Map.Entry[]{
                        new AbstractMap.SimpleEntry<>(key1, value1),
                        new AbstractMap.SimpleEntry<>(key2, value2)
                }
        );
    }
}

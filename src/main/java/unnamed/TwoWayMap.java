package unnamed;

import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@SharedApi
@ElementNullness
public interface TwoWayMap<K, V> extends Map<K, V> {

    /**
     * Keys and values must not be null. The return value may be null.
     */
    @CheckForNull
    @TraceMarker
    @Override
    V put(@NotNullParam K key, @NotNullParam V value);

    @CheckForNull
    @TraceMarker
    V forcePut(@NotNullParam K key, @NotNullParam V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    Set<V> values();

    /**
     * values() returns a Set, so values are distinct; inverse() uses them as keys.
     */
    TwoWayMap<V, K> inverse();
}

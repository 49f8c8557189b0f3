/*
 * Map extension exposing an inverse view keyed by values, plus forcePut beside put; values() is
 * narrowed to a Set and both put methods may return null.
 */
package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.annotations.GwtCompatible;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@GwtCompatible
@NonNullByDefault2
public interface TwoWayMap<K, V> extends Map<K, V> {

    @CheckForNull
    @TraceMarker
    @Override
    V put(@Nonnull(when = When.UNKNOWN) K key, @Nonnull(when = When.UNKNOWN) V value);

    @CheckForNull
    @TraceMarker
    V forcePut(@Nonnull(when = When.UNKNOWN) K key, @Nonnull(when = When.UNKNOWN) V value);

    @Override
    void putAll(Map<? extends K, ? extends V> map);

    Set<V> values();

    TwoWayMap<V, K> inverse();
}

/*
 * Mutable map wrapper that delegates each Map operation to the map it was given and adds
 * getWithDefault, which falls back to a function of the key when no entry exists. The wrapped map
 * is held by reference, so writes through either side are seen by the other. Plain get never
 * consults the default.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nMapWithDefault.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n+ 2 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,111:1\n350#2,6:112\n*S KotlinDebug\n*F\n+ 1 MapWithDefault.kt\nkotlin/collections/MutableMapWithDefaultImpl\n*L\n108#1:112,6\n*E\n")
public final class MapWithDefault<K, V> implements MutableDefaultMap<K, V> {

    @NonNull
    public final Map<K, V> entries;

    @NonNull
    public final Function1<K, V> defaultValue;

    /**
     * Both arguments are checked for null; the function is stored with a cast that narrows its
     * wildcard types.
     */
    public MapWithDefault(@NonNull Map<K, V> map, @NonNull Function1<? super K, ? extends V> function1) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(function1, "default");
        this.entries = map;
        this.defaultValue = (Function1<K, V>) function1;
    }

    @Override
    @NonNull
    public Map<K, V> getMap() {
        return this.entries;
    }

    @Override
    public V getWithDefault(K key) {
        Map<K, V> map = getMap();
        V v = map.get(key);
        // A present key wins even when its value is null; the default is computed on each call and
        // never stored. Example: with {a=null}, key a gives null, key b gives defaultValue(b), and
        // the map keeps one entry.
        return (v != null || map.containsKey(key)) ? v : this.defaultValue.invoke(key);
    }

    @Override
    public void clear() {
        getMap().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return getMap().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return getMap().containsValue(value);
    }

    @NonNull
    public Set<Map.Entry<K, V>> getEntries() {
        return getMap().entrySet();
    }

    @NonNull
    public Set<K> getKeys() {
        return getMap().keySet();
    }

    public int getSize() {
        return getMap().size();
    }

    @NonNull
    public Collection<V> getValueCollection() {
        return getMap().values();
    }

    /**
     * The Map-interface views go through the Kotlin-style getters, which return the wrapped map's
     * own live views.
     */
    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return getEntries();
    }

    /**
     * Equality is that of the wrapped map, so a plain map with the same entries compares equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        return getMap().equals(other);
    }

    @Override
    @Nullable
    public V get(Object key) {
        return getMap().get(key);
    }

    @Override
    public int hashCode() {
        return getMap().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return getMap().isEmpty();
    }

    @Override
    public final Set<K> keySet() {
        return getKeys();
    }

    @Override
    @Nullable
    public V put(K k, V v) {
        return getMap().put(k, v);
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        getMap().putAll(from);
    }

    @Override
    @Nullable
    public V remove(Object key) {
        return getMap().remove(key);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    @NonNull
    public String toString() {
        return getMap().toString();
    }

    @Override
    public final Collection<V> values() {
        return getValueCollection();
    }
}

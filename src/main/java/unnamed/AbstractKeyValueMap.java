package unnamed;

/**
 * Adds only the two marker annotations to the base map class and declares no members of its own.
 */
@GwtCompatibleOptions
@CompatibilityMarker
public abstract class AbstractKeyValueMap<K, V> extends com.google.common.collect.a<K, V> {
}

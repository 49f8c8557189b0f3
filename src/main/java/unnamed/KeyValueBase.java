package unnamed;

/**
 * Empty abstract base; it carries only its annotations.
 */
@yu0(emulated = true)
@CompatibilityMarker
public abstract class KeyValueBase<K, V> {
}

/*
 * Declares an empty abstract generic base type, marked as GWT-compatible with emulation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
@CompatibilityMarker
public abstract class KeyValueBase<K, V> {
}

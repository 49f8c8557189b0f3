/*
 * Declares an abstract generic class, marked GWT-compatible, that adds no members to its
 * superclass.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
@CompatibilityMarker
public abstract class AbstractKeyValueMap<K, V> extends com.google.common.collect.a<K, V> {
}

/*
 * Empty abstract generic base type carrying only compatibility annotations.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@CompatibilityMarker
@GwtCompatible(emulated = true)
public abstract class GenericBase<E> {
}

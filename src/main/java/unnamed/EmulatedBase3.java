/*
 * Generic abstract class without members, marked GWT-compatible with an emulated variant.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@NonNullByDefault2
@GwtCompatible(emulated = true)
public abstract class EmulatedBase3<E> {
}

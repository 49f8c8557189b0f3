/*
 * Declares an empty abstract base annotated with NonNullByDefault2 and for GWT emulation.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@NonNullByDefault2
@GwtCompatible(emulated = true)
public abstract class EmulatedBase {}

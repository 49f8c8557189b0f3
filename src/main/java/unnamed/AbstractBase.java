/*
 * Declares an empty abstract base class annotated for emulated GWT compatibility.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@NonNullByDefault2
@GwtCompatible(emulated = true)
public abstract class AbstractBase {}

/*
 * Empty abstract base class that carries Guava's GWT-compatibility marker with emulation enabled.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@NonNullByDefault2
@GwtCompatible(emulated = true)
public abstract class CompatibleBase {
}

package unnamed;

import com.google.common.annotations.GwtCompatible;

/**
 * Marker base class; it has no members.
 */
@GwtCompatible
@GwtCompatible(emulated = true)
public abstract class CompatibleBase {
}

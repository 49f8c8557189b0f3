package unnamed;

/**
 * Marker base class; it has no members.
 */
@Compatible
@GwtCompatible(emulated = true)
public abstract class CompatibleBase {
}

package unnamed;

/**
 * Abstract generic base with no members; subclasses supply all behaviour.
 */
@NonNullByDefault2
@GwtCompatibility(emulated = true)
public abstract class EmulatedBase3<E> {
}

package unnamed;

/**
 * Abstract generic base with no members; subclasses supply all behaviour.
 */
@ElementsNonNullByDefault
@GwtCompatibility(emulated = true)
public abstract class EmulatedBase3<E> {
}

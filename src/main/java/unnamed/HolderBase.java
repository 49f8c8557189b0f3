package unnamed;

/**
 * Base of EmptyHolder25, which adds nothing to it.
 */
public abstract class HolderBase {
}

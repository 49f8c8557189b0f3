package unnamed;

/**
 * Holds no members.
 */
public final class EmptyUtils {
}

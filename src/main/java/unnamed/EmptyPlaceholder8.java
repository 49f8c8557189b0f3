/*
 * Final class with no members: it holds no state and cannot be subclassed.
 */
package unnamed;

public final class EmptyPlaceholder8 {
}

/*
 * Final class with no members, constructors or behaviour of its own.
 */
package unnamed;

public final class EmptyHolder6 {
}

/*
 * Empty final class with no declared members, so it cannot be subclassed.
 */
package unnamed;

public final class SyntheticConstructorMarker2 {
}

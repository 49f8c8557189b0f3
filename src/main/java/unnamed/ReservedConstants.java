/*
 * Holds no members; final, so it cannot be subclassed.
 */
package unnamed;

public final class ReservedConstants {
}

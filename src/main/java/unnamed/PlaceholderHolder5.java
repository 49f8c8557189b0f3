/*
 * Final class with no members; it declares only its type.
 */
package unnamed;

public final class PlaceholderHolder5 {
}

/*
 * Final class with no members; it declares nothing callable.
 */
package unnamed;

public final class PlaceholderUtils {
}

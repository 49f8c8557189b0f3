/*
 * A final, empty class with no members; it only declares a type.
 */
package unnamed;

public final class PlaceholderOne2 {
}

/*
 * Empty final class that declares no members, fields or behavior.
 */
package unnamed;

public final class PlaceholderTwo3 {
}

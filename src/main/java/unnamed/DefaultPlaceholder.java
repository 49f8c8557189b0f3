/*
 * Subclass of BasePlaceholder that adds no members of its own.
 */
package unnamed;

public class DefaultPlaceholder extends BasePlaceholder {
}

package unnamed;

/**
 * A final, empty class with only the implicit public constructor.
 */
public final class PlaceholderType {
}

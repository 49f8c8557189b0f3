package unnamed;

/**
 * Final class with no members, only the default constructor.
 */
public final class EmptyMarker {
}

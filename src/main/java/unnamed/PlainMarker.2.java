package unnamed;

/**
 * A class with no members.
 */
public class PlainMarker {
}

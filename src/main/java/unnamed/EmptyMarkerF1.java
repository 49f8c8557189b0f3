package unnamed;

/**
 * Empty class open to subclassing, with no members declared.
 */
public class EmptyMarkerF1 {
}

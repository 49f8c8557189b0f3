package unnamed;

/**
 * Adds nothing to PlaceholderBase; behaves exactly like its parent.
 */
public class PlaceholderSubclass extends PlaceholderBase {
}

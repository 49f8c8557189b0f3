package unnamed;

/**
 * Holds a mutable count with no synchronisation.
 */
public class CountHolder extends PlaceholderClass {
    public int count;
}

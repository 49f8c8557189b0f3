package unnamed;

/**
 * An object which has a first and last value
 */
public interface RangeBounds {
    /**
     * @return A value representing the start point of some range.
     */
    long getFirst();

    /**
     * @return A value representing the end point of some range.
     */
    long getLast();
}

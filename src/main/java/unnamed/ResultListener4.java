package unnamed;

/**
 * Callback receiving a single ChainEdge per onResult call.
 */
public interface ResultListener4 {
    void onResult(final ChainEdge node);
}

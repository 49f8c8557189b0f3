package unnamed;

/**
 * Object whose activity can be paused; isSuspended reports whether suspend has taken effect.
 */
public interface Suspendable {

    /**
     * Returns {@code true} if this object has been suspended, {@code false}
     * otherwise.
     *
     * @return {@code true} if this object has been suspended, {@code false}
     * otherwise.
     */
    boolean isSuspended();

    /**
     * Suspends activity on this object.
     */
    void suspend();

}

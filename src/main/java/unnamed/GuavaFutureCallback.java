package unnamed;

/**
 * Receives the result of an asynchronous operation.
 */
@NonNullByDefault3
@Annotation0
public interface GuavaFutureCallback<V> {

    /**
     * Called when operation is completed successfully.
     *
     * @param v the value for the operation result, which may be {@code void}
     */
    void onSuccess(@ValueNullness V v);

    /**
     * Called when operation fails.
     *
     * @param t reason for failure
     */
    void onFailure(Throwable t);
}

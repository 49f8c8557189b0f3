package unnamed;

/**
 * Callback notified when a load has succeeded or failed.
 */
public interface LoadCallback {
    /**
     * Called when the load has succeeded.
     */
    void onSuccess();

    /**
     * Called when the load has failed.
     */
    void onFailure(Exception e);
}

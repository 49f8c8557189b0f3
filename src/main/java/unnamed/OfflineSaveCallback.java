package unnamed;

/**
 * Result of a local (offline) store write done by the native IM layer: completed when it was
 * saved, error with the reason otherwise.
 */
public interface OfflineSaveCallback {
    void completed();

    void error(String msg);
}

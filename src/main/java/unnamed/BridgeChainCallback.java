/*
 * Two no-argument outcomes, failure or success, for a caller to signal.
 */
package unnamed;

public interface BridgeChainCallback {
    void onFailure();

    void onSuccess();
}

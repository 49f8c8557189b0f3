/*
 * Callback interface with a single no-argument method for readiness notifications.
 */
package unnamed;

public interface ReadyCallback {
    void onReady();
}

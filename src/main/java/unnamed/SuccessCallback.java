/*
 * A callback with a single no-argument method that signals success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess();
}

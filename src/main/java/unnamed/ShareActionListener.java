/*
 * Callback for a share action's outcome: either a failure with a code and message, or completion.
 */
package unnamed;

public interface ShareActionListener {
    void onError(int code, String message);

    void onComplete();
}

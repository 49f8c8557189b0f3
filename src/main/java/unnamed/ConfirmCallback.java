/*
 * Callback with two outcomes: proceed() to continue, cancel() to abort.
 */
package unnamed;

public interface ConfirmCallback {
    void proceed();

    void cancel();
}

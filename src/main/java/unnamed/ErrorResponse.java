/*
 * Callback that either cancels or proceeds after an error.
 */
package unnamed;

public interface ErrorResponse {
    void cancel();
    void proceed();
}

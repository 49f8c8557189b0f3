/*
 * Callback with one argument-free completion notice and no result.
 */
package unnamed;

public interface CompletionCallback {

    void onDone();

}

/*
 * A single no-argument completion callback, onDone.
 */
package unnamed;

public interface DoneCallback {

    void onDone();

}

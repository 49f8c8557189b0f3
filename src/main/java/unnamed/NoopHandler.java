/*
 * Provides an event callback, onEvent, whose empty body does nothing when called.
 */
package unnamed;

public class NoopHandler {

    public void onEvent() {
    }
}

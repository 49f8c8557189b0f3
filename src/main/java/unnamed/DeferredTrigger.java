/*
 * Lets a ready signal and its callback arrive in either order; whichever comes second triggers
 * onReady, and the ready flag stays set afterwards.
 */
package unnamed;

@Deprecated
public class DeferredTrigger {
    public ReadyCallback callback;
    public boolean ready;

    public void markReady() {
        ready = true;
        if (callback != null) {
            callback.onReady();
        }
    }

    public void setCallback(ReadyCallback callback) {
        this.callback = callback;
        if (ready) {
            callback.onReady();
        }
    }
}

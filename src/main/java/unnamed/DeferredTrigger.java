package unnamed;

@Deprecated
public class DeferredTrigger {
    public ReadyListener callback;
    public boolean ready;

    public void markReady() {
        ready = true;
        if (callback != null) {
            callback.onReady();
        }
    }

    public void setCallback(ReadyListener callback) {
        this.callback = callback;
        // A listener set after markReady is called right away; a null listener here would throw.
        if (ready) {
            callback.onReady();
        }
    }
}

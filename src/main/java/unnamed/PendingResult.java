/*
 * Holds the outcome of one operation, either a result or an exception, plus listeners to run on
 * completion, all guarded by one lock object. addListener runs a listener at once if done is set
 * and otherwise queues it. notifyListeners runs the queue and then drops it. getResult rethrows a
 * stored exception wrapped in RuntimeException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PendingResult {
    public Object result;
    public Exception exception;
    public final Object lock = new Object();
    public boolean done;
    public List listeners = new ArrayList();

    public final PendingResult addListener(CompletionListener listener) {
        synchronized (this.lock) {
            if (this.done) {
                listener.onComplete(this);
            } else {
                this.listeners.add(listener);
            }
        }
        return this;
    }

    public final void notifyListeners() {
        synchronized (this.lock) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((CompletionListener) it.next()).onComplete(this);
                } catch (RuntimeException e) {
                    // A failing listener ends the loop: checked exceptions are wrapped, later
                    // listeners are not called and the list is kept.
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // The queue is dropped here, so done has to be true before this runs; addListener then
            // calls new listeners directly and no longer uses the list.
            this.listeners = null;
        }
    }

    public final Object getResult() {
        Object obj;
        synchronized (this.lock) {
            // done is not checked, so before completion this returns whatever result holds, null
            // by default.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                obj = this.result;
            }
        }
        return obj;
    }

    public final boolean isSuccessful() {
        boolean z;
        synchronized (this.lock) {
            z = this.done && this.exception == null;
        }
        return z;
    }
}

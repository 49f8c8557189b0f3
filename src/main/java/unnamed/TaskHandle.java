/*
 * Pairs a fixed long key with a done flag that starts false and only becomes true through
 * markDone; nothing synchronizes access.
 */
package unnamed;

import javax.annotation.concurrent.NotThreadSafe;
@NotThreadSafe
public class TaskHandle {
    public final long key;
    public boolean done;

    public TaskHandle(long key) {
        this.key = key;
        this.done = false;
    }

    public long getKey() {
        return key;
    }

    public boolean isDone() {
        return done;
    }

    public void markDone() {
        this.done = true;
    }
}

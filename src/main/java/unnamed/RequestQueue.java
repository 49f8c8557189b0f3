/*
 * Counter built on an AtomicInteger that wraps back to zero instead of going negative.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    @NonNull
    public AtomicInteger count;

    public RequestQueue() {
        this.count = new AtomicInteger();
    }

    public int getCount() {
        return this.count.get();
    }

    public void increment() {
        // Example: at 2147483647 the next call sets 0 rather than overflowing to -2147483648.
        if (count.get() == Integer.MAX_VALUE) {
            count.set(0);
        } else {
            count.addAndGet(1);
        }
    }
}

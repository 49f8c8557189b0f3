/*
 * Base for a single-producer single-consumer ring queue whose look-ahead step is a quarter of its
 * capacity, capped by a system property that defaults to 4096; capacity 1024 gives 256.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

public abstract class SpscLookAheadQueue<E> extends ConcurrentCircularArrayQueue<E> {
    public static final Integer MAX_LOOK_AHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;

    public SpscLookAheadQueue(int capacity) {
        super(capacity);
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP.intValue());
    }
}

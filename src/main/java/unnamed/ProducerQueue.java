/*
 * Adds to the circular array queue a volatile producer index that can be read directly and
 * advanced atomically by compare-and-swap through Unsafe.
 */
package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

@ApiMarker6
public abstract class ProducerQueue<E> extends ConcurrentCircularArrayQueue<E> {

    /**
     * Resolved once at class load by field name, so renaming producerIndex breaks this lookup.
     */
    public final static long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(ProducerQueue.class, "producerIndex");

    private volatile long producerIndex;

    public ProducerQueue(int bufferSize) {
        super(bufferSize);
    }

    /**
     * Returns false without writing when the index no longer equals expect.
     */
    public final boolean casProducerIndex(long expect, long newValue) {
        return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, expect, newValue);
    }

    public final long getProducerIndex() {
        return this.producerIndex;
    }
}

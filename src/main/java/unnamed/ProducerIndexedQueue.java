/*
 * Adds to the circular-array queue a producerIndex field and its Unsafe field offset, so
 * subclasses can read and write the index through UnsafeAccess rather than by plain field access.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;
import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

@ApiMarker6
public abstract class ProducerIndexedQueue<E> extends ConcurrentCircularArrayQueue<E> {
    protected long producerIndex;
    /** Field offset of {@code producerIndex}. */
    public static final long producerIndexOffset = UnsafeAccess.addressOf(ProducerIndexedQueue.class, "producerIndex");

    public long paddingLong;

    public ProducerIndexedQueue(int capacity) {
        super(capacity);
    }

}

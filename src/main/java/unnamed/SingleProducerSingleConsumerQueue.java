package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;
import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;

/**
 * Array queue for one producer thread and one consumer thread. The producer and consumer
 * indices are read and written through Unsafe at their field offsets.
 *
 * @param <E> element type
 */

@ApiMarker6
public final class SingleProducerSingleConsumerQueue<E> extends ConcurrentCircularArrayQueue<E> {

    /**
     * Capacity handling is left to ConcurrentCircularArrayQueue; this class adds only the one-producer,
     * one-consumer index protocol.
     */
    public SingleProducerSingleConsumerQueue(int capacity) {
        super(capacity);
    }

    private long lvConsumerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ConsumerIndexOffset.consumerIndexOffset);
    }

    private long lvProducerIndex() {
        return UnsafeAccess.UNSAFE.getLongVolatile(this, ProducerIndexedQueue.producerIndexOffset);
    }

    @Override
    public boolean isEmpty() {
        // Both indices are volatile reads, so the result holds only for that moment.
        return (lvProducerIndex() - lvConsumerIndex()) == 0;
    }

    @Override
    public boolean offer(E e) {
        // A null slot marks a free slot, so a null element could not be told apart from an empty
        // one.
        if (e == null) {
            throw new NullPointerException("null elements not allowed");
        }
        E[] buffer = this.buffer;
        long producerIndex = this.producerIndex;
        final long offset = calcElementOffset(producerIndex);
        // An occupied slot means the consumer has not cleared it yet, so the queue is full and
        // nothing is overwritten.
        if (lvElement(buffer, offset) != null) {
            return false;
        }

        soElement(buffer, offset, e);

        // Ordered store publishes the element before the new producer index
        soProducerIndex(producerIndex + 1);
        return true;
    }

    public final void soConsumerIndex(long newValue) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ConsumerIndexOffset.consumerIndexOffset, newValue);
    }

    @Override
    public E peek() {
        // Returns null when the queue is empty, because the slot at the consumer index is then
        // cleared.
        return lvElement(calcElementOffset(consumerIndex));
    }

    @Override
    public E poll() {
        long cIndex = this.consumerIndex;
        final long offset = calcElementOffset(cIndex);
        final E[] buffer = this.buffer;
        E e = lvElement(buffer, offset);
        // A null slot at the consumer index means the queue is empty.
        if (null == e) {
            return null;
        }

        soElement(buffer, offset, null);

        // Ordered store makes the cleared slot visible before the new consumer index
        soConsumerIndex(cIndex + 1);
        return e;
    }

    public final void soProducerIndex(long newValue) {
        UnsafeAccess.UNSAFE.putOrderedLong(this, ProducerIndexedQueue.producerIndexOffset, newValue);
    }

    @Override
    public int size() {
        long before;
        long currentProducerIndex;
        long after = lvConsumerIndex();
        // Re-read the consumer index until it is the same before and after the producer read, so
        // both indices come from one moment. For example, consumer 5, producer 8, consumer 5 gives
        // 3.
        do {
            before = after;
            currentProducerIndex = lvProducerIndex();
            after = lvConsumerIndex();
        } while (before != after);

        return (int) (currentProducerIndex - after);
    }
}

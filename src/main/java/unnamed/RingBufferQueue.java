package unnamed;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A bounded queue based on an array used as a ring buffer.
 * */
public abstract class RingBufferQueue<E> extends AbstractQueue<E> {
    /**
     * Always one less than a power of two, so masking a sequence gives a slot index without a
     * modulo.
     */
    public final int mask;
    public final AtomicReferenceArray<E> buffer;

    public RingBufferQueue(int capacity) {
        // Capacity is rounded up, e.g. a request for 100 yields 128 slots and a mask of 127.
        int actualCapacity = PowerOfTwoUtil.ceilingPowerOfTwo(capacity);
        this.mask = actualCapacity - 1;
        this.buffer = new AtomicReferenceArray<>(actualCapacity);
    }

    /**
     * Get the index of the slot associated with the given sequence.
     * @param seq
     *          the sequence number.
     * @return the index of the slot associated with the sequence.
     * */
    public final int indexOf(long seq) {
        // Casting to int keeps only the low 32 bits; because the mask is smaller than that,
        // sequences that wrap still map to the same slot cycle.
        return ((int) seq) & this.mask;
    }

    /**
     * Get the index of the slot associated with the given sequence.
     * @param seq
     *          the sequence number.
     * @param mask
     *          block mask.
     *
     * @return the index of the slot associated with the sequence.
     * */
    public final int indexOf(long seq, int mask) {
        // The caller's mask must be one less than the size of the buffer it is used with, or the
        // index can fall outside it.
        return ((int) seq) & mask;
    }

    /**
     * Read an slot in the element's buffer.
     * @param index
     *          the element's index .
     * @param buffer
     *          the given buffer.
     * @return the element read from the slot.
     * */
    public final E readSlotIn(AtomicReferenceArray<E> buffer, int index) {
        return buffer.get(index);
    }

    /**
     * Write an slot in the element's buffer.
     * @param index
     *          the element's index.
     * @param e
     *          the element to be written.
     * */
    public final void writeSlotLazy(int index, E e) {
        // lazySet publishes with release ordering only, so a reader may briefly see the old value.
        this.buffer.lazySet(index, e);
    }

    /**
     * Write an slot in the element's buffer.
     * @param index
     *          the element's index.
     * @param e
     *          the element to be written.
     * */
    public final void writeSlot(int index, E e) {
        // Despite the name this is also a lazySet, not a volatile set.
        this.buffer.lazySet(index, e);
    }

    /**
     * Read an slot in the element's buffer.
     * @param index
     *          the element's index .
     * @return the element read from the slot.
     * */
    public final E readSlotAt(int index) {
        return this.readSlotIn(this.buffer, index);
    }

    /**
     * Read an slot in the element's buffer.
     * @param index
     *          the element's index .
     * @return the element read from the slot.
     * */
    public final E readSlot(int index) {
        return this.buffer.get(index);
    }

    /**
     * Write an slot in the element's buffer.
     * @param index
     *          the element's index.
     * @param element
     *          the element to be written.
     *
     * */
    public final void writeSlotVolatile(AtomicReferenceArray<E> buffer, int index, E element) {
        // A full volatile set, unlike the other write helpers, which use lazySet.
        buffer.set(index, element);
    }

    /**
     * Read an slot in the element's buffer.
     * @param index
     *          the element's index .
     * @param buffer
     *          the used buffer .
     * @return the element read from the slot.
     * */
    public final E readSlotFrom(AtomicReferenceArray<E> buffer, int index) {
        return buffer.get(index);
    }

    /**
     * Write an slot in the element's buffer.
     * @param index
     *          the element's index.
     * @param buffer
     *          the used buffer .
     * @param e
     *          the element to be written.
     *
     * */
    public final void writeSlotLazyIn(AtomicReferenceArray<E> buffer, int index, E e) {
        buffer.lazySet(index, e);
    }

    /**
     * Write an slot in the element's buffer.
     * @param index
     *          the element's index.
     * @param buffer
     *          the used buffer .
     * @param e
     *          the element to be written.
     *
     * */
    public final void writeSlotIn(AtomicReferenceArray<E> buffer, int index, E e) {
        // Also a lazySet, identical to writeSlotLazyIn.
        buffer.lazySet(index, e);
    }

    // dequeue.
    @Override
    public void clear() {
        // Keeps polling until poll returns null and isEmpty agrees, so elements added during the
        // drain are removed as well.
        while (this.poll() != null || !this.isEmpty()) {
            // Do nothing.
        }
    }

    /**
     * Iteration is unsupported, so AbstractQueue operations that rely on iterator will throw.
     */
    @Override
    public Iterator<E> iterator() {
        // Not Supported.
        throw new UnsupportedOperationException();
    }
}

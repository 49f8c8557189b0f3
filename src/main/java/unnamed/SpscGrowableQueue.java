/*
 * Single-producer single-consumer queue kept in a chain of equal-length AtomicReferenceArray
 * buffers, where the last slot of each buffer holds the link to the next one. The producer writes
 * at producerIndex and publishes the new index with lazySet. The consumer reads at consumerIndex,
 * nulls the slot it took and publishes its own index. When the producer finds the slots ahead
 * occupied, it starts a new buffer, links it and leaves JUMP in the old slot, so the consumer
 * follows the link and reads the same offset there. Only offer, offerTwo, poll, peek, size,
 * isEmpty and clear work; every other Queue method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A Single-Producer-Single-Consumer queue that links a new buffer of the same length when the
 * current one is full.
 */
public final class SpscGrowableQueue<T> implements Queue<T> {

    /**
     * Upper bound on lookAheadStep, read once from a system property and set to 4096 when that
     * property is absent.
     */
    public static final int MAX_LOOK_AHEAD_STEP =
            Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    /**
     * Sentinel left in a slot of a full buffer; a consumer that reads it moves to the linked next
     * buffer and reads the same offset there.
     */
    public static final Object JUMP = new Object();

    /**
     * How far beyond the current index offer probes for a free slot once producerLimit is reached.
     */
    public int lookAheadStep;

    /**
     * Producer-side buffer and mask; producerBuffer is replaced only in offerTwo and resize, while
     * the consumer keeps its own consumerBuffer until it meets JUMP.
     */
    public AtomicReferenceArray<Object> producerBuffer;
    public int producerMask;
    public AtomicReferenceArray<Object> consumerBuffer;
    public int consumerMask;

    /**
     * Indexes below this limit are known to be free, so offer writes there without reading any
     * slot.
     */
    public long producerLimit;
    /**
     * Both indexes count every element ever written or taken and never wrap; calcCircularIndex
     * maps them to slots, and their difference is the size.
     */
    public final AtomicLong        producerIndex;

    public final AtomicLong        consumerIndex;

    @Override
    public boolean remove(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public T remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <E> E[] toArray(
            E[] a) {
        throw new UnsupportedOperationException();
    }

    /**
     * @param initialCapacity 初始化容量，会向上取整为2的次幂
     */
    public SpscGrowableQueue(final int initialCapacity) {
        // For example, 10 becomes 16, which gives mask 15 and a buffer of 17 slots.
        int p2capacity = rx.internal.util.unsafe.Pow2.roundToPowerOfTwo(initialCapacity);
        int mask = p2capacity - 1;

        // 多出的一个位置用于存放指向下一个数组的引用
        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(p2capacity + 1);

        this.producerBuffer = buffer;
        this.producerMask = mask;

        // With capacity 16 this sets lookAheadStep to min(4, 4096) = 4.
        this.setLookAheadStep(p2capacity);

        this.consumerBuffer = buffer;
        this.consumerMask = mask;
        // With capacity 16 the limit is 14, so offer writes indexes 0 to 13 without checking and
        // starts probing at index 14.
        this.producerLimit = p2capacity - 2;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
    }

    @Override
    public boolean add(T e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(
            Collection<? extends T> c) {
        throw new UnsupportedOperationException();
    }

    public final void setLookAheadStep(final int capacity) {
        // Look ahead by a quarter of the capacity without exceeding the limit set for MAX_LOOK_AHEAD_STEP
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOK_AHEAD_STEP);
    }

    /**
     * Adds e1 and then e2 as one step, publishing the producer index only after both are stored;
     * always returns true.
     */
    public boolean offerTwo(final T e1, final T e2)
    {
        final AtomicReferenceArray<Object> producerBuffer = this.producerBuffer;
        final long producerIndex = lpProducerIndex();
        final int mask = this.producerMask;
        final long offset2 = producerIndex + 2;
        // If slot index+2 is free, both elements go into the current buffer; otherwise they go
        // into a new linked buffer.
        if (lvElement(producerBuffer, calcCircularIndex(offset2, mask)) == null)
        {
            final int offset = calcCircularIndex(producerIndex, mask);
            // e2 is stored before e1, so a consumer that sees e1 at index already finds e2 at
            // index+1.
            soElement(producerBuffer, calcCircularIndex(producerIndex + 1, mask), e2);
            soElement(producerBuffer, offset, e1);
            soProducerIndex(offset2);
        }
        else
        {
            // The new buffer has the same length as the old one, link slot included, so the
            // existing mask stays valid.
            final int capacity = producerBuffer.length();
            AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);

            // go to new buffer using the JUMP element
            this.producerBuffer = newBuffer;

            final int offset = calcCircularIndex(producerIndex, mask);

            soElement(newBuffer, calcCircularIndex(producerIndex + 1, mask), e2);
            soElement(newBuffer, offset, e1);

            // The link and both elements are stored before JUMP, so a consumer that reads JUMP
            // finds the next buffer already filled.
            linkNextArray(producerBuffer, newBuffer);

            soElement(producerBuffer, offset, JUMP);

            soProducerIndex(offset2);
        }

        return true;
    }

    /**
     * producer线程写入后调用soProducerIndex，consumer线程消费后调用soConsumerIndex
     */
    @Override
    public boolean offer(final T e) {
        // 操作数组
        AtomicReferenceArray<Object> producerBuffer = this.producerBuffer;
        // 当前写index
        final long index = lvProducerIndex();
        // 取模掩码
        final int mask = this.producerMask;
        // 元素偏移量
        final int offset = calcCircularIndex(index, mask);
        if (index < producerLimit) {
            // 写入元素
            return offerInCurrentBuffer(producerBuffer, e, index, offset);
        }
        // 已到producerLimit，向前查看lookAheadStep个位置
        final long lookAheadElementIndex = index + lookAheadStep;
        // Example: with capacity 16, lookAheadStep 4 and index 14, this reads slot (18 & 15) = 2;
        // if it is null the limit moves to 17, so indexes 14 to 16 need no further probe.
        if (null == lvElement(producerBuffer, calcCircularIndex(lookAheadElementIndex, mask))) {
            // 前方位置为空，推进producerLimit后放入
            this.producerLimit = lookAheadElementIndex - 1;
            return offerInCurrentBuffer(producerBuffer, e, index, offset);
        }

        // 检测到下一个位置为空，直接放入，避免扩容
        if (null == lvElement(producerBuffer, calcCircularIndex(index + 1, mask))) {
            // Only the next slot is free, so one element is written without moving producerLimit,
            // and the next offer probes again.
            return offerInCurrentBuffer(producerBuffer, e, index, offset);
        }

        // 下一个位置已被占用，切换到新数组
        resize(producerBuffer, index, offset, e, mask);

        // offer never reports a full queue; it grows into a new buffer instead.
        return true;
    }

    /**
     * Moves the producer to a new buffer of the same length, stores e at the same offset there,
     * links the new buffer from the old one and marks the old slot with JUMP before publishing
     * index+1.
     */
    public final void resize(AtomicReferenceArray<Object> producerBuffer, long index, int offset, T e, long mask)
    {
        final int newBufferLength = producerBuffer.length();
        AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(newBufferLength);
        this.producerBuffer = newBuffer;
        // Treats the new buffer as free for almost a full lap: with index 14 and mask 15 the limit
        // becomes 28.
        this.producerLimit = index + mask - 1;
        soElement(newBuffer, offset, e);
        linkNextArray(producerBuffer, newBuffer);
        // JUMP is written after the element and the link, so the consumer never follows a link
        // that is not yet set.
        soElement(producerBuffer, offset, JUMP);
        soProducerIndex(index + 1);
    }

    /**
     * @return 队列为空时返回null
     */
    @SuppressWarnings("unchecked")
    @Override
    public T peek() {
        final AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        final long index = lpConsumerIndex();
        final int mask = this.consumerMask;
        final Object e = lvElement(buffer, calcCircularIndex(index, mask));
        // Reads without removing, but on JUMP it still switches consumerBuffer to the next buffer,
        // so a later poll reads there directly.
        if (e == JUMP) {
            return peekAfterJump(lvNextArrayBuffer(buffer), index, mask);
        }

        return (T) e;
    }

    /**
     * 遇到JUMP时切换到下一个数组继续消费
     */
    @SuppressWarnings("unchecked")
    @Override
    public T poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long index = lpConsumerIndex();
        int mask = this.consumerMask;
        int offset = calcCircularIndex(index, mask);
        Object e = lvElement(buffer, offset);
        boolean isNextBuffer = (e == JUMP);
        // A null slot means nothing is available, and the consumer index stays where it is.
        if (null == e || isNextBuffer) {
            if (isNextBuffer) {
                return pollAfterJump(lvNextArrayBuffer(buffer), index, mask);
            }

            // 当前容器空
            return null;
        }
        // 正常取到值
        soElement(buffer, offset, null);// release element null reference
        // The index advances only after the slot was nulled, because the producer treats null
        // slots as free.
        soConsumerIndex(index + 1);
        return (T) e;
    }

    /**
     * Ordered store of the consumer's index; only poll and pollAfterJump write it, both on the
     * consumer thread.
     */
    public final void soConsumerIndex(long l)
    {
        consumerIndex.lazySet(l);
    }

    @Override
    public boolean contains(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(
            Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(
            Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(
            Collection<?> c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T element() {
        throw new UnsupportedOperationException();
    }

    /**
     * The lp and lv readers both use get on the atomic, which is a volatile read.
     */
    public final long lpConsumerIndex()
    {
        return consumerIndex.get();
    }

    public final long lvProducerIndex()
    {
        return producerIndex.get();
    }

    public final long lvConsumerIndex()
    {
        return consumerIndex.get();
    }

    /**
     * Equal indexes mean every written element has been taken; the answer can be stale while the
     * other thread is working.
     */
    @Override
    public boolean isEmpty() {
        return lpProducerIndex() == lvConsumerIndex();
    }

    @Override
    public Iterator<T> iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size()
    {
        /*
         * The consumer index is read before and after the producer index; the loop retries until the
         * consumer index is unchanged.
         */
        long after = lvConsumerIndex();
        while (true)
        {
            final long before = after;
            final long currentProducerIndex = lpProducerIndex();
            after = lvConsumerIndex();
            // Example: reading consumer 5, producer 9 and then consumer 5 again returns 4; if the
            // consumer had moved to 6 in the meantime, the loop reads again.
            if (before == after)
            {
                return (int) (currentProducerIndex - after);
            }
        }
    }

    /**
     * 切换到下一个数组，并读取index位置的元素
     */
    @SuppressWarnings("unchecked")
    public final T peekAfterJump(AtomicReferenceArray<Object> callerBuffer, long index, int mask)
    {
        final AtomicReferenceArray<Object> buffer = callerBuffer;
        // The consumer adopts the linked buffer for good, and the same offset applies because both
        // buffers share one mask.
        this.consumerBuffer = buffer;
        final int offset = calcCircularIndex(index, mask);
        final Object e = lvElement(buffer, offset);
        return (T) e;
    }

    @SuppressWarnings("unchecked")
    public final T pollAfterJump(AtomicReferenceArray<Object> callerBuffer, long index, int mask)
    {
        AtomicReferenceArray<Object> buffer = callerBuffer;
        this.consumerBuffer = buffer;
        int offset = calcCircularIndex(index, mask);
        Object e = lvElement(buffer, offset);
        // A null slot returns null and leaves the index unchanged, as for an empty queue, although
        // consumerBuffer has already switched.
        if (null == e)
        {
            return null;
        }
        soElement(buffer, offset, null);// release element null reference
        soConsumerIndex(index + 1);
        return (T) e;
    }

    public final void linkNextArray(final AtomicReferenceArray<Object> buffer, final AtomicReferenceArray<Object> nextBuffer)
    {
        // The link lives in the last slot (index 16 of 17 for capacity 16), which no masked index
        // can reach.
        soElement(buffer, calcMaskedIndex(buffer.length() - 1), nextBuffer);
    }

    @SuppressWarnings("unchecked")
    public final AtomicReferenceArray<Object> lvNextArrayBuffer(final AtomicReferenceArray<Object> buffer)
    {
        // Reads the link written by linkNextArray; peek and poll call this only after they have
        // read JUMP.
        return (AtomicReferenceArray<Object>) lvElement(buffer, calcMaskedIndex(buffer.length() - 1));
    }

    public final long lpProducerIndex()
    {
        return producerIndex.get();
    }

    public static <E> Object lvElement(AtomicReferenceArray<Object> buffer, int offset) {
        return buffer.get(offset);
    }

    public static void soElement(AtomicReferenceArray<Object> buffer, int offset, Object e)
    {
        // lazySet is an ordered store: earlier writes by the same thread become visible no later
        // than this one.
        buffer.lazySet(offset, e);
    }

    /**
     * Stores the element before publishing index+1, so isEmpty and size never count an element
     * that is not yet stored.
     */
    public final boolean offerInCurrentBuffer(AtomicReferenceArray<Object> buffer, T e, long index, int offset)
    {
        soElement(buffer, offset, e);
        soProducerIndex(index + 1);
        return true;
    }

    public final void soProducerIndex(long l)
    {
        producerIndex.lazySet(l);
    }

    public static int calcMaskedIndex(int index) {
        return index;
    }

    /**
     * @return 序列在数组中的位置，按mask取模
     */
    public static int calcCircularIndex(long writeCount, int mask) {
        // Example: write count 17 with mask 15 gives slot 1; the int cast keeps the low bits,
        // which are all the mask uses.
        return calcMaskedIndex((int) writeCount & mask);
    }

    @Override
    public void clear()
    {
        // Loops until a poll returns null and the two indexes are equal; because it polls, it
        // belongs on the consumer thread.
        while (poll() != null || !isEmpty())
        {
            // empty
        }
    }
}

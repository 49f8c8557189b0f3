/*
 * Holds the producer node of a linked queue, with a plain getter and setter, plus a volatile read
 * made through Unsafe at the field's offset.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;
import rx.internal.util.atomic.LinkedQueueNode;

@ApiMarker6
public abstract class LinkedQueueProducerBase<E> extends LinkedQueueBase<E> {

    /**
     * The offset is looked up by the field name "producerNode", so this string must match the
     * field declared below.
     */
    public static final long PRODUCER_NODE_OFFSET =
            UnsafeAccess.addressOf(LinkedQueueProducerBase.class, "producerNode");

    protected LinkedQueueNode<E> producerNode;

    public final LinkedQueueNode<E> getProducerNode() {
        return producerNode;
    }
    public final LinkedQueueNode<E> getProducerNodeVolatile() {
        return (LinkedQueueNode<E>) UnsafeAccess.UNSAFE.getObjectVolatile(this, PRODUCER_NODE_OFFSET);
    }

    public final void setProducerNode(LinkedQueueNode<E> value) {
        producerNode = value;
    }

}

/*
 * An unbounded linked FIFO built on a sentinel node. The producer node is the tail, and the
 * consumer node is a spent dummy whose next node holds the head value. offer links a node after
 * the tail and advances it; poll takes the next node's value and makes that node the new dummy.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class LinkedQueue<E> extends BaseLinkedQueue<E>  {

    public LinkedQueue() {
        // A single node serving as both ends is the empty state.
        LinkedQueueNode<E> node = new LinkedQueueNode<>();
        setProducerNode(node);
        setConsumerNode(node);
        node.soNext(null);
    }

    @Override
    public boolean offer(final E e) {
        if (null == e) {
            throw new NullPointerException("null elements not allowed");
        }

        LinkedQueueNode<E> nextNode = new LinkedQueueNode<>(e);
        // The node is linked before the producer pointer moves, so it is reachable from the chain
        // before it becomes the tail.
        producerNode().soNext(nextNode);
        setProducerNode(nextNode);

        return true;
    }

    @Override
    public E peek() {
        final LinkedQueueNode<E> node = consumerNode();
        final LinkedQueueNode<E> next = node.lvNext();

        return (next != null) ? next.lpValue() : null;
    }

    @Override
    public E poll() {

        LinkedQueueNode<E> node = consumerNode();
        LinkedQueueNode<E> nextNode = node.lvNext();

        if (nextNode != null) {
            // The value is cleared because this node becomes the new sentinel and must not keep
            // the element alive.
            final E nextValue = nextNode.getAndNullValue();

            setConsumerNode(nextNode);
            return nextValue;
        }

        return null;
    }

}

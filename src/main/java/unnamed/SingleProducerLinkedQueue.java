/*
 * A linked queue with a sentinel node. consumerNode points to an already-consumed node whose next
 * link holds the head element, and producerNode points to the last node. offer appends after
 * producerNode, and poll makes the head node the new sentinel.
 */
package unnamed;

import rx.internal.util.atomic.LinkedQueueNode;

public final class SingleProducerLinkedQueue<E> extends AbstractLinkedQueue<E> {

    public SingleProducerLinkedQueue() {
        // 初始化空节点，生产者和消费者指向同一个节点（队列初始为空）
        LinkedQueueNode<E> node = new LinkedQueueNode<E>();
        setProducerNode(node);  // 生产者和消费者初始都指向空节点
        setConsumerNode(producerNode);
        consumerNode.soNext(null);    // 下一个节点为空
    }

    @Override
    public boolean offer(E value) {
        // Null is rejected because peek and poll use null to signal an empty queue.
        if (null == value) {
            throw new NullPointerException("null elements not allowed");
        }
        // 1. 新建节点并保存数据
        final LinkedQueueNode<E> nextNode = new LinkedQueueNode<E>(value);
        // 2. 当前生产者节点的下一个指向新节点（并更新生产者节点为新节点）
        producerNode.soNext(nextNode);
        // The link is stored before producerNode moves on, so a reader following next finds the
        // node with its value already set.
        producerNode = nextNode;
        return true;
    }

    @Override
    public E peek() {
        // 1. 从消费者节点的下一节点开始检查
        final LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        if (nextNode != null) {
            // 2. 获取第一个节点，返回事件
            return nextNode.lpValue();
        }
        // 3. 无下一节点，返回 null
        return null;
    }

    @Override
    public E poll() {
        // 1. 从消费者节点开始检查（消费者节点的 next 指向第一个有效节点）
        final LinkedQueueNode<E> nextNode = consumerNode.lvNext();
        // 2. 获取第一个节点，返回事件
        if (nextNode != null) {
            // Clearing the value leaves the new sentinel empty, so it does not keep the returned
            // element reachable.
            E andNullValue = nextNode.getAndNullValue();
            consumerNode = nextNode;
            return andNullValue;
        }
        // 3. 无下一节点，返回 null
        return null;
    }
}

/*
 * A singly linked FIFO of QueuedMessage nodes guarded by the object's monitor. enqueue appends at
 * the tail and wakes waiters, dequeue takes from the head without blocking, and poll waits once if
 * empty before dequeuing.
 */
package unnamed;

/**
 * 消息队列数据结构
 *
 */
public class MessageQueue2 {
    public QueuedMessage head;
    public QueuedMessage tail;

    public synchronized void enqueue(QueuedMessage message) {
        if(message != null) {
            if(tail != null) {
                tail.next = message;
                tail = message;
            } else if(head == null) {
                head = tail = message;
            }
        }
        notifyAll();
    }

    public synchronized QueuedMessage dequeue() {
        QueuedMessage message = head;
        if (message != null) {
            head = message.next;
            // Clearing tail when the last node leaves keeps head and tail null together.
            if (head == null) {
                tail = null;
            }
        }
        return message;
    }

    public synchronized QueuedMessage poll(int timeout) throws InterruptedException {
        // Object.wait treats a timeout of 0 as no time limit, and poll may still return null after
        // waking.
        if(head == null)
            wait(timeout);
        return dequeue();
    }
}

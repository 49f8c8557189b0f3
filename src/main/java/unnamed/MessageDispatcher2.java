/*
 * Queues each event with its payload and submits itself to the Dispatcher's executor. Each run
 * dequeues one message and hands it to Dispatcher.dispatch, and skips a null dequeue.
 */
package unnamed;


public class MessageDispatcher2 implements Runnable, MessageListener2 {
    public MessageQueue2 queue = new MessageQueue2();

    @Override
    public void dispatchEvent(Channel event, Payload message) {
        QueuedMessage queuedMessage = QueuedMessage.obtain(message, event);
        this.queue.enqueue(queuedMessage);
        Dispatcher.getInstance().getExecutor().execute(this);
    }

    @Override
    public void run() {
        QueuedMessage queuedMessage = this.queue.dequeue();
        if (queuedMessage != null) {
            Dispatcher.getInstance().dispatch(queuedMessage);
        }
    }
}

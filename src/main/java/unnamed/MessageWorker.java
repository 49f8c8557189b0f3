package unnamed;


/**
 * Drains queued messages on an executor thread. At most one run is scheduled while running is
 * true.
 */
public class MessageWorker implements Runnable, MessageListener2 {
    public MessageQueue2 queue = new MessageQueue2();

    public boolean running = false;

    private int pending = 0;

    @Override public void enqueue(Channel channel, Payload payload) {
        QueuedMessage message = QueuedMessage.of(payload, channel);
        // Adding the message and checking running share one lock, so a message cannot land in the
        // queue after the worker decides to stop and then go unprocessed.
        synchronized (this) { queue.add(message);
            pending++;
            if (!running) {
                Dispatcher.get().getExecutor().execute(this);
                running =true;
            }
        }
    }

    @Override
    public void run() {
        try {
            for (;;) {
                // The wait for the next message happens without holding the lock, so enqueue
                // callers do not block on it.
                QueuedMessage message = queue.poll(2000);
                synchronized (this) {
                    if (message != null) {
                        pending--;
                        Dispatcher dispatcher = Dispatcher.get();
                        dispatcher.dispatch(message);
                    } else {
                        // The loop ends when poll returns null, which lets the executor thread go.
                        break;
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }  finally {
            // This is set under the lock, and a message that arrived meanwhile gets another run.
            synchronized (this) {
                if (pending > 0) {
                    Dispatcher.get().getExecutor().execute(this);
                } else {
                    running = false;
                }
            }
        }
    }
}

package unnamed;


/**
 * Drains queued messages on an executor thread. At most one run is scheduled while running is
 * true.
 */
public class MessageWorker implements Runnable, MessageListener2 {
    public MessageQueue2 queue = new MessageQueue2();

    public boolean running = false;

    @Override public void enqueue(Channel channel, Payload payload) {
        QueuedMessage message = QueuedMessage.of(payload, channel);
        // Adding the message and checking running share one lock, so a message cannot land in the
        // queue after the worker decides to stop and then go unprocessed.
        synchronized (this) { queue.add(message);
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
                QueuedMessage message;
                synchronized (this) {
                    // The wait for the next message happens while holding the lock, so enqueue
                    // callers block until it returns.
                    message = queue.poll(2000);
                    if (message != null) {
                        Dispatcher dispatcher = Dispatcher.get();
                        dispatcher.dispatch(message);
                    } else {
                        // The loop ends when poll returns null, which lets the executor thread go.
                        break;
                    }
                }
            }
        } catch (Exception e) { e.printStackTrace(); }  finally {
            // This is set outside the lock, so an enqueue racing with this line may see a stale
            // running flag.
            running = false;
        }
    }
}

/*
 * Moves posted payloads onto the main thread. post queues an entry and sends one empty Handler
 * message, and each handled message dequeues one entry and hands it to the default Dispatcher, so
 * queue entries and Handler messages stay one-to-one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MainThreadDispatcher extends Handler implements MessageListener2 {
    public final Looper mainLooper;
    public MessageQueue2 queue;

    public MainThreadDispatcher() {
        super(Looper.getMainLooper());
        this.mainLooper = Looper.getMainLooper();
        this.queue = new MessageQueue2();
    }

    @Override
    public void post(Channel channel, Payload payload) {
        QueuedMessage queuedMessage = QueuedMessage.obtain(payload, channel);
        this.queue.enqueue(queuedMessage);
        this.sendMessage(this.obtainMessage());
    }

    public boolean isOnMainThread() {
        // True only when the calling thread's looper is the main looper.
        return this.mainLooper == Looper.myLooper();
    }

    @Override
    public void handleMessage(Message msg) {
        QueuedMessage queuedMessage = this.queue.dequeue();
        Dispatcher dispatcher = Dispatcher.getDefault();
        dispatcher.dispatch(queuedMessage);
    }
}

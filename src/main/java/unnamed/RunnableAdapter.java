package unnamed;

/**
 * Adapts a connection listener to Runnable so the event can be posted to an executor or handler.
 */
public class RunnableAdapter implements Runnable {
    public final ConnectionHolder.ConnectionListener listener;

    public RunnableAdapter(ConnectionHolder.ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.onEvent();
    }
}

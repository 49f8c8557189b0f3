package unnamed;

/**
 * Thread with a cancellation flag that is set by its {@link #cancel()} method.
 */
public class CancellableThread extends Thread {
    
    /**
     * Volatile so that a cancel() call on one thread is seen by isCancelled() reads on other
     * threads.
     */
    public volatile boolean cancelled;
    
    public CancellableThread(String name) {
        super(name);
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void cancel() {
        this.cancelled = true;
    }

    // Does nothing, so a Runnable passed in is never run.
    @Override
    public void run() {}
    
}

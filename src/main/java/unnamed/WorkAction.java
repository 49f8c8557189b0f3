package unnamed;

/**
 * A unit of background work for WorkScheduler; call() runs on a worker thread.
 */
public abstract class WorkAction implements Runnable {
    public abstract void call();

    @Override
    public final void run() {
        call();
    }
}

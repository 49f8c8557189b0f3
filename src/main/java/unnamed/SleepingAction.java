package unnamed;

import rx.Scheduler;
import rx.functions.Action0;

/**
 * Delayed action of TrampolineScheduler: waits on the calling thread until execTime, then runs the
 * action, unless the worker was unsubscribed meanwhile.
 */
public final class SleepingAction implements Action0 {
    private final Action0 underlying;
    private final Scheduler.Worker worker;
    private final long execTime;

    public SleepingAction(Action0 underlying, Scheduler.Worker worker, long execTime) {
        this.underlying = underlying;
        this.worker = worker;
        this.execTime = execTime;
    }

    @Override
    public void call() {
        if (worker.isUnsubscribed()) {
            return;
        }
        long delay = execTime - worker.now();
        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new RuntimeException(e);
            }
        }
        if (worker.isUnsubscribed()) {
            return;
        }
        underlying.call();
    }
}

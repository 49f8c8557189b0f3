/*
 * RxJava Scheduler subclass that cannot be created: its constructor always throws
 * IllegalStateException.
 */
package unnamed;

import rx.Scheduler;

@Deprecated
public final class ObservableUtils extends Scheduler {

    public ObservableUtils() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public Scheduler.Worker createWorker() {
        return null;
    }
}

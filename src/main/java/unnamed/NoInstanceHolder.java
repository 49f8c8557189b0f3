/*
 * Scheduler subclass that cannot be created: its only constructor throws, and createWorker would
 * return null.
 */
package unnamed;

@Deprecated
public final class NoInstanceHolder extends rx.Scheduler {
    @Override
    public rx.Scheduler.Worker createWorker() {
        return null;
    }

    public NoInstanceHolder() {
        throw new IllegalStateException("No instances!");
    }
}

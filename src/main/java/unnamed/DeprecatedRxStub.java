/*
 * Scheduler that cannot be instantiated: its constructor always throws, and createWorker returns
 * null.
 */
package unnamed;

@Deprecated
public final class DeprecatedRxStub extends rx.Scheduler {
    public DeprecatedRxStub() {
        throw new IllegalStateException("No instances!");
    }

    @Override
    public rx.Scheduler.Worker createWorker() {
        return null;
    }
}

/*
 * Implements a one-shot timer source for RxJava 1, in which each subscription creates its own
 * worker, ties it to the subscriber and schedules one delayed task that delivers the value.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Subscriber;
import rx.functions.Action0;

// Emits 0 once after the delay on the scheduler's worker, then completes.
public final class TimerEmitAction implements rx.Observable.OnSubscribe<Long> {
    /**
     * Measured in timeUnit, which need not be milliseconds.
     */
    public final long delayMillis;
    public final TimeUnit timeUnit;
    public final rx.Scheduler scheduler;

    public TimerEmitAction(long delay, TimeUnit unit, rx.Scheduler scheduler) {
        this.delayMillis = delay;
        this.timeUnit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        rx.Scheduler.Worker worker = scheduler.createWorker();

        // Because the worker is added to the subscriber, unsubscribing cancels the pending task
        // and releases the worker.
        subscriber.add(worker);
        worker.schedule(new Action0() {
            @Override
            public void call() {
                try {
                    subscriber.onNext(0L);
                } catch (Throwable throwable) {
                    // If onNext throws, the error goes to the crash reporter along with the
                    // subscriber, and onCompleted is skipped.
                    CrashReporter.throwOrReport(throwable, subscriber);
                    return;
                }
                subscriber.onCompleted();
            }
        }, delayMillis, timeUnit);
    }
}

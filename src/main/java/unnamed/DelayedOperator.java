/*
 * Wraps an rx Single source so that its success value or error reaches the subscriber only after a
 * fixed delay on a worker of the given scheduler. Each subscription creates its own worker and a
 * DelayedSubscriber, which parks the upstream signal in a field and schedules itself; when the
 * scheduled run fires, it forwards the parked signal and releases the worker.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.functions.Action0;
import rx.SingleSubscriber;

/**
 * Delivers the upstream success value or error after the given delay on the scheduler's worker.
 */
public final class DelayedOperator<T> implements rx.Single.OnSubscribe<T> {
    public final rx.Single.OnSubscribe<T> source;

    public final rx.Scheduler scheduler;

    public final long delay;

    public final TimeUnit unit;

    public DelayedOperator(
            rx.Single.OnSubscribe<T> source,
            long delay, TimeUnit unit, rx.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
    }
    @Override
    public void call(SingleSubscriber<? super T> t) {
        rx.Scheduler.Worker w = scheduler.createWorker();
        DelayedSubscriber<T> delayed = new DelayedSubscriber<T>(t, w, delay, unit);
        // Both are tied to the downstream subscriber, so unsubscribing downstream cancels a
        // pending delivery and detaches from the source.
        t.add(w);
        t.add(delayed);

        // The source is subscribed only after the worker is registered, so even a synchronous
        // result is scheduled on a live worker.
        source.call(delayed);
    }

    public static final class DelayedSubscriber<T>
            extends SingleSubscriber<T> implements Action0 {

        public final SingleSubscriber<? super T> downstream;

        public final rx.Scheduler.Worker worker;

        /**
         * Counted in timeUnit, whatever that unit is.
         */
        public final long delayMillis;

        public final TimeUnit timeUnit;

        /**
         * Hold the signal between its arrival and the scheduled run; a Single signals once, so one
         * slot each is enough.
         */
        public T pendingValue;
        public Throwable pendingError;

        public DelayedSubscriber(SingleSubscriber<? super T> downstream, rx.Scheduler.Worker worker, long delay, TimeUnit unit) {
            this.downstream = downstream;
            this.worker = worker;
            this.delayMillis = delay;
            this.timeUnit = unit;
        }

        @Override
        public void call() {
            try {
                // A non-null pendingError means failure; otherwise success is delivered, even when
                // the value itself is null.
                Throwable pe = pendingError;
                if (pe != null) {
                    pendingError = null;
                    downstream.onError(pe);
                } else {
                    T v = pendingValue;
                    pendingValue = null;
                    downstream.onSuccess(v);
                }
            } finally {
                // The finally block releases the worker even if a downstream callback throws.
                worker.unsubscribe();
            }
        }

        @Override
        public void onSuccess(T value) {
            this.pendingValue = value;
            worker.schedule(this, delayMillis, timeUnit);
        }

        @Override
        public void onError(Throwable e) {
            pendingError = e;
            worker.schedule(this, delayMillis, timeUnit);
        }
    }
}

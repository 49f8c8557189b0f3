/*
 * Wraps a Single source so that, if the source doesn't signal within the timeout, the subscriber
 * gets a TimeoutException or is switched to a fallback source. call schedules a timer on a worker
 * and subscribes the source to a TimeoutSubscriber. Whichever of timer, success or error comes
 * first wins an AtomicBoolean, and the later ones are dropped. The winner unsubscribes the
 * TimeoutSubscriber, which also cancels the worker attached to it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.functions.Action0;
import rx.SingleSubscriber;
import rx.plugins.RxJavaHooks;

public final class OperatorTimeout<T> implements rx.Single.OnSubscribe<T> {

    public final rx.Single.OnSubscribe<T> source;

    public final rx.Single.OnSubscribe<? extends T> fallback;

    public final rx.Scheduler scheduler;

    public final long timeout;

    public final TimeUnit timeUnit;

    public OperatorTimeout(
            rx.Single.OnSubscribe<T> source,
            long timeout, TimeUnit timeUnit,
            rx.Scheduler scheduler,
            rx.Single.OnSubscribe<? extends T> fallback) {
                this.source = source;
                this.timeout = timeout;
                this.timeUnit = timeUnit;
                this.scheduler = scheduler;
                this.fallback = fallback;
    }

    @Override
    public void call(SingleSubscriber<? super T> t) {
        rx.Scheduler.Worker w = scheduler.createWorker();
        TimeoutSubscriber<T> tis = new TimeoutSubscriber<T>(t, fallback);
        // Attaching the worker to tis cancels the pending timer once tis unsubscribes; attaching
        // tis to t lets a downstream unsubscribe stop both.
        tis.add(w);
        t.add(tis);

        // Arming the timer before subscribing the source means a synchronous result still finds a
        // timer it can cancel through unsubscribe.
        w.schedule(tis, timeout, timeUnit);

        source.call(tis);
    }

public static final class TimeoutSubscriber<T> extends SingleSubscriber<T> implements Action0 {

    public final SingleSubscriber<? super T> downstream;

    public final rx.Single.OnSubscribe<? extends T> fallback;

    /**
     * Set once, by whichever terminal event arrives first; later successes are ignored and later
     * errors go to RxJavaHooks.
     */
    public final AtomicBoolean completed;

    public TimeoutSubscriber(SingleSubscriber<? super T> downstream, rx.Single.OnSubscribe<? extends T> fallback) {
        this.downstream = downstream;
        this.fallback = fallback;
        this.completed = new AtomicBoolean();
    }

    @Override
    public void call() {
        if (completed.compareAndSet(false, true)) {
            try {
                if (fallback == null) {
                    downstream.onError(new TimeoutException());
                } else {
                    // The fallback's result goes through a separate subscriber attached to
                    // downstream, so it keeps working after this subscriber unsubscribes in the
                    // finally block.
                    FallbackSubscriber<T> fs = new FallbackSubscriber<T>(downstream);
                    downstream.add(fs);
                    fallback.call(fs);
                }
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onSuccess(T t) {
        if (completed.compareAndSet(false, true)) {
            try {
                downstream.onSuccess(t);
            } finally {
                unsubscribe();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        if (completed.compareAndSet(false, true)) {
            try {
                downstream.onError(e);
            } finally {
                unsubscribe();
            }
        } else {
            // An error that arrives after completion is reported to RxJavaHooks instead of being
            // lost.
            RxJavaHooks.onError(e);
        }
    }

    /**
     * Passes the fallback's success or error straight to the original subscriber.
     */
    public static final class FallbackSubscriber<T> extends SingleSubscriber<T> {

        public final SingleSubscriber<? super T> downstream;

        public FallbackSubscriber(SingleSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
}

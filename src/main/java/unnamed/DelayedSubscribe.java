/*
 * Rx OnSubscribe that waits the given delay on the given scheduler before it subscribes to the
 * source.
 */
package unnamed;

import rx.observers.Subscribers;
import rx.functions.Action0;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * DelayedSubscribe
 * 延迟订阅
 */
public final class DelayedSubscribe<T> implements Observable.OnSubscribe<T> {
    public final Observable<? extends T> source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedSubscribe(Observable<? extends T> source, long delay, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        Scheduler.Worker w = scheduler.createWorker();
        // Because the worker is added to the subscriber, unsubscribing before the delay ends
        // cancels the pending task and releases the worker.
        subscriber.add(w);
        w.schedule(new Action0() {
            @Override
            public void call() {
                // If the subscriber left during the delay, the source is never subscribed.
                // unsafeSubscribe skips Rx's safe wrapper, and the wrapper passes the source's
                // events on to the subscriber.
                if (!subscriber.isUnsubscribed()) {
                    source.unsafeSubscribe(Subscribers.wrap(subscriber));
                }
            }
        }, delay, unit);
    }
}

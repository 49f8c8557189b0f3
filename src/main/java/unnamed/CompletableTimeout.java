/*
 * Completes the subscriber with whichever finishes first, the source Completable or a timer on the
 * given scheduler. Both race on one AtomicBoolean, so only the winner signals downstream. On
 * timeout the source is cancelled, and then either a TimeoutException is emitted or, when a
 * fallback exists, the fallback's terminal event is forwarded. One CompositeSubscription holds the
 * worker and every upstream subscription, so a downstream unsubscribe cancels the timer, source
 * and fallback together.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.functions.Action0;
import rx.Subscription;
import rx.CompletableSubscriber;
import rx.plugins.RxJavaHooks;
import rx.subscriptions.CompositeSubscription;

public final class CompletableTimeout implements rx.Completable.OnSubscribe {

    public final rx.Completable source;

    public final long timeout;

    public final TimeUnit unit;

    public final rx.Scheduler scheduler;

    /**
     * Optional; null means a timeout ends in TimeoutException.
     */
    public final rx.Completable fallback;

    public CompletableTimeout(rx.Completable source, long timeout, TimeUnit unit, rx.Scheduler scheduler, rx.Completable fallback) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }


    @Override
    public void call(final CompletableSubscriber observer) {
        final CompositeSubscription set = new CompositeSubscription();
        // The set is handed downstream before anything subscribes, so a downstream unsubscribe
        // also reaches the timer and source that are added afterwards.
        observer.onSubscribe(set);

        // set by whichever of the timeout or the source terminates first
        final AtomicBoolean once = new AtomicBoolean();

        final rx.Scheduler.Worker w = scheduler.createWorker();
        set.add(w);
        w.schedule(new Action0() {
            @Override
            public void call() {
                if (once.compareAndSet(false, true)) {
                    // clear, not unsubscribe, cancels the source and worker but keeps the set
                    // usable, so the fallback's subscription can still be added and later
                    // cancelled.
                    set.clear();
                    if (fallback == null) {
                        observer.onError(new TimeoutException());
                    } else {
                        fallback.unsafeSubscribe(new CompletableSubscriber() {

                            @Override
                            public void onCompleted() {
                                set.unsubscribe();
                                observer.onCompleted();
                            }

                            @Override
                            public void onError(Throwable e) {
                                set.unsubscribe();
                                observer.onError(e);
                            }

                            @Override
                            public void onSubscribe(Subscription d) {
                                set.add(d);
                            }
                        });
                    }
                }
            }
        }, timeout, unit);

        source.unsafeSubscribe(new CompletableSubscriber() {
            @Override
            public void onSubscribe(Subscription d) {
                set.add(d);
            }

            @Override
            public void onCompleted() {
                if (once.compareAndSet(false, true)) {
                    set.unsubscribe();
                    observer.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (once.compareAndSet(false, true)) {
                    set.unsubscribe();
                    observer.onError(e);
                } else {
                    // A source error that arrives after the timeout has already won can't go
                    // downstream, so it goes to the global hook instead of being lost.
                    RxJavaHooks.onError(e);
                }
            }
        });
    }
}

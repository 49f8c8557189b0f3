/*
 * Completes once every source Completable has ended, holding back all errors until then. Errors
 * are queued and combined by CompletableMergeDelayErrors.collectErrors into one onError. A null
 * source adds a NullPointerException to that queue. Every inner subscription joins the
 * CompositeSubscription given to the observer first, so unsubscribing cancels all sources and
 * stops the subscribe loop.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Subscription;
import rx.CompletableSubscriber;

public final class CompletableMergeDelayErrorArray implements rx.Completable.OnSubscribe {

    public final rx.Completable[] sources;

    public CompletableMergeDelayErrorArray(rx.Completable[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber observer) {
        final CompositeSubscription set = new CompositeSubscription();
        // Counts one for each source plus one held by the subscribe loop, so a source that
        // finishes early cannot reach zero before all are subscribed. With two sources the count
        // goes 3, then 2 and 1 as they complete, then 0 at the loop's own decrement, which
        // delivers the terminal event.
        final AtomicInteger wip = new AtomicInteger(sources.length + 1);
        final Queue<Throwable> errors = new ConcurrentLinkedQueue<Throwable>();

        observer.onSubscribe(set);

        for (rx.Completable c : sources) {
            if (set.isUnsubscribed()) {
                // Returning here leaves wip above zero, so no terminal event follows.
                return;
            }
            // A null source fails at once: its error is queued and its share of wip is released.
            if (c == null) {
                errors.offer(new NullPointerException("A completable source is null"));
                wip.decrementAndGet();
                continue;
            }

            final CompletableSubscriber downstream = observer;

            c.unsafeSubscribe(new CompletableSubscriber() {

                @Override
                public void onCompleted() {
                    tryComplete();
                }

                @Override
                public void onSubscribe(Subscription d) {
                    set.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    errors.offer(e);
                    tryComplete();
                }

                public void tryComplete() {
                    if (wip.decrementAndGet() == 0) {
                        if (errors.isEmpty()) {
                            downstream.onCompleted();
                        } else {
                            downstream.onError(CompletableMergeDelayErrors.collectErrors(errors));
                        }
                    }
                }

            });
        }

        if (wip.decrementAndGet() == 0) {
            if (errors.isEmpty()) {
                observer.onCompleted();
            } else {
                observer.onError(CompletableMergeDelayErrors.collectErrors(errors));
            }
        }
    }
}

/*
 * Subscribes to each Completable as soon as the iterator yields it, rather than collecting them
 * first. Three pieces of state are shared by the loop and every inner subscriber: holder collects
 * all subscriptions, wip counts the unfinished parts, and once lets only one terminal event
 * through. The merge completes after the iterator is exhausted and every subscribed source has
 * completed. The first error, whether from hasNext, next, a null element or any source,
 * unsubscribes everything and is delivered downstream. Any error that follows goes to
 * RxJavaHooks.onError.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.CompletableSubscriber;
import rx.plugins.RxJavaHooks;
import rx.Subscription;

/**
 * Merges an iterable sequence of Completable instances into one Completable by
 * merging their terminal events.
 */
public final class CompletableMergeFailFastIterable implements rx.Completable.OnSubscribe {
    /**
     * Iterated once per subscription, so each subscriber gets its own iterator and its own
     * subscriptions to the sources.
     */
    public final Iterable<? extends rx.Completable> sources;

    public CompletableMergeFailFastIterable(Iterable<? extends rx.Completable> sources) {
        this.sources = sources;
    }

    @Override
    public void call( final CompletableSubscriber observer) {
        final CompositeSubscription holder = new CompositeSubscription();
        // The composite goes downstream first, so a downstream unsubscribe both stops the loop,
        // which checks it between steps, and cancels every source subscription added to it.
        observer.onSubscribe(holder);

        Iterator<? extends rx.Completable> iterator;

        // A failure to create the iterator is reported directly; nothing has been subscribed yet,
        // so no guard is needed.
        try {
            iterator = sources.iterator();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }

        if (iterator == null) {
            observer.onError(new NullPointerException("The source iterator returned is null"));
            return;
        }

        // Starts at 1 for the iteration itself, and each subscribed source adds 1. With two
        // sources that complete synchronously the count goes 1, 2, 1, 2, 1, and exhausting the
        // iterator takes it to 0 and completes.
        final AtomicInteger wip = new AtomicInteger(1);
        // once allows a single terminal event; any later error goes to RxJavaHooks.onError.
        final AtomicBoolean once = new AtomicBoolean();

        for (;;) {
            // Rechecked before hasNext, after hasNext and after next, because a source subscribed
            // on an earlier pass may have failed synchronously and unsubscribed the holder.
            if (holder.isUnsubscribed()) {
                break;
            }

            boolean b;

            try {
                b = iterator.hasNext();
            } catch (Throwable e) {
                // An iteration failure cancels the sources already running before it is reported.
                holder.unsubscribe();
                if (once.compareAndSet(false, true)) {
                    observer.onError(e);
                } else {
                    RxJavaHooks.onError(e);
                }
                break;
            }

            // Exhaustion drops the iteration's own count; completion is signalled here only if
            // every source has already finished, otherwise the last source's onCompleted does it.
            if (!b) {
                if (wip.decrementAndGet() == 0) {
                    if (once.compareAndSet(false, true)) {
                        observer.onCompleted();
                    }
                }
                break;
            }

            if (holder.isUnsubscribed()) {
                break;
            }

            rx.Completable c;

            try {
                c = iterator.next();
            } catch (Throwable e) {
                holder.unsubscribe();
                if (once.compareAndSet(false, true)) {
                    observer.onError(e);
                } else {
                    RxJavaHooks.onError(e);
                }
                break;
            }

            if (holder.isUnsubscribed()) {
                break;
            }

            // A null element is treated like any other failure: everything is cancelled and the
            // error goes through the once guard.
            if (c == null) {
                holder.unsubscribe();
                NullPointerException e = new NullPointerException("A completable source is null");
                if (once.compareAndSet(false, true)) {
                    observer.onError(e);
                } else {
                    RxJavaHooks.onError(e);
                }
                break;
            }

            // The count rises before subscribing, so a source that completes synchronously inside
            // unsafeSubscribe cannot take wip to 0 while the iterator still has elements.
            wip.getAndIncrement();

            c.unsafeSubscribe(new CompletableSubscriber() {
                @Override
                public void onSubscribe(Subscription d) {
                    // CompositeSubscription.add unsubscribes d at once if holder is already
                    // unsubscribed, so a late source is cancelled rather than leaked.
                    holder.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    // The failing source cancels all its siblings before reporting, so no further
                    // completions can reach the counter.
                    holder.unsubscribe();

                    if (once.compareAndSet(false, true)) {
                        observer.onError(e);
                    } else {
                        RxJavaHooks.onError(e);
                    }
                }

                @Override
                public void onCompleted() {
                    // Only the decrement that reaches 0 may complete the merge, and once stops
                    // that from racing an error that is already being delivered.
                    if (wip.decrementAndGet() == 0) {
                        if (once.compareAndSet(false, true)) {
                            observer.onCompleted();
                        }
                    }
                }
            });
        }
    }
}

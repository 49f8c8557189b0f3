/*
 * Subscribes to every Completable the iterable yields, all at once, and signals the subscriber at
 * most once, after the iteration and every subscribed source have finished. Errors from iterating,
 * from null sources and from the sources themselves are queued rather than reported at once. At
 * the end the subscriber gets onCompleted if the queue is empty, and otherwise onError with the
 * queued errors combined by CompletableMergeDelayErrors.collectErrors. A shared
 * CompositeSubscription lets one unsubscribe cancel all inner subscriptions and stop the loop.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;
import rx.internal.util.atomic.MpscLinkedAtomicQueue;
import rx.internal.util.unsafe.MpscLinkedQueue;
import rx.subscriptions.CompositeSubscription;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import rx.Subscription;
import rx.CompletableSubscriber;

/**
 * 合并多个 completable，出错时等全部结束后再统一回调错误
 */
public final class CompletableMergeIterable implements rx.Completable.OnSubscribe {
    public final Iterable<? extends rx.Completable> sources;

    public CompletableMergeIterable(Iterable<? extends rx.Completable> sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber s) {
        final CompositeSubscription set = new CompositeSubscription();

        // The set is handed downstream before any source runs. An unsubscribe during iteration is
        // then seen by the isUnsubscribed checks and reaches each inner subscription added to the
        // set.
        s.onSubscribe(set);

        Iterator<? extends rx.Completable> iterator;

        try {
            iterator = sources.iterator();
        } catch (Throwable e) {
            s.onError(e);
            return;
        }

        if (iterator == null) {
            s.onError(new NullPointerException("The source iterator returned is null"));
            return;
        }

        // wip starts at 1 for the loop itself and gains one for each subscribed source, and
        // whichever step brings it to 0 emits the terminal signal. With two sources that complete
        // synchronously it goes 1, 2, 1, 2, 1, then hasNext returning false drops it to 0 and
        // onCompleted fires.
        final AtomicInteger wip = new AtomicInteger(1);

        // A multiple-producer, single-consumer queue is used because sources may offer errors from
        // different threads. The Unsafe-backed variant is chosen only when Unsafe is available.
        final Queue<Throwable> queue = UnsafeAccess.isUnsafeAvailable() ? new MpscLinkedQueue<Throwable>() : new MpscLinkedAtomicQueue<Throwable>();

        for (;;) {

            if (set.isUnsubscribed()) {
                // Breaking here skips the decrement, so wip never reaches 0 and no terminal signal
                // follows a cancellation.
                break;
            }

            boolean b;

            try {
                b = iterator.hasNext();
            } catch (Throwable e) {
                // Iterator failures are queued like source errors, so they are reported only after
                // the sources already subscribed have finished.
                queue.offer(e);
                if (wip.decrementAndGet() == 0) {
                    if (queue.isEmpty()) {
                        s.onCompleted();
                    } else {
                        s.onError(CompletableMergeDelayErrors.collectErrors(queue));
                    }
                }
                return;
            }

            if (!b) {
                if (wip.decrementAndGet() == 0) {
                    if (queue.isEmpty()) {
                        s.onCompleted();
                    } else {
                        s.onError(CompletableMergeDelayErrors.collectErrors(queue));
                    }
                }
                return;
            }

            if (set.isUnsubscribed()) {
                break;
            }

            rx.Completable c;

            try {
                c = iterator.next();
            } catch (Throwable e) {
                queue.offer(e);
                if (wip.decrementAndGet() == 0) {
                    if (queue.isEmpty()) {
                        s.onCompleted();
                    } else {
                        s.onError(CompletableMergeDelayErrors.collectErrors(queue));
                    }
                }
                return;
            }

            if (set.isUnsubscribed()) {
                break;
            }

            if (c == null) {
                queue.offer(new NullPointerException("A completable source is null"));
                if (wip.decrementAndGet() == 0) {
                    if (queue.isEmpty()) {
                        s.onCompleted();
                    } else {
                        s.onError(CompletableMergeDelayErrors.collectErrors(queue));
                    }
                }
                return;
            }

            // wip is incremented before subscribing, so a source that finishes synchronously
            // cannot drive it to 0 while the loop is still running.
            wip.getAndIncrement();

            c.unsafeSubscribe(new CompletableSubscriber() {

                @Override
                public void onSubscribe(Subscription d) {
                    // Adding each inner subscription to the shared set lets a downstream
                    // unsubscribe cancel it.
                    set.add(d);
                }

                @Override
                public void onError(Throwable e) {
                    queue.offer(e);
                    tryComplete();
                }

                @Override
                public void onCompleted() {
                    tryComplete();
                }

                void tryComplete() {
                    if (wip.decrementAndGet() == 0) {
                        if (queue.isEmpty()) {
                            s.onCompleted();
                        } else {
                            s.onError(CompletableMergeDelayErrors.collectErrors(queue));
                        }
                    }
                }
            });
        }
    }
}

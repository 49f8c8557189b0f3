/*
 * Merges a stream of Completables into one: each Completable is subscribed as it arrives, and the
 * result completes once the source and every inner have finished, or fails with their collected
 * errors. MergeSubscriber counts live parties in wip. The count starts at 1 for the source, goes
 * up by one for each inner and down by one for each terminal signal, and tryTerminate acts when it
 * reaches zero. Errors collect in a concurrent queue created on first use, and the once flag lets
 * only one terminal event reach the downstream subscriber. With delayErrors false, the first error
 * goes downstream as soon as it is recorded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.exceptions.CompositeException;
import rx.Subscriber;
import rx.plugins.RxJavaHooks;
import rx.Subscription;

public final class CompletableMergeDelayErrors implements rx.Completable.OnSubscribe {
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final rx.Observable<rx.Completable> source;

    public CompletableMergeDelayErrors(rx.Observable<? extends rx.Completable> source, int maxConcurrency, boolean delayErrors) {
        this.source = (rx.Observable<rx.Completable>) source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void call(rx.CompletableSubscriber resultObserver) {
        // The downstream receives the merge subscriber as its Subscription before the source is
        // subscribed, so it can unsubscribe before any inner arrives.
        MergeSubscriber mergeSubscriber = new MergeSubscriber(resultObserver, this.maxConcurrency, this.delayErrors);
        resultObserver.onSubscribe(mergeSubscriber);
        this.source.unsafeSubscribe(mergeSubscriber);
    }

    public static final class MergeSubscriber extends Subscriber<rx.Completable> {
        public final rx.CompletableSubscriber actual;
        public final boolean delayErrorsFlag;
        /**
         * Set once the source has terminated; it is volatile because the inner callbacks read it
         * from the threads on which they finish.
         */
        public volatile boolean done;
        /**
         * Holds the live inner subscriptions: each inner adds its own when subscribed and removes
         * it on its terminal signal.
         */
        public final rx.subscriptions.CompositeSubscription set;
        public final AtomicInteger wip;
        /**
         * Guards the single terminal call on actual: the path that wins the compareAndSet signals,
         * and later completions are dropped while later errors go to RxJavaHooks.
         */
        public final AtomicBoolean once = new AtomicBoolean();
        public final AtomicReference<Queue<Throwable>> errors = new AtomicReference<>();

        public MergeSubscriber(rx.CompletableSubscriber resultObserver, int i, boolean delayErrors) {
            this.actual = resultObserver;
            this.delayErrorsFlag = delayErrors;
            this.set = new rx.subscriptions.CompositeSubscription();
            this.wip = new AtomicInteger(1);
            // Integer.MAX_VALUE means no limit and becomes an unbounded request. Any other value
            // requests that many inners up front; for example, 2 keeps about two in flight,
            // because each finished inner asks for one more.
            if (i == Integer.MAX_VALUE) {
                request(Long.MAX_VALUE);
            } else {
                request(i);
            }
        }

        public static void requestAfterError(MergeSubscriber mergeSubscriber, long n) {
            mergeSubscriber.request(n);
        }

        public static void requestAfterCompletion(MergeSubscriber mergeSubscriber, long n) {
            mergeSubscriber.request(n);
        }

        public Queue<Throwable> getOrCreateErrors() {
            Queue<Throwable> queue = this.errors.get();
            if (queue != null) {
                return queue;
            }
            // If another thread installed a queue first, the compareAndSet fails and that queue is
            // returned, so all errors land in one queue.
            ConcurrentLinkedQueue concurrentLinkedQueue = new ConcurrentLinkedQueue();
            return !this.errors.compareAndSet(null, concurrentLinkedQueue) ? this.errors.get() : concurrentLinkedQueue;
        }

        @Override
        public void onNext(rx.Completable completable) {
            if (!this.done) {
                // The count rises before subscribing, so an inner that finishes synchronously
                // inside unsafeSubscribe cannot drive wip to zero early.
                this.wip.getAndIncrement();
                completable.unsafeSubscribe(new rx.CompletableSubscriber() {
                    public boolean completed;
                    public Subscription subscription;

                    @Override
                    public void onCompleted() {
                        // The completed flag drops repeated signals, so each inner lowers wip at
                        // most once.
                        if (!this.completed) {
                            this.completed = true;
                            MergeSubscriber.this.set.remove(this.subscription);
                            MergeSubscriber.this.tryTerminate();
                            MergeSubscriber mergeSubscriber = MergeSubscriber.this;
                            // A replacement inner is requested only while the source is still
                            // running.
                            if (!mergeSubscriber.done) {
                                MergeSubscriber.requestAfterCompletion(MergeSubscriber.this, 1L);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (this.completed) {
                            // A second terminal signal from the same inner goes to RxJavaHooks.onError instead.
                            RxJavaHooks.onError(th);
                            return;
                        }
                        this.completed = true;
                        MergeSubscriber.this.set.remove(this.subscription);
                        MergeSubscriber.this.getOrCreateErrors().offer(th);
                        MergeSubscriber.this.tryTerminate();
                        MergeSubscriber mergeSubscriber = MergeSubscriber.this;
                        // Without delayErrors the error has already gone downstream inside
                        // tryTerminate, so no replacement is requested.
                        if (mergeSubscriber.delayErrorsFlag && !mergeSubscriber.done) {
                            MergeSubscriber.requestAfterError(MergeSubscriber.this, 1L);
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        this.subscription = subscription;
                        MergeSubscriber.this.set.add(subscription);
                    }
                });
            }
        }

        public void tryTerminate() {
            // Worked case with delayErrors false: the source and two inners make wip 3. One inner
            // fails, wip drops to 2 and the error is sent at once. The other inner completes (wip
            // 1) and then the source completes (wip 0) with an empty queue, but once is already
            // set, so no onCompleted follows.
            if (this.wip.decrementAndGet() == 0) {
                Queue<Throwable> queue = this.errors.get();
                if (queue == null || queue.isEmpty()) {
                    if (this.once.compareAndSet(false, true)) {
                        this.actual.onCompleted();
                    }
                    return;
                }
                // collectErrors drains the queue, so an error reported here is not reported again
                // by a later call.
                Throwable collectErrors = CompletableMergeDelayErrors.collectErrors(queue);
                // once allows a single onError to actual; later error batches go to RxJavaHooks.onError.
                if (this.once.compareAndSet(false, true)) {
                    this.actual.onError(collectErrors);
                } else {
                    RxJavaHooks.onError(collectErrors);
                }
            } else if (!this.delayErrorsFlag) {
                Queue<Throwable> queue = this.errors.get();
                if (queue != null && !queue.isEmpty()) {
                    Throwable collectErrors = CompletableMergeDelayErrors.collectErrors(queue);
                    if (this.once.compareAndSet(false, true)) {
                        this.actual.onError(collectErrors);
                    } else {
                        RxJavaHooks.onError(collectErrors);
                    }
                }
            }
        }

        @Override
        public void onCompleted() {
            // The done flag stops a repeated completion from lowering wip a second time.
            if (!this.done) {
                this.done = true;
                tryTerminate();
            }
        }

        @Override
        public void onError(Throwable th) {
            if (this.done) {
                RxJavaHooks.onError(th);
                return;
            }
            // The error is queued before done is set and wip is lowered, so tryTerminate sees it
            // whether or not inners remain.
            getOrCreateErrors().offer(th);
            this.done = true;
            tryTerminate();
        }
    }

    /**
     * Drains the queue: an empty queue gives null, a single error is returned as it is, and two or
     * more are wrapped in a CompositeException in the order polled.
     */
    public static Throwable collectErrors(Queue<Throwable> queue) {
        ArrayList arrayList = new ArrayList();
        while (true) {
            Throwable poll = queue.poll();
            if (poll == null) {
                break;
            }
            arrayList.add(poll);
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        if (arrayList.size() == 1) {
            return (Throwable) arrayList.get(0);
        }
        return new CompositeException(arrayList);
    }
}

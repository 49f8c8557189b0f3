/*
 * Merges an array of RxJava 1 Completables into one. Each source is subscribed in array order; the
 * merge completes when every source has completed and fails on the first error, which cancels the
 * rest. All inner subscriptions are collected in one CompositeSubscription handed to the
 * downstream observer, so unsubscribing downstream cancels every source. A shared counter and a
 * once-flag allow at most one terminal event downstream.
 */
package unnamed;

import rx.subscriptions.CompositeSubscription;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import rx.CompletableSubscriber;
import rx.plugins.RxJavaHooks;
import rx.Subscription;

public final class CompletableMergeArray implements rx.Completable.OnSubscribe {
    /**
     * A null element ends the merge with a NullPointerException and cancels the sources already
     * subscribed.
     */
    public final rx.Completable[] sources;

    public CompletableMergeArray(rx.Completable[] sources) {
        this.sources = sources;
    }

    @Override
    public void call(final CompletableSubscriber observer) {
        final CompositeSubscription bag = new CompositeSubscription();
        // Starts at the number of sources plus one. The extra count belongs to the subscribe loop
        // and is released only after the loop ends, so completion cannot fire while sources are
        // still being subscribed. For example, with 2 sources wip starts at 3; two completions
        // bring it to 1, and the decrement after the loop reaches 0.
        final AtomicInteger wip = new AtomicInteger(this.sources.length + 1);
        // Guarantees a single terminal event; later errors go to RxJavaHooks.onError.
        final AtomicBoolean once = new AtomicBoolean();
        observer.onSubscribe(bag);
        for (rx.Completable source : this.sources) {
            // Stops subscribing the remaining sources once an earlier source has errored or
            // downstream has unsubscribed.
            if (!bag.isUnsubscribed()) {
                if (source == null) {
                    bag.unsubscribe();
                    NullPointerException nullPointerException = new NullPointerException("A completable source is null");
                    if (once.compareAndSet(false, true)) {
                        observer.onError(nullPointerException);
                    } else {
                        RxJavaHooks.onError(nullPointerException);
                    }
                    return;
                }
                source.unsafeSubscribe(new CompletableSubscriber() {

                    @Override
                    public void onCompleted() {
                        if (wip.decrementAndGet() == 0 && once.compareAndSet(false, true)) {
                            observer.onCompleted();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Cancels all other sources first. The counter is not decremented here,
                        // and the once flag stops a later completion from emitting.
                        bag.unsubscribe();
                        if (once.compareAndSet(false, true)) {
                            observer.onError(th);
                        } else {
                            RxJavaHooks.onError(th);
                        }
                    }

                    @Override
                    public void onSubscribe(Subscription subscription) {
                        // Each source's subscription joins the bag, so an error or a downstream
                        // unsubscribe cancels it.
                        bag.add(subscription);
                    }
                });
            } else {
                return;
            }
        }
        // Releases the loop's own count. With an empty array this completes at once, because 1 - 1
        // = 0.
        if (wip.decrementAndGet() == 0 && once.compareAndSet(false, true)) {
            observer.onCompleted();
        }
    }
}

/*
 * Wraps an RxJava Observable in blocking calls that hold the calling thread until the source
 * finishes. The value-returning methods build an operator chain on the source (first, last,
 * single, filter and the default variants) and pass it to blockingGetValue. That method
 * subscribes, waits on a one-count latch, then returns the last value seen or rethrows the
 * captured error. The iteration methods delegate to RxJava's internal blocking operators.
 * subscribeObserver and subscribeSubscriber instead put every notification into a
 * LinkedBlockingQueue and replay it on the calling thread, so the callbacks run on the caller even
 * when the source emits elsewhere.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.internal.operators.BlockingOperatorToFuture;
import rx.internal.operators.BlockingOperatorLatest;
import rx.internal.operators.BlockingOperatorMostRecent;
import rx.internal.operators.BlockingOperatorNext;
import rx.internal.operators.BlockingOperatorToIterator;
import rx.internal.util.BlockingUtils;
import rx.functions.Action1;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Actions;
import rx.internal.operators.NotificationLite;
import rx.internal.util.UtilityFunctions;
import rx.Producer;
import rx.Subscriber;
import rx.functions.Action0;
import rx.Subscription;

/**
 * 对Observable的阻塞扩展
 */
public final class BlockingObservable<T> {

    /**
     * The Observable that every method builds on; methods that subscribe here each make their own
     * fresh subscription to it.
     */
    public final Observable<? extends T> source;

    public BlockingObservable(Observable<? extends T> source) {
        this.source = source;
    }
    /**
     * Static factory that only calls the constructor; the source is not checked for null.
     */
    public static <T> BlockingObservable<T> from(Observable<? extends T> source) {
        return new BlockingObservable<T>(source);
    }
    /**
     * Marker objects for subscribeSubscriber's queue that stand for onStart, setProducer and
     * unsubscription; the loop tells them apart from notifications by comparing with ==.
     */
    public static final Object ON_START_SENTINEL = new Object();
    public static final Object PRODUCER_SENTINEL = new Object();
    public static final Object UNSUBSCRIBE_SENTINEL = new Object();


    /**
     * Each call to iterator() on the returned Iterable goes through iterator() again, so two loops
     * over it get two separate blocking iterators rather than sharing one.
     */
    public Iterable<T> toIterable() {
        return new Iterable<T>() {
            @Override
            public Iterator<T> iterator() {
                return BlockingObservable.this.iterator();
            }
        };
    }

    /**
     * Subscribes to the given chain, keeps only the most recent onNext value, and blocks until
     * onCompleted or onError releases the latch. A captured error is rethrown through
     * CrashReporter. A stream that completes empty returns null, so callers rely on operators such
     * as first or single to turn empty or multi-item streams into errors.
     */
    public final T blockingGetValue(Observable<? extends T> observable){
        // The AtomicReferences carry the error and the value from the emitting thread to the
        // waiting one; either terminal event counts the latch from 1 to 0.
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        final AtomicReference<T> value=new AtomicReference<T>();
        final CountDownLatch latch = new CountDownLatch(1);

        Subscription s = observable.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
                latch.countDown();
            }

            @Override
            public void onNext(T args) {
                // Overwrites on every item, so a stream emitting 1, 2, 3 and then completing
                // returns 3.
                value.set(args);
            }
        });
        // The error check below must come after this wait, because the error is only set once a
        // terminal event arrives.
        BlockingUtils.awaitForComplete(latch, s);

        // check if there was an error
        if (error.get() != null) {
            // An error takes precedence over any value already stored.
            CrashReporter.rethrow(error.get());
        }
        return value.get();
    }

    /**
     * first() turns an empty source into an error, which blockingGetValue rethrows.
     */
    public T first(){
        return blockingGetValue(source.first());
    }

    /**
     * Returns the first item the predicate accepts; if no item matches, the error from
     * first(predicate) is rethrown.
     */
    public T firstMatching(final RxMapper<? super T, Boolean> predicate){
        return  blockingGetValue(source.first(predicate));
    }

    /**
     * The chain uses firstOrDefault, so with items 4 and 5 it returns 4 rather than failing, and
     * an empty source gives defaultValue. The identity map turns the source's ? extends T into T
     * so that firstOrDefault accepts a T default.
     */
    public T singleOrDefault(T defaultValue){
        return  blockingGetValue(source.map(UtilityFunctions.<T>identity()).firstOrDefault(defaultValue));
    }
    /**
     * Filters before taking the first item, so the default covers both an empty source and a
     * source with no match.
     */
    public T singleOrDefaultMatching(T defaultValue, RxMapper<? super T, Boolean> predicate){
        return  blockingGetValue(source.filter(predicate).map(UtilityFunctions.<T>identity()).firstOrDefault(defaultValue));
    }

    /**
     * Runs onNext on whichever thread the source emits from, not necessarily the caller's. It
     * blocks until a terminal event and then rethrows any error.
     */
    public void blockingForEach(final Action1<? super T> onNext) {
        final CountDownLatch latch = new CountDownLatch(1);
        Subscription subscription;
        final AtomicReference<Throwable> error = new AtomicReference<Throwable>();
        subscription = source.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
                latch.countDown();
            }

            @Override
            public void onNext(T args) {
                onNext.call(args);
            }
        });
        BlockingUtils.awaitForComplete(latch, subscription);
        // check if there was an error
        if (error.get() != null) {
            CrashReporter.rethrow(error.get());
        }

    }
    public Iterator<T> iterator() {
        return BlockingOperatorToIterator.toIterator(source);
    }

    /**
     * Builds the same chain as last().
     */
    public T blockingLast(){
        return blockingGetValue(source.last());
    }
    /**
     * Uses single(predicate), so it returns the one matching item and fails when no item matches
     * or more than one does, such as both 2 and 4 matching.
     */
    public T blockingLastMatching(final RxMapper<? super T, Boolean> predicate){
        return blockingGetValue(source.single(predicate));
    }
    /**
     * singleOrDefault gives defaultValue for an empty source but still fails when the source emits
     * two or more items.
     */
    public T blockingLastOrDefault(T defaultValue){
        return blockingGetValue(source.map(UtilityFunctions.<T>identity()).singleOrDefault(defaultValue));
    }
    /**
     * Filters first, so the default applies when nothing matches, and two or more matches still
     * fail.
     */
    public T blockingLastOrDefaultMatching(T defaultValue, RxMapper<? super T, Boolean> predicate){
        return blockingGetValue(source.filter(predicate).map(UtilityFunctions.<T>identity()).singleOrDefault(defaultValue));
    }

    /**
     * last() turns an empty source into an error.
     */
    public T last(){
        return blockingGetValue(source.last());
    }
    public T lastMatching(final RxMapper<? super T, Boolean> predicate){
        return blockingGetValue(source.last(predicate));
    }
    /**
     * The identity map widens the element type so that lastOrDefault accepts a T default; with
     * items 1, 2, 3 this returns 3.
     */
    public T lastOrDefault(T defaultValue){
        return blockingGetValue(source.map(UtilityFunctions.<T>identity()).lastOrDefault(defaultValue));
    }
    public T lastOrDefaultMatching(T defaultValue, RxMapper<? super T, Boolean> predicate){
        return blockingGetValue(source.filter(predicate).map(UtilityFunctions.<T>identity()).lastOrDefault(defaultValue));
    }

    /**
     * Passes null as the initial value, so the iterable yields null until the source emits its
     * first item.
     */
    public Iterable<T> blockingMostRecent() {
        return BlockingOperatorMostRecent.mostRecent(source, null);
    }

    /**
     * Uses mostRecent with the caller's initial value, not the latest operator.
     */
    public Iterable<T> blockingLatestOrDefault(T initialValue) {
        return BlockingOperatorMostRecent.mostRecent(source, initialValue);
    }

    public Iterable<T> blockingLatest() {
        return BlockingOperatorLatest.latest(source);
    }

    /**
     * Ignores every item and only waits for the terminal event, rethrowing any error.
     */
    public void blockingAwait(){
        final CountDownLatch latch = new CountDownLatch(1);
        // The one-element array lets the anonymous subscriber store the error; the latch's
        // countDown and await ordering makes that write visible to this thread.
        final Throwable[] error=new Throwable[]{null};

        Subscription subscription = source.subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
                latch.countDown();
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
                latch.countDown();
            }

            @Override
            public void onNext(T args) {
               //do nothing
            }
        });
        // block until the subscription completes and then return
        BlockingUtils.awaitForComplete(latch, subscription);

        Throwable throwable = error[0];
        if (throwable != null) {
            CrashReporter.rethrow(throwable);
        }
    }


    /**
     * An error reaches the error action on the calling thread inside subscribeObserver's loop.
     * That action throws OnErrorNotImplementedException, which leaves the loop, runs the finally
     * unsubscribe and reaches the caller.
     */
    public void forEach(final Action1<? super T> onNext) {
        forEachWithComplete(onNext, new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                throw new OnErrorNotImplementedException(e);
            }
        }, Actions.empty());
    }

    /**
     * Completion is ignored through an empty action.
     */
    public void forEachWithError(final Action1<? super T> onNext, final Action1<? super Throwable> onError) {
        forEachWithComplete(onNext, onError, Actions.empty());
    }
    /**
     * All three callbacks run on the calling thread, because subscribeObserver replays the queued
     * notifications there.
     */
    public void forEachWithComplete(final Action1<? super T> onNext, final Action1<? super Throwable> onError, final Action0 onComplete) {
        SimpleSubscriber observer = new SimpleSubscriber<T>() {
            @Override
            public void onNext(T args) {
                onNext.call(args);
            }

            @Override
            public void onError(Throwable e) {
                onError.call(e);
            }

            @Override
            public void onCompleted() {
                onComplete.call();
            }
        };
        subscribeObserver(observer);
    }

    /**
     * Subscribes to the source and calls the given observer methods on the current thread.
     *
     */
    public void subscribeObserver(final SimpleSubscriber<? super T> observer) {
        // The queue is unbounded, so offer never blocks the source; if the source outpaces the
        // caller, items pile up in memory.
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

        final Subscriber<T> subscriber = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                queue.offer(NotificationLite.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(NotificationLite.error(e));
            }

            @Override
            public void onNext(final T args) {
                queue.offer(NotificationLite.next(args));
            }
        };
        Subscription subscription = null;
        try {
            subscription = source.subscribe(subscriber);
            while (true) {
                // poll returns at once when something is already queued; only when the queue is
                // empty does take block for the next notification.
                Object object = queue.poll();
                if (object == null) {
                    object = queue.take();
                }
                // accept returns true for completed or error, which ends the loop.
                if (NotificationLite.accept(observer, object)) {
                    break;
                }
            }
        } catch (final InterruptedException e) {
            // Restores the interrupt flag and reports the interruption to the observer as an
            // error.
            Thread.currentThread().interrupt();
            observer.onError(e);
        } finally {
            // The subscription is null if subscribe itself threw. Otherwise the source is
            // unsubscribed on every exit, including exceptions thrown by the observer's callbacks.
            if (subscription != null) {
                subscription.unsubscribe();
            }
        }
    }

    /**
     * Subscribes to the source and calls the Subscriber methods on the current thread.
     * Blocks until the source completes or the Subscriber unsubscribes.
     *
     * @param subscriber the Subscriber
     */
    public void subscribeSubscriber(Subscriber<? super T> subscriber) {
        // Unlike subscribeObserver, this also relays onStart and setProducer, and it stops early
        // when the caller's subscriber unsubscribes.
        final BlockingQueue<Object> queue = new LinkedBlockingQueue<Object>();

        // this holds the Producer passed to setProducer
        final Producer[] theProducer = new Producer[] { null };

        // setup the rest of the subscriber chain
        Subscriber<T> s = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                queue.offer(NotificationLite.completed());
            }

            @Override
            public void onError(Throwable e) {
                queue.offer(NotificationLite.error(e));
            }

            @Override
            public void onNext(T args) {
                queue.offer(NotificationLite.next(args));
            }

            @Override
            public void onStart() {
                // onStart is queued rather than forwarded so that the caller's onStart runs on the
                // calling thread, in order with the notifications after it.
                queue.offer(BlockingObservable.ON_START_SENTINEL);
            }

            @Override
            public void setProducer(Producer producer) {
                // The producer is stored before the sentinel is offered, so the loop finds it in
                // theProducer[0] when it takes the sentinel.
                theProducer[0] = producer;
                queue.offer(BlockingObservable.PRODUCER_SENTINEL);
            }
        };

        // keep a handle so when the blocking Subscriber unsubscribes we can unsubscribe from the chain
        subscriber.add(s);
        // When the caller's subscriber unsubscribes, possibly from another thread, this sentinel
        // wakes the loop out of take so that it can exit.
        subscriber.add(Subscriptions.create(new Action0() {
            @Override
            public void call() {
                queue.offer(UNSUBSCRIBE_SENTINEL);
            }
        }));

        // Events that a synchronous source emits during subscribe are buffered in the queue and
        // replayed once the loop starts.
        this.source.subscribe(s);
        try {
            // take objects from queue and forward notifications
            while (!subscriber.isUnsubscribed()) {
                Object o = queue.poll();
                if (o == null) {
                    o = queue.take();
                }
                // Rechecks after waking, because unsubscription may have happened while the loop
                // was waiting.
                if (subscriber.isUnsubscribed() || o == UNSUBSCRIBE_SENTINEL) {
                    break;
                }
                if (o == ON_START_SENTINEL) {
                    subscriber.onStart();
                } else if (o == PRODUCER_SENTINEL) {
                    // Hands the source's producer to the caller's subscriber on this thread.
                    subscriber.setProducer(theProducer[0]);
                } else {
                    if (NotificationLite.accept(subscriber, o)) {
                        // true means a terminal event, so we
                        // will break the loop
                        break;
                    }
                }
            }
        } catch (final InterruptedException e) {
            // Same interrupt handling as subscribeObserver.
            Thread.currentThread().interrupt();
            subscriber.onError(e);
        } finally {
            // Always unsubscribes the inner subscriber s, so the source stops whichever way the
            // loop ends.
            s.unsubscribe();
        }
    }

    public Future<T> toFuture() {
        return BlockingOperatorToFuture.toFuture(source);
    }

}

/*
 * Provides reusable RxJava pieces. The first is a shared transformer that runs subscription work
 * on the I/O scheduler and delivers on the Android main thread. The second turns up to five
 * upstream items into timers whose lengths grow by one second each. The third is an operator that
 * forwards events to a subscriber it holds only through a weak reference. The members share no
 * mutable state, so each can be used on its own.
 */
package com.zalvotec.common.util;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RxUtil {
    /**
     * The unchecked conversion from the raw field lets one instance serve every element type, so
     * callers never allocate a new transformer.
     */
    public static <T> Observable.Transformer<T, T> ioMainTransformer() {
        return IO_MAIN_TRANSFORMER;
    }

    /**
     * Raw type so the single object can be handed out for any T; it holds no state, so sharing it
     * between streams is harmless.
     */
    private static final Observable.Transformer IO_MAIN_TRANSFORMER = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // Moves subscription work onto the scheduler from Schedulers.io() and delivers results
            // on the Android main thread.
            return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * 定时执行一个任务的schedle
     */
    public static <T> Observable.Transformer<T, Long> retryWithDelay() {
        return new Observable.Transformer<T, Long>() {
            @Override
            public Observable<Long> call(Observable<T> observable) {
                // Each upstream item is paired with the next value of the range 1..5, so at most
                // five items are used; once the range is exhausted, zip completes and later items
                // are not consumed.
                return observable
                        .zipWith(Observable.range(RETRY_START, MAX_RETRY_COUNT), new Func2<T, Integer, Integer>() {
                            @Override
                            public Integer call(T input, Integer i) {
                                // Keeps only the counter; the upstream value itself is discarded.
                                return i;
                            }
                        })
                        .flatMap(new Func1<Integer, Observable<Long>>() {
                            @Override
                            public Observable<Long> call(Integer retryCount) {
                                // For example, the third upstream item yields a timer that emits
                                // 0L after 3 seconds; flatMap merges the timers, so each counts
                                // from when its own item arrived and they may overlap.
                                return delayFor(retryCount.intValue());
                            }

                            public Observable<Long> delayFor(Integer retryCount) {
                                // waits retryCount seconds
                                return Observable.timer(retryCount.intValue(), TimeUnit.SECONDS);
                            }
                        });

            }
        };
    }

    /**
     * RETRY_START and MAX_RETRY_COUNT are the range's start and length, giving the counters 1, 2,
     * 3, 4, 5.
     */
    private static final int RETRY_START = 1;
    private static final int MAX_RETRY_COUNT = 5;
    private static final int MAX_RETRY_DELAY = 10;

    /**
     * Operator for lift() that wraps each downstream subscriber, so the upstream chain reaches it
     * only through a weak reference.
     */
    public static class WeakSubscriptionOperator<T> implements Observable.Operator<T, T> {

        @Override
        public Subscriber<? super T> call(Subscriber<? super T> child) {
            return wrap(child);
        }

        public Subscriber<? super T> wrap(Subscriber<? super T> child) {
            Subscriber<T> weakSubscriber = new WeakSubscriptionSubscriber<T>(child);

            return weakSubscriber;
        }
    }

    /**
     * Once the referent has been collected, get() returns null and every later event is dropped
     * without reaching anyone.
     */
    private static class WeakSubscriptionSubscriber<T> extends Subscriber<T> {


        private final WeakReference<Subscriber<? super T>> subscriberRef;

        private WeakSubscriptionSubscriber(Subscriber<? super T> child) {
            super();
            subscriberRef = new WeakReference<Subscriber<? super T>>(child);
            // Adding this wrapper to the child means that unsubscribing the child also
            // unsubscribes the wrapper and, through it, the upstream source.
            child.add(this);
        }

        @Override
        public void onCompleted() {
            Subscriber<? super T> s = subscriberRef.get();

            // Forward only while subscribed and the subscriber is still reachable
            if ((!isUnsubscribed()) && s != null) {
                s.onCompleted();
            }
        }

        @Override
        public void onError(Throwable e) {
            Subscriber<? super T> s = subscriberRef.get();

            // Forward only while subscribed and the subscriber is still reachable
            if ((!isUnsubscribed()) && s != null) {
                s.onError(e);
            }
        }

        @Override
        public void onNext(T t) {
            Subscriber<? super T> s = subscriberRef.get();

            // Forward only while subscribed and the subscriber is still reachable
            if ((!isUnsubscribed()) && s != null) {
                s.onNext(t);
            }
        }
    }
}

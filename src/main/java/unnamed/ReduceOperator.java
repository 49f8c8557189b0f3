/*
 * Reduces an RxJava 1 Observable to a single value. call places a ReduceSubscriber between the
 * source and the downstream subscriber, then subscribes it to the source. The subscriber folds
 * each item into accumulator with the reducer, keeping the NO_VALUE sentinel until the first item
 * arrives. When the source completes, it emits the result and then completion. The done flag lets
 * only one terminal event through, and any downstream request above zero becomes an unbounded
 * upstream request.
 */
package unnamed;

import rx.plugins.RxJavaHooks;
import java.util.NoSuchElementException;
import rx.Producer;
import rx.Subscriber;

public final class ReduceOperator<T> implements rx.Observable.OnSubscribe<T> {
    public final rx.Observable<T> source;
    public final BinaryFunction<T, T, T> reducer;

    public ReduceOperator(rx.Observable<T> source, BinaryFunction<T, T, T> reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        final ReduceSubscriber<T> parent = new ReduceSubscriber(t, this.reducer);
        // Adding parent to the child means unsubscribing downstream also cancels the source; the
        // producer is set before subscribing so downstream requests reach requestMore.
        t.add(parent);
        t.setProducer(new Producer() {
            @Override
            public void request(long n) {
                parent.requestMore(n);
            }
        });
        this.source.unsafeSubscribe(parent);
    }

    public static final class ReduceSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;
        public final BinaryFunction<T, T, T> reducer;
        public T accumulator;
        public boolean done;
        /**
         * Sentinel object no item can equal, so even a null first item counts as a value.
         */
        public static final Object NO_VALUE = new Object();

        public ReduceSubscriber(Subscriber<? super T> child, BinaryFunction<T, T, T> reducer) {
            this.child = child;
            this.reducer = reducer;
            this.accumulator = (T) NO_VALUE;
            // Records an initial demand of zero so the source emits nothing until requestMore
            // passes on downstream demand.
            this.request(0L);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                Object value = this.accumulator;
                if (value == NO_VALUE) {
                    // The first item seeds the accumulator without calling the reducer.
                    this.accumulator = t;
                } else {
                    try {
                        // With a summing reducer and items 1, 2, 3 the accumulator goes 1, 3, 6,
                        // and onCompleted emits 6.
                        this.accumulator = this.reducer.apply((T) value, t);
                    } catch (Throwable e) {
                        CrashReporter.report(e);
                        // Unsubscribing first stops the source; onError then sets done, so later
                        // items and the source's own completion are ignored.
                        this.unsubscribe();
                        this.onError(e);
                    }
                }

            }
        }

        @Override
        public void onError(Throwable e) {
            if (!this.done) {
                this.done = true;
                this.child.onError(e);
            } else {
                // An error after a terminal event goes to the global hook, never to the child.
                RxJavaHooks.onError(e);
            }

        }

        @Override
        public void onCompleted() {
            if (!this.done) {
                this.done = true;
                Object value = this.accumulator;
                if (value != NO_VALUE) {
                    this.child.onNext((T) value);
                    this.child.onCompleted();
                } else {
                    // An empty source gets a NoSuchElementException instead of a value.
                    this.child.onError(new NoSuchElementException());
                }
            }

        }

        public void requestMore(long n) {
            if (n < 0L) {
                throw new IllegalArgumentException("n >= 0 required but it was " + n);
            } else {
                if (n != 0L) {
                    // Only one value ever goes downstream, so any positive demand requests every
                    // upstream item at once; n == 0 does nothing.
                    this.request(9223372036854775807L);
                }

            }
        }
    }
}

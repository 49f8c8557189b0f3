/*
 * Each subscriber is wrapped in a FilterSubscriber that forwards only the values the predicate
 * accepts. Downstream demand reaches the source through a shared producer, and each rejected value
 * is made up with one extra request. A throwing predicate turns into a single onError.
 */
package unnamed;

import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.exceptions.OnErrorThrowable;
import rx.Producer;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Filters sequences of values by only emitting those that match a predicate.
 *
 * @param <T> the value type
 */
public final class FilterOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public final Observable<T> source;

    public final Func1<? super T, Boolean> predicate;

    public FilterOnSubscribe(Observable<T> source, Func1<? super T, Boolean> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Subscriber<? super T> t1) {
        FilterSubscriber<T> parent = new FilterSubscriber<T>(t1, predicate);
        // Linking the wrapper to the child means unsubscribing the child also cancels the source
        // subscription.
        t1.add(parent);

        source.unsafeSubscribe(parent);
    }

    public static final class FilterSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super T> child;
        public final Func1<? super T, Boolean> predicate;

        public boolean done;

        public FilterSubscriber(Subscriber<? super T> child, Func1<? super T, Boolean> predicate) {
            this.child = child;
            this.predicate = predicate;
            // Sets this subscriber's own demand to zero, so it never requests an unbounded amount
            // upstream; the child's requests drive the flow instead.
            request(0);
        }

        @Override
        public void onNext(T t) {
            boolean result;
            try {
                result = predicate.call(t);
            } catch (Throwable ex) {
                CrashReporter.throwIfFatal(ex);
                unsubscribe();
                onError(OnErrorThrowable.addValueAsLastCause(ex, t));
                return;
            }
            if (result) {
                child.onNext(t);
            } else {
                // A dropped value used up demand the child never saw. For example, if the child
                // requests 3 and one value is rejected, one more is asked for.
                request(1);
            }
        }
        @Override
        public void setProducer(Producer producer) {
            super.setProducer(producer);
            child.setProducer(producer);
        }

        @Override
        public void onError(Throwable e) {
            // Any error after the first one goes to the global RxJava hook instead of the child.
            if (done) {
                RxJavaHooks.onError(e);
                return;
            }
            done = true;
            child.onError(e);
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            child.onCompleted();
        }
    }
}

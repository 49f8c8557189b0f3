package unnamed;

import rx.plugins.RxJavaHooks;
import rx.Subscriber;

import java.util.Arrays;

import rx.exceptions.CompositeException;

/**
 * An RxJava 1.x operator that passes every event to an extra observer before
 * forwarding it downstream.
 * <p>
 * If the observer throws in {@code onNext} or {@code onCompleted}, the event is
 * reported and not forwarded; if it throws in {@code onError}, both exceptions are
 * forwarded as a {@link CompositeException}.
 *
 * @param <T> The type of item being observed
 */
public class FilterObservable<T> implements rx.Observable.OnSubscribe<T> {
    public final rx.Observable<T> source;
    public final SimpleSubscriber<? super T> predicate;

    public FilterObservable(rx.Observable<T> source, SimpleSubscriber<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        // Each subscription gets its own FilterSubscriber, so done is tracked per child.
        source.unsafeSubscribe(new FilterSubscriber<T>(child, predicate));
    }

    public static final class FilterSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> downstream;

        public final SimpleSubscriber<? super T> predicate;

        /**
         * Once set, later onNext and onCompleted calls are ignored and later errors go to
         * RxJavaHooks.onError.
         */
        public boolean done;

        public FilterSubscriber(Subscriber<? super T> downstream, SimpleSubscriber<? super T> predicate) {
            super(downstream);
            this.downstream = downstream;
            this.predicate = predicate;
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }

            try {
                predicate.onCompleted();
            } catch (Throwable e) {
                CrashReporter.report(e, this);
                return;
            }

            done = true;
            downstream.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaHooks.onError(e);
                return;
            }

            // Set before the observer runs, so this error reaches downstream once, whether or not
            // the observer throws.
            done = true;

            try {
                predicate.onError(e);
            } catch (Throwable e1) {
                CrashReporter.checkFatal(e1);

                downstream.onError(new CompositeException(Arrays.asList(e, e1)));
                return;
            }

            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            try {
                predicate.onNext(t);
            } catch (Throwable e) {
                // A failing observer drops only this item; done stays false and later items still
                // flow.
                CrashReporter.reportValue(e, this, t);
                return;
            }

            downstream.onNext(t);
        }
    }
}

/*
 * An RxJava 1 operator that forwards items while a predicate holds and ends the stream at the
 * first item that fails it. The predicate is given each item and its zero-based position.
 */
package unnamed;

import rx.Subscriber;

public final class FilterOperator<T> implements rx.Observable.Operator<T, T> {

    public final BinaryFunction<? super T, ? super Integer, Boolean> predicate;

    public FilterOperator(final RxMapper<? super T, Boolean> collector) {
        this(

                new BinaryFunction<T, Integer, Boolean>() {
                    @Override
                    public Boolean apply(T o, Integer index) {
                        return collector.call(o);
                    }
                });
    }

    public FilterOperator(BinaryFunction<? super T, ? super Integer, Boolean> predicate) {
        this.predicate = predicate;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final Subscriber<T> filtered = new Subscriber<T>(child, false) {
            public int index;
            // Set once the child has been completed or the predicate has thrown, so later terminal
            // events from upstream are not forwarded.
            public boolean stopped;

            @Override
            public void onCompleted() {
                if (!stopped) {
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!stopped) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(T t) {

                boolean predicateResult;
                try {
                    // Example with the predicate x < 3 on 1, 2, 3, 4: indexes 0 and 1 pass, 3 at
                    // index 2 fails, so the child sees 1, 2 and then onCompleted.
                    predicateResult = predicate.apply(t, index++);
                } catch (Throwable e) {
                    stopped = true;
                    CrashReporter.report(e, child, t);
                    unsubscribe();
                    return;
                }

                if (predicateResult) {
                    child.onNext(t);
                } else {
                    stopped = true;
                    child.onCompleted();
                    unsubscribe();
                }
            }
        };
        child.add(filtered);
        return filtered;
    }
}

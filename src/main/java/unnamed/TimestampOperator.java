/*
 * RxJava 1 operator that pairs each upstream item with the scheduler's current time as a
 * Timestamped value, and leaves completion and errors as they are.
 */
package unnamed;

import rx.Subscriber;
import rx.schedulers.Timestamped;

public final class TimestampOperator<T> implements rx.Observable.Operator<Timestamped<T>, T> {

    /**
     * Provides the clock that is read for each item.
     */
    public final rx.Scheduler scheduler;

    public TimestampOperator(rx.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super Timestamped<T>> subscriber) {
        // Passing the downstream subscriber to the constructor shares its subscription list, so
        // unsubscribing downstream also unsubscribes this wrapper.
        return new Subscriber<T>(subscriber) {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T t) {
                // Each item is wrapped with scheduler.now(), read when the item arrives. Completion
                // and errors pass through unchanged.
                subscriber.onNext(new Timestamped<T>(scheduler.now(), t));
            }
        };
    }

}

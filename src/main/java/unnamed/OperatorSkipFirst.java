/*
 * RxJava 1 operator whose subscriber drops the first count onNext values and forwards the rest;
 * completion and errors pass straight through. Each call builds a new wrapping subscriber with its
 * own skipped counter, so counts are kept per subscription.
 */
package unnamed;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;

/**
 * Skips the first N elements.
 *
 * @param <T> the value type
 */
public final class OperatorSkipFirst<T> implements Observable.Operator<T, T> {
    public final int count;

    public OperatorSkipFirst(int count) {
        // Zero is allowed, and then every item passes.
        if (count < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + count);
        }
        this.count = count;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {

        return new Subscriber<T>(subscriber) {

            public int skipped;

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
                int c = skipped;
                // With count 2 and input a, b, c, items a and b raise skipped to 1 and then 2 and
                // are dropped, and c passes. Once skipped reaches count it stops changing.
                if (c >= OperatorSkipFirst.this.count) {
                    subscriber.onNext(t);
                } else {
                    skipped = c + 1;
                }
            }

            @Override
            public void setProducer(Producer producer) {
                subscriber.setProducer(producer);
                // The downstream sets its own demand first; the extra request for count items
                // covers those that will be dropped, so downstream still receives what it asked
                // for.
                producer.request(OperatorSkipFirst.this.count);
            }

        };
    }
}

/*
 * Observable source that runs a Callable once per subscription and emits its single result through
 * a SingleDelayedProducer, so the value is delivered only when the subscriber has requested it.
 */
package unnamed;

import rx.exceptions.Exceptions;
import java.util.concurrent.Callable;

import rx.internal.producers.SingleDelayedProducer;
import rx.Subscriber;

public final class CallableOnSubscribe<T> implements rx.Observable.OnSubscribe<T> {
    public final Callable<? extends T> callable;

    public CallableOnSubscribe(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override public void call(Subscriber<? super T> subscriber) {
        SingleDelayedProducer<T> producer = new SingleDelayedProducer<T>(subscriber);
        // The producer is registered before the callable runs, so a request can reach it while the
        // value is still pending.
        subscriber.setProducer(producer);

        try {
            producer.setValue(callable.call());
        } catch (Throwable e) {
            // Exceptions from the callable are passed to Exceptions.throwOrReport together with the
            // subscriber and are not rethrown.
            Exceptions.throwOrReport(e, subscriber);
        }
    }
}

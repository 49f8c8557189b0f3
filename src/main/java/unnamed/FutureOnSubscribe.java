/*
 * Turns a Future into an RxJava Single: subscribing ties unsubscription to the future, blocks for
 * its value, then signals success or error.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.exceptions.Exceptions;
import rx.SingleSubscriber;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureOnSubscribe<T> implements rx.Single.OnSubscribe<T> {

    public final Future<? extends T> future;
    public final long timeoutValue;
    public final TimeUnit timeUnit;

    public FutureOnSubscribe(Future<? extends T> future, long timeoutValue, TimeUnit timeUnit) {
        this.future = future;
        this.timeoutValue = timeoutValue;
        this.timeUnit = timeUnit;
    }

    @Override
    public void call(SingleSubscriber<? super T> subscriber) {
        Future<? extends T> futureCopy = future;
        // Unsubscribing cancels the future through this subscription.
        subscriber.add(Subscriptions.from(futureCopy));
        T value;
        try {
            long timeout = timeoutValue;
            TimeUnit timeunit = timeUnit;
            // Zero means wait with no limit; any other value bounds the wait, and a timeout then
            // reaches onError like any other failure.
            if (timeout == 0L) {
                value = futureCopy.get();
            } else {
                value = futureCopy.get(timeout, timeunit);
            }
        } catch (Throwable ex) {
            // Fatal errors are rethrown rather than delivered.
            Exceptions.throwIfFatal(ex);
            subscriber.onError(ex);
            return;
        }
        subscriber.onSuccess(value);
    }
}

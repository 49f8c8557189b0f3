/*
 * Wraps a Single subscription so that preAction runs first. If preAction throws, the error goes to
 * CrashReporter and then to the subscriber's onError, and the source is never subscribed.
 */
package unnamed;

import rx.functions.Action0;
import rx.SingleSubscriber;

public final class SafeSubscribe<T> implements rx.Single.OnSubscribe<T> {
    public final rx.Single.OnSubscribe<T> source;
    public final Action0 preAction;

    public SafeSubscribe(rx.Single.OnSubscribe<T> source, Action0 preAction) {
        this.source = source;
        this.preAction = preAction;
    }

    @Override
    public void call(SingleSubscriber<? super T> subscriber) {
        try {
            preAction.call();
        } catch (Throwable throwable) {
            CrashReporter.report(throwable);
            subscriber.onError(throwable);
            return;
        }

        source.call(subscriber);
    }
}

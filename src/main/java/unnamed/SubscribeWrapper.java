package unnamed;

import rx.Subscriber;

/**
 * Subscribes the source with a LiftOperator.SingleValueSubscriber that wraps each downstream
 * subscriber.
 */
public final class SubscribeWrapper<T> implements rx.Observable.OnSubscribe<T> {

    public final rx.Single.OnSubscribe<T> source;

    public SubscribeWrapper(rx.Single.OnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        // The wrapping subscriber is tied to the downstream one before the source is subscribed.
        LiftOperator.SingleValueSubscriber<T> sub = new LiftOperator.SingleValueSubscriber<T>(t);
        t.add(sub);
        source.call(sub);
    }
}

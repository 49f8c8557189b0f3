/*
 * Lets an RxJava 1 Observable.Operator run on a Single. When subscribed, the downstream
 * SingleSubscriber is wrapped as a Subscriber and passed through the lift hook and the operator.
 * The operator's resulting Subscriber is then wrapped back into a SingleSubscriber, and the source
 * is subscribed with that. Success values reach the operator through a SingleProducer.
 */
package unnamed;

import rx.internal.producers.SingleProducer;
import rx.Subscriber;
import rx.SingleSubscriber;
import rx.plugins.RxJavaHooks;

public final class LiftOperator<T, R> implements rx.Single.OnSubscribe<R> {

    public final rx.Single.OnSubscribe<T> source;

    public final rx.Observable.Operator<? extends R, ? super T> operator;

    public LiftOperator(rx.Single.OnSubscribe<T> source, rx.Observable.Operator<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void call(SingleSubscriber<? super R> o) {
        SingleAdapter.SubscriberWrapper st = new SingleAdapter.SubscriberWrapper<>(o);
        // Adding the wrapper to o means that unsubscribing downstream also unsubscribes the
        // wrapper.
        o.add(st);
        try {
            Subscriber st2 = (Subscriber) RxJavaHooks.onSingleLift(operator).call(st);

            SingleSubscriber parent = wrapSubscriber(st2);

            // onStart runs before the source is subscribed, so the operator's subscriber is set up
            // before any value can arrive.
            st2.onStart();

            source.call(parent);
        } catch (Throwable e) {
            // Any failure while lifting or subscribing is handed to CrashReporter.throwOrReport
            // together with the downstream.
            CrashReporter.throwOrReport(e, o);
        }
    }

    public static <T> SingleSubscriber<T> wrapSubscriber(Subscriber<T> t1) {
        SingleValueSubscriber<T> subscriber = new SingleValueSubscriber<T>(t1);
        // Linking the adapter to t1 makes unsubscribing the operator's subscriber also cancel the
        // upstream Single.
        t1.add(subscriber);
        return subscriber;
    }

    public static final class SingleValueSubscriber<T> extends SingleSubscriber<T> {

        public final Subscriber<? super T> downstream;

        public SingleValueSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSuccess(T item) {
            // The SingleProducer emits the item and then completes once downstream requests data,
            // which turns one success into onNext followed by onCompleted.
            downstream.setProducer(new SingleProducer<T>(downstream, item));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}

/*
 * RxJava operator that turns a stream of Notification objects back into plain onNext, onError and
 * onCompleted calls on the downstream subscriber. A done flag makes the first terminal event
 * final, so later values and terminal events are dropped.
 */
package unnamed;

import rx.Notification;
import rx.Subscriber;

public final class NotificationUnwrapOperator<T>
implements rx.Observable.Operator<T, Notification<T>> {

    public static final class Holder {
        /**
         * Created when the holder class is first used, which getInstance does; the raw Object type
         * lets one instance serve every element type.
         */
        public static final NotificationUnwrapOperator<Object> INSTANCE = new NotificationUnwrapOperator<Object>();
    }

    public static NotificationUnwrapOperator getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super Notification<T>> call(final Subscriber<? super T> subscriber) {
        // Passing the downstream subscriber links the two for unsubscription and backpressure
        // requests.
        return new Subscriber<Notification<T>>(subscriber) {
            public boolean done;

            @Override
            public void onNext(Notification<T> t) {
                switch (t.getKind()) {
                case OnNext: {
                    if (!done) {
                        subscriber.onNext(t.getValue());
                    }
                    break;
                }
                case OnCompleted: {
                    // Routes through this subscriber's own onCompleted and onError so the done
                    // check applies.
                    onCompleted();
                    break;
                }
                case OnError: {
                    onError(t.getThrowable());
                    break;
                }
                default:
                    onError(new IllegalArgumentException("Unsupported notification type: " + t));
                    break;
                }
            }

            @Override
            public void onCompleted() {
                if (!done) {
                    done = true;
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!done) {
                    done = true;
                    subscriber.onError(e);
                }
            }

        };
    }

}

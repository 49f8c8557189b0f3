/*
 * Rx operator that samples the upstream by a trigger observable: upstream values only overwrite
 * one latest-value slot, which trigger emissions drain. Either side completing flushes any pending
 * value and completes downstream. Either side failing passes the error on, and each terminal event
 * unsubscribes the other side.
 */
package unnamed;

import rx.observers.SerializedSubscriber;
import java.util.concurrent.atomic.AtomicReference;
import rx.Subscriber;

public final class TakeUntilOperator<T, U> implements rx.Observable.Operator<T, T> {
    /**
     * Sentinel marking an empty slot, so a null upstream value can still be held and forwarded.
     */
    public static final Object EMPTY = new Object();
    public final rx.Observable<U> trigger;

    public TakeUntilOperator(rx.Observable<U> trigger) {
        this.trigger = trigger;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> downstream) {
        // Serializing the downstream is needed because the trigger and the upstream can signal
        // from different threads at once.
        SerializedSubscriber<T> filter = new SerializedSubscriber<T>(downstream);
        AtomicReference<Object> value = new AtomicReference<Object>(EMPTY);
        AtomicReference<Subscriber<T>> subscription = new AtomicReference<Subscriber<T>>();

        // Each trigger emission forwards the latest upstream value, if one arrived since the last emission
        Subscriber<U> triggerSubscriber = new Subscriber<U>() {
            @Override
            public void onNext(U t) {
                Object v = value.getAndSet(EMPTY);
                if (v != EMPTY) {
                    filter.onNext((T) v);
                }
            }

            @Override
            public void onCompleted() {
                onNext(null);
                filter.onCompleted();
                subscription.get().unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                filter.onError(e);
                subscription.get().unsubscribe();
            }
        };
        
        Subscriber<T> result = new Subscriber<T>() {
            @Override
            public void onNext(T t) {
                value.set(t);
            }

            @Override
            public void onError(Throwable e) {
                filter.onError(e);
                triggerSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                triggerSubscriber.onNext(null);
                filter.onCompleted();
                triggerSubscriber.unsubscribe();
            }
        };
        
        // The upstream subscriber is stored before the trigger subscribes, so a trigger that
        // terminates synchronously during subscription can already unsubscribe it.
        subscription.lazySet(result);
        
        downstream.add(result);
        downstream.add(triggerSubscriber);
        
        trigger.unsafeSubscribe(triggerSubscriber);
        
        return result;
    }
}

package unnamed;

import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;

/**
 * Mirrors the source until the trigger observable emits an element or terminates.
 *
 * @param <T> value type of the main Observable
 * @param <E> value type of the secondary Observable
 */
public final class TakeUntilOperator2<T, E> implements Observable.Operator<T, T> {
    public final Observable<? extends E> trigger;

    /**
     * Constructs the operator helper with the trigger observable.
     *
     * @param trigger the trigger observable that indicates when the destination Subscriber should complete
     */
    public TakeUntilOperator2(Observable<? extends E> trigger) {
        this.trigger = trigger;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // Both the source path (main) and the trigger path end in this wrapper, so a terminal
        // event from either reaches the same child.
        final SerializedSubscriber<T> serial = new SerializedSubscriber<T>(child, false);

        final Subscriber<T> main = new Subscriber<T>(serial, false) {
            @Override
            public void onNext(T t) {
                serial.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                // The finally block unsubscribes even if the child's onError throws, so the
                // trigger subscription is released too.
                try {
                    serial.onError(e);
                }finally {
                    serial.unsubscribe();
                }
            }

            @Override
            public void onCompleted() {
                try {
                    serial.onCompleted();
                }finally {
                    serial.unsubscribe();
                }
            }
        };

        Subscriber<E> so = new Subscriber<E>() {

            @Override
            public void onNext(E u) {
                // The first trigger element ends the stream exactly as trigger completion would.
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                main.onError(e);
            }

            @Override
            public void onCompleted() {
                main.onCompleted();
            }

            @Override
            public void onStart() {
                // Unbounded demand, so the trigger's first element is delivered without waiting
                // for requests.
                request(Long.MAX_VALUE);
            }
        };

        serial.add(main);
        serial.add(so);

        // Unsubscribing the child now tears down both main and the trigger subscriber.
        child.add(serial);

        trigger.unsafeSubscribe(so);

        return main;
    }
}

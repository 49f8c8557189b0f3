/*
 * RxJava operator that relays completion and errors downstream while discarding every item,
 * through one instance shared by all element types.
 */
package unnamed;

import rx.Subscriber;

public class PassThroughOperator<T> implements rx.Observable.Operator<T,T> {

    public static <T> PassThroughOperator<T> getInstance(){
        return (PassThroughOperator<T>) PassThroughOperator.Holder.INSTANCE;
    }

    public static final class Holder{
        public static final PassThroughOperator<?> INSTANCE = new PassThroughOperator<>();
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {

        // onNext is empty, so no item reaches subscriber; only terminal events pass through.
        Subscriber<T> parent = new Subscriber<T>() {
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

            }
        };

        // Adding parent to subscriber ties their lifetimes: unsubscribing downstream also
        // unsubscribes the parent that faces upstream.
        subscriber.add(parent);

        return parent;
    }
}

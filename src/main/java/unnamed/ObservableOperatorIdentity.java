/*
 * Provides one shared RxJava 1 operator that passes each event unchanged to the downstream
 * subscriber while serializing the calls. instance() casts the single lazily held object to any
 * element type.
 */
package unnamed;

import rx.observers.SerializedSubscriber;
import rx.Subscriber;

public final class ObservableOperatorIdentity<T> implements rx.Observable.Operator<T, T> {

    /**
     * The nested holder defers creating the instance until instance() is first called.
     */
    public static final class Holder {
        public static final ObservableOperatorIdentity<Object> INSTANCE = new ObservableOperatorIdentity<Object>();
    }

    @SuppressWarnings("unchecked")
    public static <T> ObservableOperatorIdentity<T> instance() {
        // The cast is harmless because the operator never inspects or creates values of T.
        return (ObservableOperatorIdentity<T>) Holder.INSTANCE;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        // Passing subscriber to the Subscriber constructor shares its subscription list, and
        // SerializedSubscriber keeps concurrent calls from overlapping.
        return new SerializedSubscriber<T>(new Subscriber<T>(subscriber) {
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
        		subscriber.onNext(t);
        	}
        });
    }

}

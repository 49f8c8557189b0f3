/*
 * An rx Observable that also acts as a SimpleSubscriber. toSingle returns this object when its
 * runtime class is exactly WrappedObservableSingle; otherwise it wraps this object in a new one.
 */
package unnamed;

public abstract class ObservableSingleBase<T, R> extends rx.Observable<R> implements SimpleSubscriber<T> {
    public ObservableSingleBase(rx.Observable.OnSubscribe<R> onSubscribe) {
        super(onSubscribe);
    }

    public abstract boolean isSingleValue();

    public final WrappedObservableSingle<T, R> toSingle() {
        return this.getClass() == WrappedObservableSingle.class ? (WrappedObservableSingle<T, R>) this : new WrappedObservableSingle<>(this);
    }
}

package unnamed;

public abstract class ObservableSingleBase<T, R> extends rx.c<R> implements SimpleSubscriber<T> {
    public ObservableSingleBase(rx.c.a<R> onSubscribe) {
        super(onSubscribe);
    }

    public abstract boolean isSingleValue();

    public final WrappedObservableSingle<T, R> toSingle() {
        return this.getClass() == WrappedObservableSingle.class ? (WrappedObservableSingle<T, R>) this : new WrappedObservableSingle<>(this);
    }
}

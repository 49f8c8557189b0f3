package unnamed;

public final class SafeSubscribe<T> implements rx.e.t<T> {
    public final rx.e.t<T> source;
    public final Action2 preAction;

    public SafeSubscribe(rx.e.t<T> source, Action2 preAction) {
        this.source = source;
        this.preAction = preAction;
    }

    @Override
    public void call(Subscriber2<? super T> subscriber) {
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

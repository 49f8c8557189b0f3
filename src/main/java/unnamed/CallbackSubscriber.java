package unnamed;

public final class CallbackSubscriber<T> extends BaseSubscriber<T> {
    public final ClickAction<? super T> onNextAction;
    public final ClickAction<Throwable> onErrorAction;
    public final CompletionAction onCompletedAction;

    public CallbackSubscriber(ClickAction<? super T> onNext, ClickAction<Throwable> onError, CompletionAction onCompleted) {
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompletedAction = onCompleted;
    }

    public void onCompleted() {
        this.onCompletedAction.call();
    }

    public void onError(Throwable e) {
        this.onErrorAction.call(e);
    }

    public void onNext(T args) {
        this.onNextAction.call(args);
    }
}

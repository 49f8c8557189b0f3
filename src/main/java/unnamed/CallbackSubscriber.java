/*
 * Adapts three callbacks into an RxJava Subscriber: onNext, onError and onCompleted each forward
 * straight to the matching stored action. Nothing is checked or caught here, so a null action only
 * fails when its event arrives, and an exception thrown by an action propagates to the caller.
 */
package unnamed;

import rx.functions.Action0;
import rx.Subscriber;

import rx.functions.Action1;
public final class CallbackSubscriber<T> extends Subscriber<T> {
    public final Action1<? super T> onNextAction;
    public final Action1<Throwable> onErrorAction;
    public final Action0 onCompletedAction;

    public CallbackSubscriber(Action1<? super T> onNext, Action1<Throwable> onError, Action0 onCompleted) {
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

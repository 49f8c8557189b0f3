/*
 * Runs a side-effect callback on each item and on an error before passing that signal downstream,
 * and passes completion straight through. call wraps the subscriber in a DoOnEachSubscriber and
 * subscribes that wrapper to the source.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.functions.Action1;
import rx.Observable;
import rx.exceptions.CompositeException;
import rx.Subscriber;

public final class OnSubscribeDoOnEach<T> implements Observable.OnSubscribe<T> {

    public final Observable<T> source;

    public final Action1<? super T> onNextAction;

    public final Action1<Throwable> onErrorAction;

    public OnSubscribeDoOnEach(Observable<T> source, Action1<? super T> onNext,
                               Action1<Throwable> onError) {
        this.source = source;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        DoOnEachSubscriber<T> parent = new DoOnEachSubscriber<T>(subscriber, onNextAction, onErrorAction);
        // Adding the wrapper to the downstream subscriber first means that unsubscribing
        // downstream also stops the source; unsafeSubscribe skips the extra safe-subscriber
        // wrapping.
        subscriber.add(parent);
        source.unsafeSubscribe(parent);
    }

    public static final class DoOnEachSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> actual;
        public final Action1<? super T> onNextAction;
        public final Action1<Throwable> onErrorAction;

        public DoOnEachSubscriber(Subscriber<? super T> actual,
                                  Action1<? super T> onNextAction, 
                                  Action1<Throwable> onErrorAction) {
            this.actual = actual;
            this.onNextAction = onNextAction;
            this.onErrorAction = onErrorAction;
        }

        @Override
        public void onError(Throwable e) {
            try {
                onErrorAction.call(e);
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                actual.onError(new CompositeException(e, e2));
                return;
            }
            actual.onError(e);
        }

        @Override
        public void onCompleted() {
            actual.onCompleted();
        }

        @Override
        public void onNext(T t) {
            try {
                onNextAction.call(t);
            } catch (Throwable e2) {
                // A failing item action drops that item and sends the failure, with the item
                // attached, into this subscriber's onError, which then runs the error action as
                // well.
                Exceptions.throwOrReport(e2, this, t);
                return;
            }
            actual.onNext(t);
        }
    }
}

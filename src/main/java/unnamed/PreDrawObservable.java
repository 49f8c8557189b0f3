/*
 * Emits a null item on every pre-draw pass of a view's tree while subscribed, then asks condition
 * whether that pass may draw. Subscribing must happen on the main thread. The listener is removed
 * on unsubscribe through MainThreadSubscription.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.View;
import android.view.ViewTreeObserver;
import rx.Subscriber;

public final class PreDrawObservable implements rx.Observable.OnSubscribe<Void> {
    public final ResultTask<Boolean> condition;
    public final View view;

    public PreDrawObservable(View view, ResultTask<Boolean> condition) {
        this.view = view;
        this.condition = condition;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        RxBindingPreconditions.checkMainThread();
        final Subscriber<? super Void> subscriber2 = subscriber;
        ViewTreeObserver.OnPreDrawListener listener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!subscriber2.isUnsubscribed()) {
                    subscriber2.onNext(null);
                    // Returning false from onPreDraw cancels this draw pass, so condition decides
                    // whether drawing goes ahead. After unsubscribe, the listener always lets
                    // drawing go on.
                    return PreDrawObservable.this.condition.call().booleanValue();
                }
                return true;
            }
        };
        this.view.getViewTreeObserver().addOnPreDrawListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                PreDrawObservable.this.view.getViewTreeObserver().removeOnPreDrawListener(listener);
            }
        });
    }
}

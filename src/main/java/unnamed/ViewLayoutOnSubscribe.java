/*
 * Turns a view's global-layout callbacks into an Rx Observable of Void. Subscribing adds a
 * listener to the view tree observer that emits null on each layout pass, and unsubscribing
 * removes it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class ViewLayoutOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final View view;

    public ViewLayoutOnSubscribe(View view) {
        this.view = view;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        // Listener changes on the view tree must be made on the main thread.
        RxBindingPreconditions.checkMainThread();

        final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!subscriber.isUnsubscribed()) {
                    // The item type is Void, so null is the only value available; each layout pass
                    // produces one emission.
                    subscriber.onNext(null);
                }
            }
        };
        // Nothing is emitted at subscription time; the first item arrives with the next layout
        // pass.
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Removes this exact listener instance from the view's current tree observer.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        });
    }
}

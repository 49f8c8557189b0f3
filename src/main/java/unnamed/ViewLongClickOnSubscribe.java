/*
 * Turns long clicks on a view into an Rx stream of null items. A condition is checked on every
 * long click to decide whether an item is emitted.
 */
package unnamed;

import rx.functions.Func0;
import android.view.View;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class ViewLongClickOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final View view;
    public final Func0<Boolean> longClickCondition;

    public ViewLongClickOnSubscribe(View view, Func0<Boolean> longClickCondition) {
        this.view = view;
        this.longClickCondition = longClickCondition;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        // Subscribing must happen on the main thread, where view listeners are set.
        RxBindingPreconditions.checkMainThread();

        View.OnLongClickListener listener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // When the condition is false, the click is left unconsumed so other handling can
                // proceed. When it is true, the click is consumed even after unsubscribe.
                if (longClickCondition.call()) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(null);
                    }
                    return true;
                }
                return false;
            }
        };
        // This replaces any existing long-click listener, so a second subscription takes the view
        // over from the first.
        view.setOnLongClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Clears the view's listener on unsubscribe, even if a different listener was set
                // later.
                view.setOnLongClickListener(null);
            }
        });
    }
}

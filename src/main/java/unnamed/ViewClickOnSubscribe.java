/*
 * Turns clicks on a view into an Observable stream. Subscribing installs a click listener that
 * emits null for each click, and unsubscribing removes that listener.
 */
package unnamed;

import android.view.View;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class ViewClickOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final View view;

    public ViewClickOnSubscribe(View view) {
        this.view = view;
    }
    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        RxBindingPreconditions.checkMainThread();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive after unsubscription but before the listener is removed emit
                // nothing.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        view.setOnClickListener(listener);
        // MainThreadSubscription runs onUnsubscribe on the main thread, where the view may be
        // touched.
        subscriber.add(new rx.android.MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                view.setOnClickListener(null);
            }
        });
    }
}

/*
 * Observable source that emits null each time the given PopupMenu is dismissed and never
 * completes.
 */
package unnamed;

import android.widget.PopupMenu;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class PopupDismissOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final PopupMenu popupMenu;

    public PopupDismissOnSubscribe(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        // Subscribing off the main thread throws here, before any listener is set.
        MainThreadSubscription.verifyMainThread();
        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        // Replaces any dismiss listener the menu already had, so a second subscriber takes over
        // from the first.
        this.popupMenu.setOnDismissListener(onDismissListener);
        // Unsubscribing clears the listener on the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                PopupDismissOnSubscribe.this.popupMenu.setOnDismissListener(null);
            }
        });
    }
}

/*
 * Turns a PopupMenu's dismiss events into an RxJava 1 stream of null items. Subscribing installs a
 * dismiss listener on the menu, and unsubscribing removes it on the main thread.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import androidx.appcompat.widget.PopupMenu;
import rx.Subscriber;

public final class AppCompatPopupDismissOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final PopupMenu menu;

    public AppCompatPopupDismissOnSubscribe(PopupMenu menu2) {
        this.menu = menu2;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        RxBindingPreconditions.checkMainThread();
        PopupMenu.OnDismissListener listener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                // Dismissals that arrive after unsubscription are dropped rather than delivered.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        // Replaces any dismiss listener already on the menu, so only the latest subscriber hears
        // dismissals.
        this.menu.setOnDismissListener(listener);
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                // Clearing the listener on unsubscribe detaches the subscriber from the menu.
                AppCompatPopupDismissOnSubscribe.this.menu.setOnDismissListener(null);
            }
        });
    }
}

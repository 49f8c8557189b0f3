/*
 * Turns clicks on one PopupMenu into an rx stream of MenuItems. Subscribing must happen on the
 * main thread, and unsubscribing clears the click listener there.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.MenuItem;
import android.widget.PopupMenu;
import rx.Subscriber;

/**
 * Emits the items clicked in a {@link PopupMenu}.
 */
public final class PopupMenuClickObservable implements rx.Observable.OnSubscribe<MenuItem> {
    public final PopupMenu menu;

    public PopupMenuClickObservable(PopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void call(final Subscriber<? super MenuItem> subscriber) {
        RxBindingPreconditions.checkMainThread();
        PopupMenu.OnMenuItemClickListener listener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item); // Emit the value
                }
                // Returns true for every click, even after unsubscription, so the menu treats each
                // click as handled.
                return true;
            }
        };

        // A menu holds one listener, so a second subscription replaces the first one's, and either
        // unsubscription clears it.
        menu.setOnMenuItemClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                menu.setOnMenuItemClickListener(null);
            }
        });
    }
}

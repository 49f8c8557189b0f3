/*
 * Turns a menu item's action-view expand and collapse callbacks into an rx Observable source. Each
 * subscription checks that it is on the main thread and installs a listener on the item. The
 * listener runs each event through the predicate and emits the accepted ones to the subscriber.
 * Unsubscribing removes the listener again. The item holds only one such listener, so a second
 * subscription replaces the first one's listener. Unsubscribing either of them clears the listener
 * from the item.
 */
package unnamed;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.jakewharton.rxbinding.view.MenuItemActionViewEvent;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class MenuItemExpandSubscribe implements rx.Observable.OnSubscribe<com.jakewharton.rxbinding.view.MenuItemActionViewEvent> {
    public final MenuItem menuItem;
    public final RxMapper<? super com.jakewharton.rxbinding.view.MenuItemActionViewEvent, Boolean> predicate;

    public MenuItemExpandSubscribe(MenuItem menuItem,
                            RxMapper<? super com.jakewharton.rxbinding.view.MenuItemActionViewEvent, Boolean> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override
    public void call(final Subscriber<? super com.jakewharton.rxbinding.view.MenuItemActionViewEvent> subscriber) {
        // The listener is set and cleared on the menu item, so subscribing off the main thread
        // fails here before anything is installed.
        RxBindingPreconditions.checkMainThread();

        MenuItemCompat.OnActionExpandListener listener = new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return dispatch(com.jakewharton.rxbinding.view.MenuItemActionViewEvent.create(menuItem, com.jakewharton.rxbinding.view.MenuItemActionViewEvent.Kind.EXPAND));
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                return dispatch(com.jakewharton.rxbinding.view.MenuItemActionViewEvent.create(menuItem, com.jakewharton.rxbinding.view.MenuItemActionViewEvent.Kind.COLLAPSE));
            }

            // Emits the event only when the predicate accepts it; the result tells whether it was handled.
            private boolean dispatch(com.jakewharton.rxbinding.view.MenuItemActionViewEvent event) {
                // The result is returned to the menu, which goes ahead with the expand or collapse
                // only on true. A rejected event therefore also blocks the action. An accepted
                // event still counts as handled after the subscriber has unsubscribed.
                if (predicate.call(event)) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                    return true;
                }
                return false;
            }
        };

        MenuItemCompat.setOnActionExpandListener(menuItem, listener);

        // Ties listener removal to unsubscription; MainThreadSubscription runs onUnsubscribe on
        // the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                MenuItemCompat.setOnActionExpandListener(menuItem, null);
            }
        });
    }
}

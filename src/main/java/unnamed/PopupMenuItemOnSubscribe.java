/*
 * Turns clicks on a PopupMenu's items into onNext emissions for one subscriber, and removes the
 * click listener when the subscription ends.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import rx.Subscriber;

/**
 * 处理 PopupMenu 的事件 observable
 */
public final class PopupMenuItemOnSubscribe implements rx.Observable.OnSubscribe<MenuItem> {

    public final PopupMenu popupMenu;

    public PopupMenuItemOnSubscribe(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public void call(final Subscriber<? super MenuItem> subscriber) {
        RxBindingPreconditions.checkMainThread();

        PopupMenu.OnMenuItemClickListener listener = new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(item);
                }

                // Returning true marks the click as handled, even after unsubscribe.
                return true;
            }
        };
        // A PopupMenu holds a single click listener, so a later subscription replaces this one.
        popupMenu.setOnMenuItemClickListener(listener);

        subscriber.add(new MainThreadSubscription() {
            @Override
            public void onUnsubscribe() {
                popupMenu.setOnMenuItemClickListener(null);
            }
        });
    }
}

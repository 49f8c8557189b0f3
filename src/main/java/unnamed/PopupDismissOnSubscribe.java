package unnamed;

import android.widget.PopupMenu;
import rx.Subscriber;

/**
 * Emits null on each dismissal of the menu until unsubscribed.
 */
public final class PopupDismissOnSubscribe implements rx.Observable.OnSubscribe<Void> {
    public final PopupMenu popupMenu;

    public PopupDismissOnSubscribe(PopupMenu popupMenu) {
        this.popupMenu = popupMenu;
    }

    @Override
    public void call(final Subscriber<? super Void> subscriber) {
        aO1.c();
        PopupMenu.OnDismissListener onDismissListener = new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(null);
                }
            }
        };
        // PopupMenu keeps one dismiss listener, so this replaces any earlier one, including
        // another subscriber's.
        this.popupMenu.setOnDismissListener(onDismissListener);
        subscriber.add(new G91() {
            @Override
            public void a() {
                // Cleared on unsubscribe so the menu stops holding the subscriber.
                PopupDismissOnSubscribe.this.popupMenu.setOnDismissListener(null);
            }
        });
    }
}

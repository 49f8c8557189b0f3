/*
 * Turns toolbar menu-item clicks into an Observable. Subscribing installs a click listener that
 * emits each clicked item, and unsubscribing removes that listener on the main thread.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.annotation.TargetApi;
import android.view.MenuItem;
import android.widget.Toolbar;
import rx.Subscriber;

/** Emits the menu items of a {@link Toolbar} that get clicked. */
@TargetApi(21)
public final class ToolbarMenuItemOnSubscribe implements rx.Observable.OnSubscribe<MenuItem> {
  public final Toolbar toolbar;
  public ToolbarMenuItemOnSubscribe(Toolbar toolbar) {
    this.toolbar = toolbar;
  }
  @Override public void call(final Subscriber<? super MenuItem> subscriber) {
    // The toolbar's listener is changed here, so the call is first checked to be on the main
    // thread.
    RxBindingPreconditions.checkMainThread();
    Toolbar.OnMenuItemClickListener listener = new Toolbar.OnMenuItemClickListener() {
      @Override public boolean onMenuItemClick(MenuItem item) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(item);
        }
        // Each click is reported as handled, even after the subscriber has unsubscribed.
        return true;
      }
    };
    // The toolbar holds one listener, so a newer subscription replaces an older one, and either
    // one unsubscribing clears it.
    toolbar.setOnMenuItemClickListener(listener);
    // Remove reference to listener
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        toolbar.setOnMenuItemClickListener(null);
      }
    });
  }
}

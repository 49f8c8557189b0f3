/*
 * Turns item long clicks on an AdapterView into an Rx stream. Subscribing checks for the main
 * thread and installs a long-click listener; each click is built into an event and passed through
 * the filter, and unsubscribing removes the listener again.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import com.jakewharton.rxbinding.widget.AdapterViewItemLongClickEvent;
import android.view.View;
import android.widget.AdapterView;
import rx.Subscriber;

public final class ItemLongClickOnSubscribe implements rx.Observable.OnSubscribe<AdapterViewItemLongClickEvent> {
  public final AdapterView<?> adapterView;
  public final RxMapper<? super AdapterViewItemLongClickEvent, Boolean> filter;

  public ItemLongClickOnSubscribe(AdapterView<?> adapterView, RxMapper<? super AdapterViewItemLongClickEvent, Boolean> filter) {
    this.adapterView = adapterView;
    this.filter = filter;
  }

  @Override public void call(final Subscriber<? super AdapterViewItemLongClickEvent> subscriber) {
    MainThreadSubscription.verifyMainThread();

    AdapterView.OnItemLongClickListener listener = new AdapterView.OnItemLongClickListener() {
      @Override public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position,
                                               long id) {
        AdapterViewItemLongClickEvent event = AdapterViewItemLongClickEvent.create(adapterView, view, position, id);
        // The filter decides whether the long click is consumed; an accepted click returns true
        // even when the subscriber has already unsubscribed and receives nothing.
        if (filter.call(event)) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(event);
          }
          return true;
        }
        return false;
      }
    };
    // An AdapterView holds one long-click listener, so this replaces any earlier one, and
    // unsubscribing sets it back to null.
    adapterView.setOnItemLongClickListener(listener);
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        adapterView.setOnItemLongClickListener(null);
      }
    });
  }
}

/*
 * Turns a CompoundButton's checked state into an Rx Observable of Boolean. Subscribing installs a
 * checked-change listener, sends the current state at once, and removes the listener again on
 * unsubscribe.
 */
package unnamed;

import android.widget.CompoundButton;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/** Emits the checked status of {@link CompoundButton} views on changes. */
public final class CompoundButtonOnSubscribe implements rx.Observable.OnSubscribe<Boolean> {
  public final CompoundButton button;

  public CompoundButtonOnSubscribe(CompoundButton button) {
    this.button = button;
  }

  @Override public void call(final Subscriber<? super Boolean> subscriber) {
    // Listener registration and removal touch the view, so subscribing must happen on the main
    // thread.
    RxBindingPreconditions.checkMainThread();

    final CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Guards against events that arrive after unsubscription but before the listener has been
        // cleared.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(isChecked);
        }
      }
    };
    // A CompoundButton holds a single checked-change listener, so this replaces any listener set
    // before it.
    button.setOnCheckedChangeListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        // Clearing with null drops whatever listener is installed at that moment, even one set
        // after this subscription.
        button.setOnCheckedChangeListener(null);
      }
    });

    // Emit initial value.
    subscriber.onNext(button.isChecked());
  }
}

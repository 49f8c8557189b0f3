/*
 * Turns item selection on an AdapterView into a stream of positions. call installs a selection
 * listener, arranges for that listener to be removed on unsubscribe, and then emits the current
 * selection straight away. When nothing is selected, the stream emits -1.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

public final class AdapterSelectionOnSubscribe implements rx.Observable.OnSubscribe<Integer> {

  public final AdapterView<?> adapterView;

  public AdapterSelectionOnSubscribe(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  /**
   * call must run on the main thread. It replaces any listener already set on the view, and
   * unsubscribing sets the listener to null rather than restoring an earlier one.
   */
  @Override public void call(final Subscriber<? super Integer> subscriber) {
    RxBindingPreconditions.checkMainThread();
    AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(position);
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(-1);
        }
      }
    };
    adapterView.setOnItemSelectedListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        adapterView.setOnItemSelectedListener(null);
      }
    });

    // The listener is already installed at this point, so each subscriber first gets the current
    // position and then every later change.
    subscriber.onNext(adapterView.getSelectedItemPosition());
  }
}

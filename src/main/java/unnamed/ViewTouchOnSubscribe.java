/*
 * Emits the view's touch events that pass touchPredicate. call must run on the main thread. It
 * replaces the view's single touch listener, so only the latest subscriber receives events, and
 * unsubscribing any of them sets the listener to null.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import rx.Subscriber;

public final class ViewTouchOnSubscribe implements rx.Observable.OnSubscribe<MotionEvent> {
  public final View view;
  public final RxMapper<? super MotionEvent, Boolean> touchPredicate;

  public ViewTouchOnSubscribe(View view, RxMapper<? super MotionEvent, Boolean> touchPredicate) {
    this.view = view;
    this.touchPredicate = touchPredicate;
  }

  @Override public void call(final Subscriber<? super MotionEvent> subscriber) {
    RxBindingPreconditions.checkMainThread();

    final View.OnTouchListener listener = new View.OnTouchListener() {
      @Override public boolean onTouch(View v, @NonNull MotionEvent event) {
        if (touchPredicate.call(event)) {
          if (!subscriber.isUnsubscribed()) {
            subscriber.onNext(event);
          }
          // Matching events are consumed even after unsubscribe. Returning false lets the view
          // handle the event as usual.
          return true;
        }
        return false;
      }
    };
    view.setOnTouchListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        view.setOnTouchListener(null);
      }
    });
  }
}

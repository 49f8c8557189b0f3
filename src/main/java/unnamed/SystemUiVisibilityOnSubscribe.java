package unnamed;

import rx.android.MainThreadSubscription;
import android.view.View;
import rx.Subscriber;

/**
 * Registers for system UI visibility events on a {@link View}.
 * <p>
 * <em>Warning:</em> This uses {@link View#setOnSystemUiVisibilityChangeListener} to listen to events.
 * Only one listener can be set at a time, so be aware of any other subscriptions registered using
 * the same {@link View} instance.
 */
public final class SystemUiVisibilityOnSubscribe implements rx.Observable.OnSubscribe<Integer> {
  public final View view;

  public SystemUiVisibilityOnSubscribe(View view) {
    this.view = view;
  }

  @Override
  public void call(final Subscriber<? super Integer> subscriber) {
    // Must be called on the main thread.
    RxBindingPreconditions.checkMainThread();

    final View.OnSystemUiVisibilityChangeListener listener = new View.OnSystemUiVisibilityChangeListener() {
      @Override
      public void onSystemUiVisibilityChange(int visibility) {
        // Drops events that arrive after unsubscribe but before the listener is removed.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(visibility);
        }
      }
    };
    view.setOnSystemUiVisibilityChangeListener(listener);

    // Unsubscribing clears the view's only listener slot, which also removes a listener set by a
    // later subscription.
    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        view.setOnSystemUiVisibilityChangeListener(null);
      }
    });
  }
}

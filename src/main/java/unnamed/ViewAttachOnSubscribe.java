/*
 * RxJava 1 source that emits null each time the view is attached to a window when emitOnAttach is
 * true, or each time it is detached when it is false. call must run on the main thread. Each
 * subscriber gets its own listener, and unsubscribing removes it through a MainThreadSubscription.
 */
package unnamed;

import rx.android.MainThreadSubscription;
import android.view.View;

import androidx.annotation.NonNull;
import rx.Subscriber;

public final class ViewAttachOnSubscribe implements rx.Observable.OnSubscribe<Void> {
  public final View view;
  public final boolean emitOnAttach;

  public ViewAttachOnSubscribe(View view, boolean emitOnAttach) {
    this.view = view;
    this.emitOnAttach = emitOnAttach;
  }

  @Override public void call(final Subscriber<? super Void> subscriber) {
    RxBindingPreconditions.checkMainThread();

    final View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
      @Override public void onViewAttachedToWindow(@NonNull View v) {
        // Checking isUnsubscribed stops an emission that arrives after unsubscribe but before the
        // listener has been removed.
        if (emitOnAttach && !subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }

      @Override public void onViewDetachedFromWindow(@NonNull View v) {
        if (!emitOnAttach && !subscriber.isUnsubscribed()) {
          subscriber.onNext(null);
        }
      }
    };
    // Views accept several attach listeners, so multiple subscribers do not displace each other.
    view.addOnAttachStateChangeListener(listener);

    subscriber.add(new MainThreadSubscription() {
      @Override public void onUnsubscribe() {
        view.removeOnAttachStateChangeListener(listener);
      }
    });
  }
}

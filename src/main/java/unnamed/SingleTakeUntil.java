/*
 * Single operator that passes on the source's result unless the trigger Single succeeds or fails
 * first; in that case the child receives a CancellationException or the trigger's error. call
 * wires the parts in order: the parent is added to the child, the trigger is subscribed, and only
 * then is the source started. An AtomicBoolean lets at most one terminal event reach the child.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import rx.SingleSubscriber;
import rx.plugins.RxJavaHooks;

public final class SingleTakeUntil<T, U> implements rx.Single.OnSubscribe<T> {
  public final rx.Single.OnSubscribe<T> source;

  public final rx.Single<? extends U> trigger;

  public SingleTakeUntil(rx.Single.OnSubscribe<T> source, rx.Single<? extends U> trigger) {
    this.source = source;
    this.trigger = trigger;
  }

  @Override
  public void call(SingleSubscriber<? super T> child) {
    TakeUntilSubscriber<T, U> parent = new TakeUntilSubscriber<T, U>(child);

    // Adding parent to child means that unsubscribing the child also cancels the parent and,
    // through it, the trigger subscription.
    child.add(parent);

    // The trigger is subscribed before the source starts, so a trigger that fires at once ends the
    // child first; the source is still called, but its result is dropped.
    trigger.subscribe(parent.stopSubscriber);

    source.call(parent);
  }

  public static final class TakeUntilSubscriber<T, U> extends SingleSubscriber<T> {

    public final AtomicBoolean completed;

    public final SingleSubscriber<? super T> downstream;

    public final SingleSubscriber<U> stopSubscriber;

    public TakeUntilSubscriber(SingleSubscriber<? super T> downstream) {
      this.downstream = downstream;
      this.completed = new AtomicBoolean();
      this.stopSubscriber = new StopSubscriber();

      // stopSubscriber belongs to the parent, so the unsubscribe() calls in onSuccess and onError
      // also drop the trigger subscription.
      add(stopSubscriber);
    }

    @Override
    public void onSuccess(T t) {
      // compareAndSet admits only the first terminal event from the source or the trigger; a later
      // success is dropped silently.
      if (completed.compareAndSet(false, true)) {
        unsubscribe();
        downstream.onSuccess(t);
      }
    }

    @Override
    public void onError(Throwable e) {
      if (completed.compareAndSet(false, true)) {
        unsubscribe();
        downstream.onError(e);
      } else {
        // A late error goes to RxJavaHooks instead of being lost.
        RxJavaHooks.onError(e);
      }
    }

    public final class StopSubscriber extends SingleSubscriber<U> {

      @Override
      public void onSuccess(U t) {
        // A trigger success becomes a CancellationException, sent through the parent's onError and
        // subject to the same first-event rule.
        onError(new CancellationException("Single::takeUntil(Single) - Stream was canceled before emitting a terminal event."));
      }

      @Override
      public void onError(Throwable e) {
        // A trigger error reaches the child unchanged if it arrives first; otherwise the parent
        // hands it to RxJavaHooks.
        TakeUntilSubscriber.this.onError(e);
      }
    }
  }
}

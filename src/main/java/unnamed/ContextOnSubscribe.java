/*
 * Wraps a Single.OnSubscribe so every subscriber gets the given Action0 registered to run on
 * unsubscribe before the subscriber is handed on to the wrapped source.
 */
package unnamed;

import rx.subscriptions.Subscriptions;
import rx.functions.Action0;
import rx.SingleSubscriber;

public final class ContextOnSubscribe<T>
  implements rx.Single.OnSubscribe<T> {

  public final rx.Single.OnSubscribe<T> source;
  public final Action0 scheduler;

  public ContextOnSubscribe(rx.Single.OnSubscribe<T> source, Action0 scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public void call(SingleSubscriber<? super T> t) {
    // Attached before source.call so the action is in place even if the source emits and finishes
    // synchronously.
    t.add(Subscriptions.create(scheduler));
    source.call(t);
  }
  
}

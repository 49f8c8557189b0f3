/*
 * Identity hooks for RxJava types: every method returns its final argument as it was passed, and
 * wrapSubscription returns f whatever Single it also receives.
 */
package unnamed;

import rx.Subscription;

/** Deprecated hooks that return their argument unchanged. */
public abstract class DeprecatedRxHooks {
  @Deprecated
  public <T> rx.Single.OnSubscribe<T> wrapSubscriber(rx.Single.OnSubscribe<T> f) {
    return f;
  }

  @Deprecated
  public <T, R> rx.Observable.Operator<? extends R, ? super T> wrapOperator(
      rx.Observable.Operator<? extends R, ? super T> f) {
    return f;
  }

  @Deprecated
  public <T> Throwable wrapError(Throwable f) {
    return f;
  }

  @Deprecated
  public <T> Subscription wrapObserver(Subscription observer) {
    return observer;
  }

  @Deprecated
  public <T> rx.Observable.OnSubscribe<T> wrapSubscription(rx.Single<? extends T> o, rx.Observable.OnSubscribe<T> f) {
    return f;
  }
}

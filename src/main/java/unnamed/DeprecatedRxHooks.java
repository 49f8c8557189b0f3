package unnamed;

/** Deprecated hooks that return their argument unchanged. */
public abstract class DeprecatedRxHooks {
  /**
   * Each default returns its argument itself, so a subclass that overrides nothing changes
   * nothing.
   */
  @Deprecated
  public <T> rx.e.t<T> wrapSubscriber(rx.e.t<T> f) {
    return f;
  }

  @Deprecated
  public <T, R> rx.c.b<? extends R, ? super T> wrapOperator(
      rx.c.b<? extends R, ? super T> f) {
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
  public <T> rx.c.a<T> wrapSubscription(rx.e<? extends T> o, rx.c.a<T> f) {
    return f;
  }
}

/*
 * Subscribes to the source for the debounce operator. Every value is stored in the shared
 * DebounceState, and a delayed DebounceEmitter is scheduled on the worker. Only a value that no
 * other value follows within the timeout reaches the serialized child.
 */
package unnamed;

import rx.observers.SerializedSubscriber;
import rx.Scheduler;
import rx.Subscriber;

public class DebounceSubscriber<T> extends Subscriber<T> {
    public final SerializedSubscriber composite;
    /** Holds onto the latest value. */
    public final OperatorDebounce.DebounceState<T> state;
    public final OperatorDebounce operator;
    public final SwitchableSubscription switchable;
    public final Scheduler.Worker worker;
    public final Subscriber<?> self;

    public DebounceSubscriber(OperatorDebounce operator, Subscriber child, SwitchableSubscription switchable, Scheduler.Worker worker, SerializedSubscriber composite) {
      super(child);
      OperatorDebounce operatorDebounce = operator;
      this.state = new OperatorDebounce.DebounceState<>();
      this.self = this;
      this.operator = operatorDebounce;
      this.switchable = switchable;
      this.worker = worker;
      this.composite = composite;
    }

    @Override
    public void onStart() {
      // Requests without bound, because values are dropped by time rather than limited by demand.
      request(Long.MAX_VALUE);
    }

    @Override
    public void onCompleted() {
      this.state.emitOnComplete(this.composite, this);
    }

    @Override
    public void onError(Throwable throwable) {
      this.composite.onError(throwable);
      unsubscribe();
      // Reset bumps the index, so any timer still pending finds its index stale and emits nothing.
      this.state.reset();
    }

    @Override
    public void onNext(T value) {
      int index = this.state.offer(value);
      this.switchable.setCurrent(this.worker.schedule(new DebounceEmitter(this, index), this.operator.timeout, this.operator.unit));
    }
  }

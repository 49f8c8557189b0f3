package unnamed;

import rx.observers.SerializedSubscriber;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;

/**
 * Emits a value only after timeout passes with no newer value. Each value gets an index, and only
 * the timer holding the latest index emits.
 */
public final class OperatorDebounce<T> implements Observable.Operator<T, T> {
  public final long timeout;
  public final TimeUnit unit;
  public final Scheduler scheduler;
  public OperatorDebounce(long timeout, TimeUnit unit, Scheduler scheduler) {
    this.timeout = timeout;
    this.unit = unit;
    this.scheduler = scheduler;
  }
  @Override
  public Subscriber<? super T> call(Subscriber<? super T> child) {
    final Scheduler.Worker worker = scheduler.createWorker();
    final SerializedSubscriber composite = new SerializedSubscriber<T>(child);
    final SwitchableSubscription switchable = new SwitchableSubscription();
    composite.add(worker);
    composite.add(switchable);

    return new DebounceSubscriber<>(this, child, switchable, worker, composite);
  }

  /**
   * Shared between the source thread and timer threads. Fields are read and written under this
   * object's monitor.
   */
  public static final class DebounceState<T> {
    public T value;
    public boolean hasValue;
    public int index;
    /** The serial emitter if true. */
    public boolean emitting;
    /** Indicate a terminal event if true. */
    public boolean terminated;
    /** Reset the state. */
    public synchronized void reset() {
      // Bumping index makes any already-scheduled emitter see a mismatch and do nothing.
      index++;
      value = null;
      hasValue = false;
    }
    /**
     * Emit the current value if the arrived values are still the same.
     * @param expectedIndex the expected index
     * @param child the child Subscriber
     * @param self the actual Subscriber subscribed to the source
     */
    public void emitIfCurrent(int expectedIndex, Subscriber<T> child, Subscriber<?> self) {
      T localValue;
      synchronized (this) {
        // Another emission is under way. Return without touching the pending value.
        if (emitting) {
          return;
        }
        if (hasValue && expectedIndex == index) {
          localValue = value;
          value = null;
          hasValue = false;
          emitting = true;
        } else {
          return;
        }
      }
      try {
        child.onNext(localValue);
      } catch (Throwable ex) {
        CrashReporter.reportOnNextError(ex, self, localValue);
        // After a failed onNext, emitting stays true, so nothing more is emitted, including
        // completion.
        return;
      }
      synchronized (this) {
        // Completion arrived during onNext and only set terminated, so this emitter completes the
        // child.
        if (!terminated) {
          emitting = false;
          return;
        }
      }
      child.onCompleted();
    }
    /**
     * Emit the pending value and complete the child.
     * @param child the child Subscriber
     * @param self the actually subscribed Subscriber
     */
    public void emitOnComplete(Subscriber<T> child, Subscriber<?> self) {
      T localValue;
      boolean has;
      synchronized (this) {
        if (emitting) {
          // The running emitter sees terminated and completes the child after its onNext.
          terminated = true;
          return;
        }
        localValue = value;
        has = hasValue;
        value = null;
        hasValue = false;
        emitting = true;
      }
      if (has) {
        try {
          child.onNext(localValue);
        } catch (Throwable ex) {
          CrashReporter.reportOnNextError(ex, self, localValue);
          return;
        }
      }
      child.onCompleted();
    }
    /**
     * Offer the next value and get its index in return.
     * @param value the value
     * @return the new index
     */
    public synchronized int offer(T value) {
      this.value = value;
      this.hasValue = true;
      // Pre-increment, so the first offer returns 1 when index starts at 0.
      return ++index;
    }
  }
}

/*
 * Scheduled task that asks the shared debounce state to emit its pending value, but only when no
 * later value has replaced the one stored at this index.
 */
package unnamed;

import rx.functions.Action0;

public class DebounceEmitter implements Action0 {
    public final DebounceSubscriber subscriber;
    public final int index;

    public DebounceEmitter(DebounceSubscriber subscriber, int index) {
      this.subscriber = subscriber;
      this.index = index;
    }

    @Override
    public void call() {
      DebounceSubscriber owner = this.subscriber;
      owner.state.emitIfCurrent(this.index, owner.composite, owner.self);
    }
  }

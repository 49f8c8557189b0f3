package unnamed;

import com.google.errorprone.annotations.DoNotMock;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts completion listeners.
 */
@DoNotMock(
    "Use the methods in Futures (like immediateFuture) or SettableFuture"
)
@NonNullByDefault3
public interface ListenableFuture<V> extends Future<V> {
  /**
   * Registers a listener to be run on the given executor.
   *
   * @param listener the listener to run.
   * @param executor the executor to run the listener in.
   */
  void addListener(Runnable listener, Executor executor);
}

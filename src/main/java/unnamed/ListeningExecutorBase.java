/*
 * Turns AbstractExecutorService into an executor that hands back ListenableFuture objects. Both
 * newTaskFor overloads create ListenableFutureTask instances. The submit methods call
 * AbstractExecutorService.submit, which builds its task through newTaskFor, and cast the result.
 * Subclasses supply only execution and lifecycle.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtIncompatible;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@CanIgnoreReturnValue
@Beta
@GwtIncompatible
@NonNullByDefault2
public abstract class ListeningExecutorBase extends AbstractExecutorService implements ListeningExecutorService {
  /**
   * Final so no subclass can return another task type; the casts in submit rely on every task
   * being a ListenableFutureTask.
   */
  @Override
  @ExecutorMethod
  public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, @Nonnull(when = When.UNKNOWN) T value) {
    return ListenableFutureTask.create(runnable, value);
  }

  @Override
  @ExecutorMethod
  public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return ListenableFutureTask.create(callable);
  }

  @Override
  @ExecutorMethod
  public ListenableFuture<?> submit(Runnable task) {
    // The cast holds because super.submit creates its task with newTaskFor above.
    return (ListenableFuture<?>) super.submit(task);
  }

  @Override
  @ExecutorMethod
  public <T> ListenableFuture<T> submit(Runnable task, @Nonnull(when = When.UNKNOWN) T result) {
    return (ListenableFuture<T>) super.submit(task, result);
  }

  @Override
  @ExecutorMethod
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    return (ListenableFuture<T>) super.submit(task);
  }
}

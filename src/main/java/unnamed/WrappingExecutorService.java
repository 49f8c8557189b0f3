/*
 * Executor decorator. Every submission path wraps each task with wrapCallable, or with
 * wrapRunnable, which builds on it, and then hands it to the delegate. Lifecycle and status calls
 * go to the delegate unchanged. Subclasses supply only wrapCallable, and may override
 * wrapRunnable. All other methods are final, so no submission path can skip the wrapping.
 */
package unnamed;

import com.google.common.base.Throwables;
import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * An abstract {@code ExecutorService} that allows subclasses to {@linkplain #wrapCallable wrap} tasks
 * before they are submitted to the underlying executor.
 */
@TypeMarker
@ApiMarker
@NonNullByDefault2
public abstract class WrappingExecutorService implements ExecutorService {

    /**
     * Set once, in the constructor, after a null check, so it is never null.
     */
    public final ExecutorService delegate;

    public WrappingExecutorService(ExecutorService delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * Wraps a {@code Callable} before it is submitted to the underlying executor.
     */
    public abstract <T> Callable<T> wrapCallable(Callable<T> callable);

    /**
     * Wraps a {@code Runnable} before it is submitted to the underlying executor.
     */
    public Runnable wrapRunnable(Runnable command) {
        // Executors.callable adapts the command into a callable that returns null. The callable is
        // wrapped once, when the command is submitted, not on each run.
        final Callable<Object> wrapped = wrapCallable(Executors.callable(command, null));
        return () -> {
            try {
                // Runnable.run cannot throw checked exceptions. The exception first goes to
                // InterruptSupport.restoreIfInterrupted; unchecked ones are then rethrown as they
                // are, and checked ones are wrapped in RuntimeException.
                wrapped.call();
            } catch (Exception e) {
                InterruptSupport.restoreIfInterrupted(e);
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
        };
    }

    /**
     * Wraps every task eagerly, in iteration order, into an immutable list. A null from
     * wrapCallable makes the builder throw NullPointerException.
     */
    public final <T> ImmutableList<Callable<T>> wrapTasks(Collection<? extends Callable<T>> tasks) {
        ImmutableList.Builder<Callable<T>> builder = ImmutableList.builder();
        for (Callable<T> task : tasks) {
            builder.add(wrapCallable(task));
        }
        return builder.build();
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(wrapRunnable(command));
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        // The null check runs before wrapping, so the subclass never receives a null callable.
        return delegate.submit(wrapCallable(Preconditions.checkNotNull(task)));
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return delegate.submit(wrapRunnable(task));
    }

    @Override
    public final <T> Future<T> submit(Runnable task, @Nonnull(when = When.UNKNOWN) T result) {
        // Only the runnable is wrapped. The result object goes to the delegate as is and is what
        // the future yields on completion.
        return delegate.submit(wrapRunnable(task), result);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
            throws InterruptedException {
        // Futures come back in the same order as the wrapped list, which matches the input
        // collection's iteration order.
        return delegate.invokeAll(wrapTasks(tasks));
    }

    @Override
    public final <T> List<Future<T>> invokeAll(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException {
        return delegate.invokeAll(wrapTasks(tasks), timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks)
            throws InterruptedException, ExecutionException {
        return delegate.invokeAny(wrapTasks(tasks));
    }

    @Override
    public final <T> T invokeAny(
            Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(wrapTasks(tasks), timeout, unit);
    }

    @Override
    public final void shutdown() {
        // Lifecycle calls forward unchanged. The work shutdownNow returns holds the wrapped tasks
        // the delegate received, not the caller's original objects.
        delegate.shutdown();
    }

    @TraceMarker
    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}

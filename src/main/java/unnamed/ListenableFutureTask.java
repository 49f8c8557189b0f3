/*
 * FutureTask that can also run listeners once it finishes. addListener puts each listener with its
 * executor into an ExecutionList. FutureTask calls done when the task completes, fails or is
 * cancelled, and done then runs the list. The two factories only call the matching constructors.
 */
package unnamed;

import com.google.common.util.concurrent.ExecutionList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.annotations.Beta;

@NonNullByDefault3
@Beta
@NonNullByDefault2
/**
 * A {@link FutureTask} that also implements the {@link ListenableFuture} interface.
 */
public class ListenableFutureTask<V> extends FutureTask<V> implements ListenableFuture<V> {
    // The execution list to hold our listeners.
    public final ExecutionList listeners = new ExecutionList();

    public static <V> ListenableFutureTask<V> createFromRunnable(Runnable runnable, @NullableType V result) {
        return new ListenableFutureTask<V>(runnable, result);
    }

    public static <V> ListenableFutureTask<V> createFromCallable(Callable<V> callable) {
        return new ListenableFutureTask<V>(callable);
    }

    public ListenableFutureTask(Callable<V> callable) {
        super(callable);
    }

    public ListenableFutureTask(Runnable runnable, @NullableType V result) {
        super(runnable, result);
    }

    @Override
    public void addListener(Runnable listener, Executor exec) {
        listeners.add(listener, exec);
    }

    /**
     * Internal implementation detail overriding {@link FutureTask#done}.
     */
    @Override
    public void done() {
        // After execute, later listeners run at once on their executor, so a listener added after
        // completion still runs.
        listeners.execute();
    }

    @NullableType
    @TraceMarker
    @Override
    public V get(long timeout, TimeUnit unit) throws TimeoutException, InterruptedException, ExecutionException {
        // Timeouts above this bound are clamped and passed in nanoseconds.
		long timeoutNanos = unit.toNanos(timeout);
		// unit.toNanos saturates instead of overflowing, so comparing in nanoseconds is sound;
		// timeouts within the bound keep their unit.
		if (timeoutNanos <= 2147483647999999999L) {
			return super.get(timeout, unit);
		}
		// Past this branch timeoutNanos exceeds the bound, so min always gives the bound itself.
		return super.get(Math.min(timeoutNanos, 2147483647999999999L), TimeUnit.NANOSECONDS);
    }
}

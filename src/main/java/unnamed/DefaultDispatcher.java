/*
 * Shared singleton coroutine dispatcher built on the scheduler base, using the pool sizes,
 * keep-alive and name from SchedulerConfig. The public close is refused, so closeInternal is the
 * only way to shut the scheduler down.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.annotation.NonNull;
import kotlinx.coroutines.ExperimentalCoroutinesApi;

public final class DefaultDispatcher extends SchedulerDispatcherBase {

    @NonNull
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerConfig.CORE_POOL_SIZE, SchedulerConfig.MAX_POOL_SIZE, SchedulerConfig.IDLE_KEEP_ALIVE, SchedulerConfig.SCHEDULER_NAME);
    }

    // Closes the underlying scheduler, bypassing the public close() guard
    public final void closeInternal() {
        super.close();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    @NonNull
    @ExperimentalCoroutinesApi
    public CoroutineDispatcher limitedParallelism(int limit) {
        ParallelismUtils.checkParallelism(limit);
        // A limit at or above the core pool size would not restrict anything, so the dispatcher
        // itself is returned. For example, with a core size of 8, a limit of 8 or 12 returns this,
        // while 4 returns a limited view.
        return limit >= SchedulerConfig.CORE_POOL_SIZE ? this : super.limitedParallelism(limit);
    }

    @Override
    @NonNull
    public String toString() {
        return "Dispatchers.Default";
    }
}

/*
 * Builds a coroutine dispatcher by asking FixedPoolDispatcherFactory for a pool of size 1 with the
 * given name.
 */
package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import androidx.annotation.NonNull;

/**
 * 创建只有一个线程的协程调度器
 */
public final class DispatcherFactoryKt {
    @CoroutineApiMarker
    @NonNull
    @ExperimentalMarker
    public static final ExecutorCoroutineDispatcher createDispatcher(@NonNull String name) {
        return FixedPoolDispatcherFactory.create(1, name);
    }
}

package unnamed;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/**
 * 创建只有一个线程的协程调度器
 */
public final class DispatcherFactoryKt {
    @CoroutineApiMarker
    @NonNull2
    @ExperimentalMarker
    public static final ExecutorCoroutineDispatcher createDispatcher(@NonNull2 String name) {
        // A fixed pool with one thread, so all tasks run one after another in submit order.
        return FixedPoolDispatcherFactory.create(1, name);
    }
}

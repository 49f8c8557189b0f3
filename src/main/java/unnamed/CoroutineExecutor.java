package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineExecutor implements Executor {
    @FieldAnnotation
    @NonNull2
    public final CoroutineDispatcher dispatcher;

    public CoroutineExecutor(@NonNull2 CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(@NonNull2 Runnable runnable) {
        // Runs the task inline when the dispatcher reports no dispatch is needed; otherwise it is
        // queued on the dispatcher.
        CoroutineDispatcher dispatcher = this.dispatcher;
        // No coroutine is involved here, so the empty context is passed.
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        if (dispatcher.isDispatchNeeded(emptyCoroutineContext)) {
            this.dispatcher.dispatch(emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    @NonNull2
    public String toString() {
        return this.dispatcher.toString();
    }
}

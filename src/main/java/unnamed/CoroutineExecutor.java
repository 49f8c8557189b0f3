/*
 * Adapts a coroutine dispatcher to a plain Executor, so tasks can run on the dispatcher's threads.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import androidx.annotation.NonNull;

public final class CoroutineExecutor implements Executor {
    @FieldAnnotation
    @NonNull
    public final CoroutineDispatcher dispatcher;

    public CoroutineExecutor(@NonNull CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        CoroutineDispatcher dispatcher = this.dispatcher;
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        // The dispatcher decides: if it reports no dispatch is needed, as an unconfined one does,
        // the task runs at once on the calling thread. Otherwise it is queued with an empty
        // coroutine context.
        if (dispatcher.isDispatchNeeded(emptyCoroutineContext)) {
            this.dispatcher.dispatch(emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    @Override
    @NonNull
    public String toString() {
        return this.dispatcher.toString();
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * 类描述：不可取消的协程实现类
 */
public final class NonCancellableCoroutine<T> extends ResumableContinuation<T>  {

    public NonCancellableCoroutine(@NonNull2 CoroutineContext context, @NonNull2 Continuation<? super T> continuation) {
        super(context,continuation);
    }

    /**
     * Returns false for every cancellation cause, whatever throwable is passed.
     */
    @Override
    public boolean handleCancellation(@NonNull2 Throwable cancellationException) {
        return false;
    }
}

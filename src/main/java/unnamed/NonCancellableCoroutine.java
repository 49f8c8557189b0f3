/*
 * Continuation wrapper that returns false from childCancelled for every throwable and leaves all
 * other behavior to ResumableContinuation.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * 类描述：不可取消的协程实现类
 */
public final class NonCancellableCoroutine<T> extends ResumableContinuation<T>  {

    public NonCancellableCoroutine(@NonNull CoroutineContext context, @NonNull Continuation<? super T> continuation) {
        super(context,continuation);
    }

    @Override
    public boolean childCancelled(@NonNull Throwable cancellationException) {
        return false;
    }
}

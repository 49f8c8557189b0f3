/*
 * A callback whose coroutine context can be read and which can be resumed with a result, tried
 * with tryResume using an idempotency token, or cancelled with a handle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;

@InternalCoroutinesApi
public interface ResumableCallback<R> {

    void cancel(@NonNull DisposableHandle cancelCause);

    @NonNull
    kotlin.coroutines.CoroutineContext getContext();

    void resume(@Nullable Object result);

    boolean tryResume(@NonNull Object proposed, @Nullable Object idempotent);

}

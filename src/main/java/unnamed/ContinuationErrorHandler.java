/*
 * Job node that passes any error it receives, including a null throwable, straight to the wrapped
 * coroutine completion handler, and keeps no other state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContinuationErrorHandler extends JobNode2 {
    @NonNull
    public final kotlinx.coroutines.InternalCompletionHandler continuation;

    public ContinuationErrorHandler(@NonNull kotlinx.coroutines.InternalCompletionHandler continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onError(@Nullable Throwable throwable) {
        continuation.invoke(throwable);
    }
}

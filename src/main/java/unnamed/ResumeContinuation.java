/*
 * Completion handler that resumes a suspended coroutine with Unit when it is invoked.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class ResumeContinuation extends JobNode2 {
    @NonNull
    public final Continuation<Unit> continuation;

    public ResumeContinuation(@NonNull Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        Continuation<Unit> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        Object result = Unit.INSTANCE;
        // The cause is ignored, so the continuation resumes with Unit whether the argument is null
        // or holds a Throwable.
        continuation.resumeWith(result);
    }
}

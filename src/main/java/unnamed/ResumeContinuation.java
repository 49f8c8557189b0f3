package unnamed;

import kotlin.Result;

/**
 * Resumes the continuation with Unit whenever the job node is invoked; the cause is ignored, so
 * completion and failure resume alike.
 */
public final class ResumeContinuation extends JobNode2 {
    @NonNull2
    public final Continuation<Unit> continuation;

    public ResumeContinuation(@NonNull2 Continuation<? super Unit> continuation) {
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public void invoke(@Nullable2 Throwable cause) {
        Continuation<Unit> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        Object result = Result.constructor_impl(Unit.INSTANCE);
        continuation.resumeWith(result);
    }
}

/*
 * Scoped coroutine that wraps a caller's continuation and hands its final state back to it, with
 * recoverResult turning the completion state into a Result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletionStateKt;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public class ResumableContinuation<T> extends AbstractCoroutine<T> implements CoroutineStackFrame {
    @FieldAnnotation
    @NonNull
    public final Continuation<T> continuation;

    public ResumableContinuation(@NonNull CoroutineContext context, @NonNull Continuation<? super T> continuation) {
        super(context, true, true);
        this.continuation = (Continuation<T>) continuation;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    /**
     * Completion is resumed through the continuation's interceptor, so the caller continues on its
     * own dispatcher and still honors cancellation.
     */
    @Override
    public void afterCompletion(@Nullable Object state) {
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(this.continuation), CompletionStateKt.recoverResult(state, this.continuation));
    }

    /**
     * Resumes the caller directly on the current thread without dispatching.
     */
    @Override
    public void afterResume(@Nullable Object state) {
        Continuation<T> continuation = this.continuation;
        continuation.resumeWith(CompletionStateKt.recoverResult(state, continuation));
    }

    @Override
    @Nullable
    public final CoroutineStackFrame getCallerFrame() {
        Continuation<T> continuation = this.continuation;
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    @Override
    @Nullable
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}

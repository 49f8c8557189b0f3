/*
 * Wraps a continuation under a chosen coroutine context: getContext reports the context passed in,
 * while each resume is forwarded unchanged to the wrapped continuation. As a debug stack frame it
 * adds no element of its own and links to the delegate as its caller.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContinuationWrapper<T> implements Continuation<T>, CoroutineStackFrame {

    /**
     * 需要结果的Continuation
     */
    @NonNull
    public final Continuation<T> delegate;

    /**
     * 协程上下文
     */
    @NonNull
    public final CoroutineContext context;

    public ContinuationWrapper(@NonNull Continuation<? super T> continuation,
                               @NonNull CoroutineContext context) {
        // Unchecked cast: a continuation accepting any supertype of T can also accept a T.
        this.delegate = (Continuation<T>) continuation;
        this.context = context;
    }

    @Nullable
    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        // The debug frame chain continues into the delegate only when it is itself a frame;
        // otherwise it ends here.
        return (delegate instanceof CoroutineStackFrame) ? (CoroutineStackFrame) delegate : null;
    }

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Nullable
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(@NonNull Object result) {
        delegate.resumeWith(result);
    }
}

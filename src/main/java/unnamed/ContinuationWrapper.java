package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Keeps the delegate's continuation chain but reports the given context instead of the delegate's
 * own.
 */
public final class ContinuationWrapper<T> implements Continuation<T>, StackFrameProvider {

    /**
     * 需要结果的Continuation
     */
    @NonNull2
    public final Continuation<T> delegate;

    /**
     * 协程上下文
     */
    @NonNull2
    public final CoroutineContext context;

    public ContinuationWrapper(@NonNull2 Continuation<? super T> continuation,
                               @NonNull2 CoroutineContext context) {
        // This unchecked cast is allowed because the wrapper only passes results on to the
        // delegate.
        this.delegate = (Continuation<T>) continuation;
        this.context = context;
    }

    @Nullable2
    @Override
    public StackFrameProvider getCallerFrame() {
        Continuation<T> delegate = this.delegate;
        // The caller frame is exposed only when the delegate provides one, so stack walking can
        // stop here.
        return (delegate instanceof StackFrameProvider) ? (StackFrameProvider) delegate : null;
    }

    @NonNull2
    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Nullable2
    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void resumeWith(@NonNull2 Object result) {
        delegate.resumeWith(result);
    }
}

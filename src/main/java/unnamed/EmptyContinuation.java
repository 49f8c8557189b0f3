/*
 * Provides one shared continuation with the empty coroutine context whose resumeWith ignores every
 * result, so a value or failure passed to it is dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * 空的Continuation，什么也不干
 */
public final class EmptyContinuation implements Continuation<Object> {

    /**
     * 实例
     */
    @NonNull
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    /**
     * 空上下文
     */
    @NonNull
    public static final CoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

    @NonNull
    @Override
    public CoroutineContext getContext() {
        return EMPTY_CONTEXT;
    }

    @Override
    public void resumeWith(@NonNull Object result) {
    }
}

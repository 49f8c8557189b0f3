/*
 * Coroutine context key that wraps a ThreadLocal and compares by value: two keys are equal and
 * hash alike exactly when their wrapped ThreadLocals are equal. A key built again from the same
 * ThreadLocal therefore looks up the same context element.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Key of the coroutine context element bound to the given {@link ThreadLocal}.
 */
@SerializableMarker
public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key<CoroutineKey<?>> {
    @NonNull
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(@NonNull ThreadLocal<?> threadLocal){
        super();
        this.threadLocal = threadLocal;
    }

    public final ThreadLocal<?> getThreadLocal() {
        return threadLocal;
    }

    @NonNull
    public final ThreadLocalKey withThreadLocal(@NonNull ThreadLocal<?> threadLocal) {
        return new ThreadLocalKey(threadLocal);
    }

    /**
     * When bit 1 of mask is set, the key's own threadLocal replaces the argument, so copy(k,
     * other, 1, null) returns a key equal to k; the last argument is ignored.
     */
    public static ThreadLocalKey copy(ThreadLocalKey key, ThreadLocal threadLocal, int mask, Object unused){
        if ((mask & 1) != 0) {
            threadLocal = key.threadLocal;
        }

        return key.withThreadLocal(threadLocal);
    }

    @Override
    @NonNull
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }

    @Override
    public int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Same instance is equal at once; otherwise only another ThreadLocalKey with an equal
        // ThreadLocal matches.
        if (this != other) {
            if (other instanceof ThreadLocalKey) {
                ThreadLocalKey otherKey = (ThreadLocalKey)other;
                if (Intrinsics.areEqual(this.threadLocal, otherKey.threadLocal)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}

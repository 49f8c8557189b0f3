/*
 * Static helpers for using a ThreadLocal inside coroutines. asContextElement wraps a value and a
 * thread local in a ThreadLocalElement. The check and presence methods look up a ThreadLocalKey
 * built from the thread local in the continuation's context. The $default method fills in an
 * omitted value, and the Inline variants throw if called directly.
 */
package unnamed;

import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.InlineMarker;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadLocalElement;
@SourceDebugExtension("SMAP\nThreadContextElement.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ThreadContextElement.kt\nkotlinx/coroutines/ThreadContextElementKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,284:1\n262#1:285\n1#2:286\n*S KotlinDebug\n*F\n+ 1 ThreadContextElement.kt\nkotlinx/coroutines/ThreadContextElementKt\n*L\n283#1:285\n*E\n")
public final class ThreadLocalContextKt {
    public static ThreadContextElement asContextElement$default(ThreadLocal threadLocal, Object value, int mask, Object marker) {
        // Bit 1 of mask marks the value as omitted, so the thread local's current value on the
        // calling thread is used instead; marker is not read.
        if ((mask & 1) != 0) {
            value = threadLocal.get();
        }
        return asContextElement(threadLocal, value);
    }

    @NonNull
    public static final <T> ThreadContextElement<T> asContextElement(@NonNull ThreadLocal<T> threadLocal, T value) {
        // The constructor takes the value first and the thread local second.
        return new ThreadLocalElement<>(value, threadLocal);
    }

    @Nullable
    public static final Object checkThreadLocalPresent(@NonNull ThreadLocal<?> threadLocal, @NonNull Continuation<? super Unit> continuation) {
        // An absent key throws IllegalStateException naming the thread local and the context; when
        // the key is present the method returns Unit.
        if (continuation.getContext().get(new ThreadLocalKey(threadLocal)) == null) {
            throw new IllegalStateException(("ThreadLocal " + threadLocal + " is missing from context " + continuation.getContext()).toString());
        }
        return Unit.INSTANCE;
    }

    // Inline-only variant; the compiler inlines the body at call sites
    public static final Object checkThreadLocalPresentInline(ThreadLocal<?> threadLocal, Continuation<? super Unit> continuation) {
        // The body ends in throw null, so a direct call raises NullPointerException.
        InlineMarker.mark(3);
        throw null;
    }

    @Nullable
    public static final Object isThreadLocalPresent(@NonNull ThreadLocal<?> threadLocal, @NonNull Continuation<? super Boolean> continuation) {
        // Unlike checkThreadLocalPresent, absence returns a boxed false rather than throwing.
        return Boxing.boxBoolean(continuation.getContext().get(new ThreadLocalKey(threadLocal)) != null);
    }

    // Inline-only variant; the compiler inlines the body at call sites
    public static final Object isThreadLocalPresentInline(ThreadLocal<?> threadLocal, Continuation<? super Boolean> continuation) {
        InlineMarker.mark(3);
        throw null;
    }
}

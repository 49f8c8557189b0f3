/*
 * Helpers that create a supervisor-style CompletableJob backed by QuietExceptionHandler, and that
 * run a block in a scope whose coroutine uses the caller's context.
 */
package unnamed;

import kotlin.DeprecationLevel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmName;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

public final class SupervisorJobKt {
    @org.jetbrains.annotations.NotNull
    public static final kotlinx.coroutines.CompletableJob createSupervisorJob(@org.jetbrains.annotations.Nullable kotlinx.coroutines.Job parent) {
        return new QuietExceptionHandler(parent);
    }

    public static kotlinx.coroutines.CompletableJob createSupervisorJobDefault(kotlinx.coroutines.Job parent, int mask, Object marker) {
        // Bit 0 of mask means the caller omitted parent, so parent is replaced by null; marker is
        // ignored.
        if ((mask & 1) != 0) {
            parent = null;
        }

        return createSupervisorJob(parent);
    }

    /**
     * Hidden from callers but kept under the JVM name SupervisorJob with a plain Job return type,
     * so binaries linked against that older signature still resolve it.
     */
    @kotlin.Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    @JvmName(
            name = "SupervisorJob"
    )
    public static final kotlinx.coroutines.Job createSupervisorJobLegacy(kotlinx.coroutines.Job parent) {
        return createSupervisorJob(parent);
    }

    public static kotlinx.coroutines.Job createSupervisorJobLegacyDefault(kotlinx.coroutines.Job parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }

        return createSupervisorJobLegacy(parent);
    }

    @org.jetbrains.annotations.Nullable
    public static final <R> Object supervisorScope(@org.jetbrains.annotations.NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super R>, ? extends Object> block, @org.jetbrains.annotations.NotNull Continuation<? super R> completion) {
        Object result;
        NonCancellableCoroutine coroutine = new NonCancellableCoroutine<>(completion.getContext(), completion);
        // The block starts at once on the current thread; if it finishes without suspending, its
        // result is returned directly.
        result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        // On suspension, the debug probes are notified and the COROUTINE_SUSPENDED marker is
        // returned, and completion is resumed later.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }

        return result;
    }
}

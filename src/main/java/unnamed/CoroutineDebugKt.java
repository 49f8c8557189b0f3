/*
 * Exposes the coroutine debug probes as plain static methods, each passing its continuation
 * straight to the matching DebugProbesImpl hook. probeCoroutineCreated returns the continuation
 * the probe hands back, not its argument.
 */
package unnamed;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

public final class CoroutineDebugKt {
    @NonNull
    public static final <T> Continuation<T> probeCoroutineCreated(@NonNull Continuation<? super T> completion) {
        return DebugProbesImpl.INSTANCE.probeCoroutineCreated$kotlinx_coroutines_core(completion);
    }

    public static final void probeCoroutineResumed(@NonNull Continuation<?> frame) {
        DebugProbesImpl.INSTANCE.probeCoroutineResumed$kotlinx_coroutines_core(frame);
    }

    public static final void probeCoroutineSuspended(@NonNull Continuation<?> frame) {
        DebugProbesImpl.INSTANCE.probeCoroutineSuspended$kotlinx_coroutines_core(frame);
    }
}

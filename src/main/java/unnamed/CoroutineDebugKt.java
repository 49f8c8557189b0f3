package unnamed;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;

/**
 * Forwards coroutine creation, resume and suspend events to the debug probes implementation.
 */
public final class CoroutineDebugKt {
    @NonNull
    public static final <T> Continuation<T> probeCoroutineCreated(@NonNull Continuation<? super T> completion) {
        return DebugProbesImpl.a.H(completion);
    }

    public static final void probeCoroutineResumed(@NonNull Continuation<?> frame) {
        DebugProbesImpl.a.I(frame);
    }

    public static final void probeCoroutineSuspended(@NonNull Continuation<?> frame) {
        DebugProbesImpl.a.J(frame);
    }
}

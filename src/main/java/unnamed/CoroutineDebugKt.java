package unnamed;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;

/**
 * Forwards coroutine creation, resume and suspend events to the debug probes implementation.
 */
public final class CoroutineDebugKt {
    @NonNull2
    public static final <T> Continuation<T> probeCoroutineCreated(@NonNull2 Continuation<? super T> completion) {
        return DebugProbesImpl.a.H(completion);
    }

    public static final void probeCoroutineResumed(@NonNull2 Continuation<?> frame) {
        DebugProbesImpl.a.I(frame);
    }

    public static final void probeCoroutineSuspended(@NonNull2 Continuation<?> frame) {
        DebugProbesImpl.a.J(frame);
    }
}

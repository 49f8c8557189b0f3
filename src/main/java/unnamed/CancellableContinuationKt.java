/*
 * Bridges suspending callers to cancellable continuations. Each suspend helper wraps the caller's
 * intercepted completion in a CancellableContinuationImpl and passes it to block, which arranges a
 * later resume. It then reads getResult(), which gives either an immediate value or the
 * COROUTINE_SUSPENDED marker. The cleanup variants get their continuation from
 * getOrCreateCancellableContinuation, so they can reuse an instance cached by a
 * DispatchedContinuation, and they release that claim if block throws. installCompletionHandle and
 * disposeOnCancellation attach cancellation handlers and accept only the concrete implementation
 * type.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.InternalCoroutinesApi;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

@SourceDebugExtension("SMAP\nCancellableContinuation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CancellableContinuation.kt\nkotlinx/coroutines/CancellableContinuationKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,390:1\n1#2:391\n*E\n")
public final class CancellableContinuationKt {

    /**
     * Wraps handle in DisposeOnCancel and registers it through installCompletionHandle, so the
     * same type check applies: any continuation that is not a CancellableContinuationImpl throws
     * UnsupportedOperationException.
     */
    @InternalCoroutinesApi
    public static final void disposeOnCancellation(@NonNull Continuation<?> continuation, @NonNull DisposableHandle handle) {
        CancellableContinuationKt.installCompletionHandle(continuation, new DisposeOnCancel(handle));
    }

    /**
     * Used by the cleanup variants with an already intercepted delegate; whatever instance it
     * returns is the one their block receives.
     */
    @NonNull
    public static final <T> kotlinx.coroutines.CancellableContinuationImpl<T> getOrCreateCancellableContinuation(@NonNull Continuation<? super T> delegate) {
        // A non-reusable delegate always gets a fresh instance built with 1; a reusable one first
        // offers its own instance, kept only if non-null and resetStateReusable() holds, else a fresh one is built
        // with 2.
        if (!(delegate instanceof DispatchedContinuation)) {
            return new kotlinx.coroutines.CancellableContinuationImpl<>(delegate, 1);
        }
        kotlinx.coroutines.CancellableContinuationImpl cancellableContinuationImpl = ((DispatchedContinuation) delegate).takeReusableContinuation();
        if (cancellableContinuationImpl != null) {
            if (!cancellableContinuationImpl.resetStateReusable()) {
                cancellableContinuationImpl = null;
            }
            if (cancellableContinuationImpl != null) {
                return cancellableContinuationImpl;
            }
        }
        return new kotlinx.coroutines.CancellableContinuationImpl<>(delegate, 2);
    }

    /**
     * On the accepted type, the handler is registered through the internal
     * invokeOnCancellationInternal entry point.
     */
    public static final <T> void installCompletionHandle(@NonNull Continuation<? super T> continuation, @NonNull kotlinx.coroutines.CancelHandler handle) {
        // Only the concrete kotlinx.coroutines.CancellableContinuationImpl type is accepted; any other Continuation
        // throws UnsupportedOperationException.
        if (!(continuation instanceof kotlinx.coroutines.CancellableContinuationImpl)) {
            throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
        }
        ((kotlinx.coroutines.CancellableContinuationImpl) continuation).invokeOnCancellationInternal$kotlinx_coroutines_core(handle);
    }

    /**
     * block gets the continuation itself. If block resumes it before getResult() runs, that value
     * is returned directly and the caller never suspends.
     */
    @Nullable
    public static final <T> Object suspendCancellableCoroutine(@NonNull Function1<? super Continuation<? super T>, Unit> block, @NonNull Continuation<? super T> completion) {
        Object object;
        // initCancellability() runs on the fresh continuation before block ever sees it.
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        cancellable.initCancellability();
        ((Function1) block).invoke(cancellable);
        // If getResult() yields COROUTINE_SUSPENDED, the probe is notified and that marker is returned so
        // the caller suspends; any other value is the immediate result.
        if ((object = cancellable.getResult()) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return object;
    }

    /**
     * Does the same work as suspendCancellableCoroutine; the two InlineMarker.mark calls do no
     * work of their own at run time.
     */
    public static final <T> Object suspendCancellableCoroutineInline(Function1<? super Continuation<? super T>, Unit> block, Continuation<? super T> completion) {
        Object object;
        InlineMarker.mark(0);
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl<>(IntrinsicsKt.intercepted(completion), 1);
        cancellable.initCancellability();
        ((Function1) block).invoke(cancellable);
        if ((object = cancellable.getResult()) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        InlineMarker.mark(1);
        return object;
    }

    /**
     * block is typed to receive the implementation class, so it can call its internal members
     * directly.
     */
    @Nullable
    public static final <T> Object suspendCancellableCoroutineWithCleanup(@NonNull Function1<? super kotlinx.coroutines.CancellableContinuationImpl<? super T>, Unit> block, @NonNull Continuation<? super T> completion) {
        Object object;
        // Unlike the plain variant, this may reuse the delegate's continuation and does not call
        // initCancellability().
        kotlinx.coroutines.CancellableContinuationImpl cancellable = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
        try {
            ((Function1) block).invoke(cancellable);
        }
        catch (Throwable e2) {
            // If block throws, releaseClaimedReusableContinuation runs on the continuation before the same exception is rethrown.
            cancellable.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
            throw e2;
        }
        // The result is handled as in the plain variant: the marker means suspend and the probe is
        // told, and any other value is returned as the result.
        if ((object = cancellable.getResult()) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        return object;
    }

    /**
     * Inline twin of suspendCancellableCoroutineWithCleanup with the same reuse, release-on-throw
     * and result handling.
     */
    public static final <T> Object suspendCancellableCoroutineWithCleanupInline(Function1<? super kotlinx.coroutines.CancellableContinuationImpl<? super T>, Unit> block, Continuation<? super T> completion) {
        Object object;
        InlineMarker.mark(0);
        kotlinx.coroutines.CancellableContinuationImpl cancellable = CancellableContinuationKt.getOrCreateCancellableContinuation(IntrinsicsKt.intercepted(completion));
        try {
            ((Function1) block).invoke(cancellable);
        }
        catch (Throwable e2) {
            cancellable.releaseClaimedReusableContinuation$kotlinx_coroutines_core();
            throw e2;
        }
        if ((object = cancellable.getResult()) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(completion);
        }
        InlineMarker.mark(1);
        return object;
    }
}

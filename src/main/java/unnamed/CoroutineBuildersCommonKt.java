/*
 * Coroutine builders and context switching. async and launch merge a provider's context with an
 * extra context, choose a lazy or an eager coroutine object from the start mode, and start it with
 * the block, using the coroutine as both the block's receiver and its completion. The $default
 * variants fill omitted arguments from a bit mask, then delegate to CoroutineBuildersKt.
 * withContext and withContextUndispatched both go through withContextInternal, which merges the
 * caller's continuation context with the added context and picks how to run the block by how much
 * of the context changed.
 */
package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;
import kotlin.jvm.internal.InlineMarker;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlinx.coroutines.intrinsics.UndispatchedKt;
import kotlinx.coroutines.JobKt;

@SourceDebugExtension("SMAP\nBuilders.common.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Builders.common.kt\nkotlinx/coroutines/BuildersKt__Builders_commonKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,269:1\n91#2,5:270\n*S KotlinDebug\n*F\n+ 1 Builders.common.kt\nkotlinx/coroutines/BuildersKt__Builders_commonKt\n*L\n162#1:270,5\n*E\n")
public final class CoroutineBuildersCommonKt {
    public static final int MODE_ATOMIC = 1;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_UNDISPATCHED = 2;

    @NonNull
    public static final <T> Deferred<T> async(@NonNull CoroutineContextProvider coroutineContextProvider, @NonNull CoroutineContext context, @NonNull CoroutineStart coroutineStart, @NonNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block) {
        DeferredCoroutine coroutine;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineContextProvider, context);
        if (coroutineStart.isLazy()) {
            coroutine = new LazyDeferredCoroutine(newContext, block);
        } else {
            coroutine = new DeferredCoroutine(newContext, true);
        }
        coroutine.start(coroutineStart, coroutine, block);
        return coroutine;
    }

    public static Deferred async$default(CoroutineContextProvider coroutineContextProvider, CoroutineContext context, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        // Bit 1 of i sets context to EmptyCoroutineContext and bit 2 sets coroutineStart to
        // CoroutineStart.DEFAULT. For example, i = 3 defaults both, while i = 2 keeps the given
        // context and only resets the start mode.
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersKt.async(coroutineContextProvider, context, coroutineStart, block);
    }

    @NonNull
    public static final Job launch(@NonNull CoroutineContextProvider coroutineContextProvider, @NonNull CoroutineContext context, @NonNull CoroutineStart coroutineStart, @NonNull Function2<? super CoroutineContextProvider, ? super Continuation<? super Unit>, ? extends Object> block) {
        AbstractCoroutine coroutine;
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(coroutineContextProvider, context);
        if (coroutineStart.isLazy()) {
            coroutine = new LazyStandaloneCoroutine(newContext, block);
        } else {
            coroutine = new StandaloneCoroutine(newContext, true);
        }
        coroutine.start(coroutineStart, coroutine, block);
        return coroutine;
    }

    public static Job launch$default(CoroutineContextProvider coroutineContextProvider, CoroutineContext context, CoroutineStart coroutineStart, Function2 block, int i, Object obj) {
        // Uses the same mask as async$default: bit 1 defaults the context, bit 2 defaults the
        // start mode, and the call then goes to CoroutineBuildersKt.launch.
        if ((i & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((i & 2) != 0) {
            coroutineStart = CoroutineStart.DEFAULT;
        }
        return CoroutineBuildersKt.launch(coroutineContextProvider, context, coroutineStart, block);
    }

    @Nullable
    public static final <T> Object withContext(@NonNull CoroutineDispatcher coroutineDispatcher, @NonNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
        return withContextInternal(coroutineDispatcher, block, continuation);
    }

    public static final <T> Object withContextUndispatched(CoroutineDispatcher coroutineDispatcher, Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block, Continuation<? super T> continuation) {
        // Passes the same arguments to withContextInternal and returns its result unchanged: the
        // block's value or the suspension marker.
        InlineMarker.mark(0);
        Object result = withContextInternal(coroutineDispatcher, block, continuation);
        InlineMarker.mark(1);
        return result;
    }

    @Nullable
    public static final <T> Object withContextInternal(@NonNull CoroutineContext addedContext, @NonNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
        Object result;
        CoroutineContext context = continuation.getContext();
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(context, addedContext);
        // Fails fast if the job in the merged context is already cancelled, before any coroutine
        // object is built.
        JobKt.ensureActive(newContext);
        // This is an identity comparison. When the added context changes nothing, the block runs
        // in a ScopeCoroutine on the current thread with no dispatch.
        if (newContext == context) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine(newContext, continuation);
            result = UndispatchedKt.startUndispatchedOrReturn(scopeCoroutine, scopeCoroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // The same interceptor means no thread switch, so the block starts undispatched. Other
            // elements differ, though, so thread context elements are installed for the call and
            // restored in finally, even if the block throws.
            if (Intrinsics.areEqual(newContext.get(key), context.get(key))) {
                UndispatchedCoroutine undispatchedCoroutine = new UndispatchedCoroutine(newContext, continuation);
                CoroutineContext undispatchedContext = undispatchedCoroutine.getContext();
                Object oldValue = ThreadContextKt.updateThreadContext(undispatchedContext, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(undispatchedCoroutine, undispatchedCoroutine, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(undispatchedContext, oldValue);
                }
            } else {
                // A different interceptor starts the block through the dispatcher. getResult then
                // gives either a completed value or the suspension marker that is checked below.
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine(newContext, continuation);
                CoroutineCancel.startCoroutineCancellable$default(block, dispatchedCoroutine, dispatchedCoroutine, null, 4, null);
                result = dispatchedCoroutine.getResult();
            }
        }
        // Only a suspended result is reported to the debug probes; completed values skip this.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }
}

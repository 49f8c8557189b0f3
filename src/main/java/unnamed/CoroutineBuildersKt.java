/*
 * Makes coroutine builders callable as plain static methods from Java. runBlocking goes to kotlinx
 * BuildersKt, while withContext, launch and async go to CoroutineBuildersCommonKt. The $default
 * variants follow the form Kotlin uses for calls that omit arguments: an int mask marks which
 * arguments take their defaults.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

/**
 * Static forwarders into RunBlockingKt and CoroutineBuildersCommonKt, with no logic of their own.
 */
public final class CoroutineBuildersKt {
    /**
     * Blocks the calling thread until block finishes and returns its result; an interrupt while
     * waiting surfaces as InterruptedException.
     */
    public static final <T> T runBlocking(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static Object runBlocking$default(kotlin.coroutines.CoroutineContext context0, Function2 block0, int n, Object object0) throws InterruptedException {
        // Bit 0 of n marks the context as omitted: n = 1 replaces context0 with
        // EmptyCoroutineContext, while n = 0 keeps it.
        return BuildersKt.runBlocking((n & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context0, block0);
    }

    /**
     * A suspending call compiled for Java: the Object result is either the block's value or the
     * suspension marker, and in the latter case continuation receives the value later.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull CoroutineDispatcher context, @NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> coroutineFunction, @NotNull Continuation<? super T> continuation) {
        return CoroutineBuildersCommonKt.withContext(context, coroutineFunction, continuation);
    }

    /**
     * Unlike the dispatcher overload, this one forwards to withContextInternal.
     */
    @Nullable
    public static final <T> Object withContext(@NotNull kotlin.coroutines.CoroutineContext context, @NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> uCont) {
        return CoroutineBuildersCommonKt.withContextInternal(context, block, uCont);
    }

    /**
     * The returned Job tracks the launched block; start decides whether the block runs at once or
     * waits to be started.
     */
    @NotNull
    public static final kotlinx.coroutines.Job launch(@NotNull CoroutineContextProvider context, @NotNull kotlin.coroutines.CoroutineContext coroutineContext, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super Unit>, ? extends Object> block) {
        return CoroutineBuildersCommonKt.launch(context, coroutineContext, start, block);
    }

    /**
     * The mask n and the trailing object0 pass through unchanged, so the callee decides which
     * arguments take defaults.
     */
    public static kotlinx.coroutines.Job launch$default(CoroutineContextProvider context0, kotlin.coroutines.CoroutineContext d0, CoroutineStart coroutineStart0, Function2 function20, int n, Object object0) {
        return CoroutineBuildersCommonKt.launch$default(context0, d0, coroutineStart0, function20, n, object0);
    }

    /**
     * Differs from launch in returning a Deferred that completes with the block's value.
     */
    @NotNull
    public static final <T> kotlinx.coroutines.Deferred<T> async(@NotNull CoroutineContextProvider context, @NotNull kotlin.coroutines.CoroutineContext coroutineContext, @NotNull CoroutineStart start, @NotNull Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> block) {
        return CoroutineBuildersCommonKt.async(context, coroutineContext, start, block);
    }

    public static kotlinx.coroutines.Deferred async$default(CoroutineContextProvider context0, kotlin.coroutines.CoroutineContext d0, CoroutineStart coroutineStart0, Function2 function20, int n, Object object0) {
        return CoroutineBuildersCommonKt.async$default(context0, d0, coroutineStart0, function20, n, object0);
    }
}

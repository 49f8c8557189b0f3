/*
 * Converts between kotlin.Result values and the objects stored as coroutine completion state. A
 * success is carried as the bare value, and a failure as a HandledException wrapping its
 * Throwable. a, b and c perform these conversions, and d passes a null handler when asked to.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

@SourceDebugExtension("SMAP\nCompletionState.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n+ 2 StackTraceRecovery.kt\nkotlinx/coroutines/internal/StackTraceRecoveryKt\n*L\n1#1,63:1\n57#2,2:64\n57#2,2:66\n*S KotlinDebug\n*F\n+ 1 CompletionState.kt\nkotlinx/coroutines/CompletionStateKt\n*L\n17#1:64,2\n23#1:66,2\n*E\n")
public final class CompletionStateKt {
    @org.jetbrains.annotations.NotNull
    public static final <T> Object a(@org.jetbrains.annotations.Nullable Object exception, @org.jetbrains.annotations.NotNull Continuation<? super T> internalCoroutine) {
        // A HandledException becomes a failed Result built from its exception; any other value is
        // returned unchanged as the success value.
        if (exception instanceof HandledException) {
            Result.Companion companion = Result.Companion;
            Throwable result = ((HandledException) exception).exception;
            return ResultKt.createFailure(result);
        } else {
            Result.Companion companion2 = Result.Companion;
            return exception;
        }
    }

    @org.jetbrains.annotations.Nullable
    public static final <T> Object b(@org.jetbrains.annotations.NotNull Object result, @org.jetbrains.annotations.NotNull Continuation<?> recoveredCause) {
        // Only a Result.Failure yields a non-null exception, and that exception is wrapped in a
        // HandledException; every other value passes through as is.
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        return exception == null ? result : new HandledException(exception, false, 2, null);
    }

    @org.jetbrains.annotations.Nullable
    public static final <T> Object c(@org.jetbrains.annotations.NotNull Object result, @org.jetbrains.annotations.Nullable Function1<? super Throwable, Unit> handler) {
        Throwable exception = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        // A failure is wrapped in a HandledException even when a handler is given. A success is
        // paired with the handler in a ResultWithHandler only when handler is non-null.
        return exception == null ? (handler == null ? result : new ResultWithHandler(result, handler)) : new HandledException(exception, false, 2, null);
    }

    public static Object d(Object result, Function1 handler, int mask, Object marker) {
        // When bit 0 of mask is set, the handler counts as omitted and null is passed on.
        return c(result, (mask & 1) != 0 ? null : handler);
    }
}

/*
 * Extends the Kotlin coroutine intrinsics with three members: an empty probe, access to the
 * suspension marker, and a stub that throws when called. The marker returned by coroutineSuspended
 * is the value a suspending function returns to say it will resume later through its continuation
 * rather than returning now.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.NotImplementedError;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.internal.InlineOnly;
import androidx.annotation.NonNull;

public class CoroutineIntrinsics extends IntrinsicsKt__IntrinsicsJvmKt {
    @SinceKotlin(version = "1.3")
    public static void probeCoroutine() {
    }

    @NonNull
    public static Object coroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @InlineOnly
    @SinceKotlin(version = "1.3")
    public static final <T> Object suspendCoroutineUninterceptedOrReturn(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation) {
        // Calling this body directly from Java always throws NotImplementedError; it has no
        // runtime implementation of its own.
        throw new NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }
}

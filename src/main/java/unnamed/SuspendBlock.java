/*
 * Holds one function that takes a DeepRecursiveScope, a value and a Continuation and returns an
 * Object. The constructor rejects null, and getBlock returns that same reference.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.DeepRecursiveScope;
@kotlin.WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
@SinceKotlin(version = "1.7")
public final class SuspendBlock<T, R> {
    @NonNull
    public final TriFunction<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> block;

    public SuspendBlock(@NonNull TriFunction<? super DeepRecursiveScope<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The cast through raw TriFunction gives the field exact type arguments; it is unchecked,
        // so nothing checks them at runtime.
        this.block = (TriFunction<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object>) (TriFunction) block;
    }

    @NonNull
    public final TriFunction<DeepRecursiveScope<T, R>, T, Continuation<? super R>, Object> getBlock() {
        return this.block;
    }
}

package unnamed;

import kotlin.SinceKotlin;
/**
 * Holds a three-argument block taking a receiver, a value and a continuation.
 */
@RequiresOptInMarker(markerClass = kotlin.b.class)
@SinceKotlin(version = "1.7")
public final class SuspendBlock<T, R> {
    @NonNull2
    public final TriFunction<BlockReceiver<T, R>, T, Continuation<? super R>, Object> block;

    public SuspendBlock(@NonNull2 TriFunction<? super BlockReceiver<T, R>, ? super T, ? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.p(block, "block");
        // The double cast narrows the wildcard type to the field type; it is unchecked at runtime.
        this.block = (TriFunction<BlockReceiver<T, R>, T, Continuation<? super R>, Object>) (TriFunction) block;
    }

    @NonNull2
    public final TriFunction<BlockReceiver<T, R>, T, Continuation<? super R>, Object> getBlock() {
        return this.block;
    }
}

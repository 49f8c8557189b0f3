/*
 * Provides static identity conversions for the four java.util.concurrent atomic types,
 * AtomicBoolean, AtomicInteger, AtomicLong and AtomicReference. Each method checks its receiver
 * argument for null through Kotlin's Intrinsics and then returns that same object. No wrapper or
 * copy is made, so the result shares its value with the argument. The plain and View-suffixed
 * methods have identical bodies. The methods keep no state and can be called in any order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public class BaseConfig extends AtomicsBase {
    /**
     * Intrinsics.checkNotNullParameter throws when the receiver is null and names it "<this>" in
     * the message. Otherwise the argument itself is returned, so every write through the result
     * changes the argument.
     */
    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicBoolean asAtomicBoolean(@NotNull AtomicBoolean $this$asAtomicBoolean) {
        Intrinsics.checkNotNullParameter($this$asAtomicBoolean, "<this>");
        return $this$asAtomicBoolean;
    }

    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicInteger asAtomicInteger(@NotNull AtomicInteger $this$asAtomicInteger) {
        Intrinsics.checkNotNullParameter($this$asAtomicInteger, "<this>");
        return $this$asAtomicInteger;
    }

    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicLong asAtomicLong(@NotNull AtomicLong $this$asAtomicLong) {
        Intrinsics.checkNotNullParameter($this$asAtomicLong, "<this>");
        return $this$asAtomicLong;
    }

    /**
     * The type parameter passes straight through, so an AtomicReference<T> comes back as the same
     * AtomicReference<T> without any cast.
     */
    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final <T> AtomicReference<T> asAtomicReference(@NotNull AtomicReference<T> $this$asAtomicReference) {
        Intrinsics.checkNotNullParameter($this$asAtomicReference, "<this>");
        return $this$asAtomicReference;
    }

    /**
     * These View variants repeat the bodies of the first four methods. The returned object is the
     * argument itself, not a separate view with a value of its own.
     */
    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicBoolean asAtomicBooleanView(@NotNull AtomicBoolean $this$asAtomicBooleanView) {
        Intrinsics.checkNotNullParameter($this$asAtomicBooleanView, "<this>");
        return $this$asAtomicBooleanView;
    }

    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicInteger asAtomicIntegerView(@NotNull AtomicInteger $this$asAtomicIntegerView) {
        Intrinsics.checkNotNullParameter($this$asAtomicIntegerView, "<this>");
        return $this$asAtomicIntegerView;
    }

    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final AtomicLong asAtomicLongView(@NotNull AtomicLong $this$asAtomicLongView) {
        Intrinsics.checkNotNullParameter($this$asAtomicLongView, "<this>");
        return $this$asAtomicLongView;
    }

    @SinceKotlin(
            version = "2.1"
    )
    @InlineOnly
    @NotNull
    public static final <T> AtomicReference<T> asAtomicReferenceView(@NotNull AtomicReference<T> $this$asAtomicReferenceView) {
        Intrinsics.checkNotNullParameter($this$asAtomicReferenceView, "<this>");
        return $this$asAtomicReferenceView;
    }
}

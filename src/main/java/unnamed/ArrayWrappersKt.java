/*
 * Returns a primitive iterator over the given array, though the method names say list. Every
 * method first rejects a null array through Intrinsics, naming the parameter "array". Byte, long,
 * double and char arrays are wrapped by the local iterator classes. Short, int, float and boolean
 * arrays are handed to kotlin.jvm.internal.ArrayIteratorsKt. No method keeps state, so the calls
 * are independent and can come in any order.
 */
package unnamed;

import kotlin.collections.ByteIterator;
import kotlin.collections.DoubleIterator;
import kotlin.collections.CharIterator;
import kotlin.collections.BooleanIterator;
import kotlin.collections.FloatIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.IntIterator;
import kotlin.collections.ShortIterator;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/** Wrappers over primitive arrays. */
public final class ArrayWrappersKt {

    /** Wraps the given array. */
    @NotNull
    public static final ByteIterator asByteList(@NotNull byte[] bArr) {
        // The null check comes before the wrap, so a null argument fails here with the name
        // "array" and is never stored in an iterator.
        Intrinsics.checkNotNullParameter(bArr, "array");

        // ByteArrayIterator, not the Kotlin helper, serves byte arrays; the long, double and char
        // methods follow the same pattern.
        return new ByteArrayIterator(bArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final ShortIterator asShortList(@NotNull short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "array");

        // The Kotlin runtime helper builds the ShortIterator; the int, float and boolean methods
        // rely on it the same way.
        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(sArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final IntIterator asIntList(@NotNull int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "array");

        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(iArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final LongIterator asLongList(@NotNull long[] jArr) {
        Intrinsics.checkNotNullParameter(jArr, "array");

        return new LongArrayIterator(jArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final FloatIterator asFloatList(@NotNull float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "array");

        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(fArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final DoubleIterator asDoubleList(@NotNull double[] dArr) {
        Intrinsics.checkNotNullParameter(dArr, "array");

        return new DoubleArrayIterator(dArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final BooleanIterator asBooleanList(@NotNull boolean[] zArr) {
        Intrinsics.checkNotNullParameter(zArr, "array");

        return kotlin.jvm.internal.ArrayIteratorsKt.iterator(zArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final CharIterator asCharList(@NotNull char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "array");

        return new CharArrayIterator(cArr);
    }
}

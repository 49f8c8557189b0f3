package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/** Wrappers over primitive arrays. */
public final class ArrayWrappersKt {

    /** Wraps the given array. */
    @NotNull
    public static final ReadOnlyByteIterator asByteList(@NotNull byte[] bArr) {
        // Throws for a null array before any wrapper is built. Every method here does the same
        // check, with "array" as the parameter name.
        Intrinsics.checkNotNullParameter(bArr, "array");

        // Result types differ per element type; several are iterator types rather than list types.
        return new ByteArrayIterator(bArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final ShortList asShortList(@NotNull short[] sArr) {
        Intrinsics.checkNotNullParameter(sArr, "array");

        return new ShortArrayList(sArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final IntList asIntList(@NotNull int[] iArr) {
        Intrinsics.checkNotNullParameter(iArr, "array");

        return new IntArrayList2(iArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final LongList asLongList(@NotNull long[] jArr) {
        Intrinsics.checkNotNullParameter(jArr, "array");

        return new LongArrayIterator(jArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final FloatList asFloatList(@NotNull float[] fArr) {
        Intrinsics.checkNotNullParameter(fArr, "array");

        return new FloatArrayList(fArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final DoubleIterator asDoubleList(@NotNull double[] dArr) {
        Intrinsics.checkNotNullParameter(dArr, "array");

        return new DoubleArrayIterator(dArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final BooleanList asBooleanList(@NotNull boolean[] zArr) {
        Intrinsics.checkNotNullParameter(zArr, "array");

        return new BooleanArrayList(zArr);
    }

    /** Wraps the given array. */
    @NotNull
    public static final CharList asCharList(@NotNull char[] cArr) {
        Intrinsics.checkNotNullParameter(cArr, "array");

        return new CharArrayIterator(cArr);
    }
}

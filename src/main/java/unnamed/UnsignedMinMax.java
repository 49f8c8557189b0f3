/*
 * Static helpers that choose between byte, short, int or long values by comparing them as unsigned
 * numbers. The two-argument functions do the comparing, and each three-argument variant nests two
 * pairwise calls. Each vararg variant starts from its first argument and folds every array element
 * into a running result with the matching pairwise function. Byte and short values are widened
 * with a mask, while int and long values use the JDK unsigned comparisons.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
public class UnsignedMinMax {
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final short minUnsignedShort(short a, short b) {
        // Masking with 65535 compares the shorts as 16-bit unsigned values, so (short)-1 ranks as
        // 65535, above (short)1; on a tie, a is returned.
        return Intrinsics.compare(a & 65535, b & 65535) >= 0 ? a : b;
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final int minUnsignedInts(int a, @NonNull int... other) {
        // A null array fails this check before the loop, and an empty array leaves a as the
        // result.
        Intrinsics.checkNotNullParameter(other, "other");
        int min = a;
        int size = UIntArrayCollection.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            int element = UIntArrayCollection.getElement(other, index);
            // With a=5 and other={7, 3}, the loop compares 5 with 7, then compares that result
            // with 3.
            min = minUnsignedInt(min, element);
        }
        return min;
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final long minUnsignedLongs(long a, @NonNull long... other) {
        // Same fold as the int version, over a long array read through the ULongArray accessors.
        Intrinsics.checkNotNullParameter(other, "other");
        long min = a;
        int size = ULongArray.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            long element = ULongArray.getElement(other, index);
            min = minUnsignedLong(min, element);
        }
        return min;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final short minUnsignedShortOf3(short a, short b, short c) {
        // b is compared with c first, and that result is then compared with a, so three equal
        // values return a.
        return minUnsignedShort(a, minUnsignedShort(b, c));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final int minUnsignedIntOf3(int a, int b, int c) {
        // Same nesting for ints: b against c first, then a against that result.
        return minUnsignedInt(a, minUnsignedInt(b, c));
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final byte minUnsignedBytes(byte a, @NonNull byte... other) {
        // Byte fold: an empty other array returns a, and a null one fails the parameter check.
        Intrinsics.checkNotNullParameter(other, "other");
        byte min = a;
        int size = UnsignedByteList.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            byte element = UnsignedByteList.getAt(other, index);
            min = minUnsignedByte(min, element);
        }
        return min;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final byte minUnsignedByteOf3(byte a, byte b, byte c) {
        // Bytes are compared as 0 to 255 inside minUnsignedByte at each of the two steps.
        return minUnsignedByte(a, minUnsignedByte(b, c));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long minUnsignedLongOf3(long a, long b, long c) {
        // Nested pairwise long comparison, evaluated from the innermost call outward.
        return minUnsignedLong(a, minUnsignedLong(b, c));
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final short minUnsignedShorts(short a, @NonNull short... other) {
        // The element count comes from UnsignedShortArray.storageSize, and each element is folded
        // in turn.
        Intrinsics.checkNotNullParameter(other, "other");
        short min = a;
        int size = UnsignedShortArray.storageSize(other);
        for (int index = 0; index < size; ++index) {
            short element = UnsignedShortArray.getElementAt(other, index);
            min = minUnsignedShort(min, element);
        }
        return min;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final short maxUnsignedShort(short a, short b) {
        // Masks both shorts to 0 to 65535 before comparing, and returns a when the two are equal.
        return Intrinsics.compare(a & 65535, b & 65535) <= 0 ? a : b;
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final int maxUnsignedInts(int a, @NonNull int... other) {
        // Int fold using maxUnsignedInt at each step; a null array fails before the loop.
        Intrinsics.checkNotNullParameter(other, "other");
        int max = a;
        int size = UIntArrayCollection.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            int element = UIntArrayCollection.getElement(other, index);
            max = maxUnsignedInt(max, element);
        }
        return max;
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final long maxUnsignedLongs(long a, @NonNull long... other) {
        // Long fold using maxUnsignedLong, starting from a.
        Intrinsics.checkNotNullParameter(other, "other");
        long max = a;
        int size = ULongArray.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            long element = ULongArray.getElement(other, index);
            max = maxUnsignedLong(max, element);
        }
        return max;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final short maxUnsignedShortOf3(short a, short b, short c) {
        // Compares b with c first, then a with that result.
        return maxUnsignedShort(a, maxUnsignedShort(b, c));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final int maxUnsignedIntOf3(int a, int b, int c) {
        // Same nesting for ints through maxUnsignedInt.
        return maxUnsignedInt(a, maxUnsignedInt(b, c));
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final byte maxUnsignedBytes(byte a, @NonNull byte... other) {
        // Byte fold using maxUnsignedByte; an empty array returns a unchanged.
        Intrinsics.checkNotNullParameter(other, "other");
        byte max = a;
        int size = UnsignedByteList.sizeOf(other);
        for (int index = 0; index < size; ++index) {
            byte element = UnsignedByteList.getAt(other, index);
            max = maxUnsignedByte(max, element);
        }
        return max;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final byte maxUnsignedByteOf3(byte a, byte b, byte c) {
        // Nested pairwise byte comparison on masked 0 to 255 values.
        return maxUnsignedByte(a, maxUnsignedByte(b, c));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long maxUnsignedLongOf3(long a, long b, long c) {
        // Nested pairwise long comparison through maxUnsignedLong.
        return maxUnsignedLong(a, maxUnsignedLong(b, c));
    }

    @kotlin.ExperimentalUnsignedTypes
    @SinceKotlin(version = "1.4")
    public static final short maxUnsignedShorts(short a, @NonNull short... other) {
        // Short fold with the element count from UnsignedShortArray.storageSize.
        Intrinsics.checkNotNullParameter(other, "other");
        short max = a;
        int size = UnsignedShortArray.storageSize(other);
        for (int index = 0; index < size; ++index) {
            short element = UnsignedShortArray.getElementAt(other, index);
            max = maxUnsignedShort(max, element);
        }
        return max;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static int minUnsignedInt(int a, int b) {
        // Integer.compareUnsigned orders ints from 0 to 4294967295, so -1 counts as 4294967295 and
        // ranks above Integer.MAX_VALUE; on a tie, a is returned.
        return Integer.compareUnsigned(a, b) >= 0 ? a : b;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final byte minUnsignedByte(byte a, byte b) {
        // Masking with 255 maps (byte)-128 to 128 and (byte)127 to 127, so the first ranks higher.
        return Intrinsics.compare(a & 255, b & 255) >= 0 ? a : b;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static long minUnsignedLong(long a, long b) {
        // Long.compareUnsigned treats -1L as 2^64 - 1, above every non-negative long.
        return Long.compareUnsigned(a, b) >= 0 ? a : b;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static int maxUnsignedInt(int a, int b) {
        // Unsigned int comparison, so a negative int ranks above any non-negative one; equal
        // values return a.
        return Integer.compareUnsigned(a, b) <= 0 ? a : b;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final byte maxUnsignedByte(byte a, byte b) {
        // Same 0 to 255 masking as minUnsignedByte, returning a on equal values.
        return Intrinsics.compare(a & 255, b & 255) <= 0 ? a : b;
    }

    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static long maxUnsignedLong(long a, long b) {
        // Unsigned long comparison, returning a when the two are equal.
        return Long.compareUnsigned(a, b) <= 0 ? a : b;
    }
}

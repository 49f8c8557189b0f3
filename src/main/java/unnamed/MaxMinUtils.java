/*
 * Kotlin-style max and min helpers for byte, short, int, long, float, double and Comparable
 * values, each in two-argument, three-argument and varargs forms. The three-argument forms nest
 * two two-argument calls, comparing b with c first and then a with that result. The varargs forms
 * fold the two-argument form left to right starting from a, so an empty array returns a. Primitive
 * forms defer to Math.max or Math.min; the generic forms choose by compareTo.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public class MaxMinUtils extends ComparisonUtils {
    /**
     * Widens both bytes to int before Math.max and narrows back; the cast cannot change the value
     * because the result is one of the inputs, e.g. -5 and 3 give 3.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte maxByte2(byte a, byte b) {
        int i = b;
        int i2 = a;
        return (byte) Math.max(i2, i);
    }

    /**
     * Example: a = 1, b = 7, c = 4 compares 7 with 4 first, then 1 with 7, returning 7.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte maxByte3(byte a, byte b, byte c) {
        byte max2;
        max2 = maxByte2(a, maxByte2(b, c));
        return max2;
    }

    /**
     * checkNotNullParameter throws before the loop if the array itself is null; a call with no
     * extra values passes an empty array and gets a back.
     */
    @SinceKotlin(version = "1.4")
    public static final byte maxByteVarargs(byte a, @NonNull byte... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        byte b = a;
        for (byte other2 : other) {
            b = maxByte2(b, other2);
        }
        return b;
    }

    /**
     * Math.max returns NaN if either argument is NaN and treats 0.0 as larger than -0.0, so (-0.0,
     * 0.0) gives 0.0.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final double maxDouble2(double a, double b) {
        return Math.max(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final double maxDouble3(double a, double b, double c) {
        double max2;
        max2 = maxDouble2(a, maxDouble2(b, c));
        return max2;
    }

    /**
     * Once a NaN is met the running value stays NaN, because every later Math.max with NaN returns
     * NaN: (1.0, NaN, 5.0) gives NaN.
     */
    @SinceKotlin(version = "1.4")
    public static final double maxDoubleVarargs(double a, @NonNull double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        double b = a;
        for (double other2 : other) {
            b = maxDouble2(b, other2);
        }
        return b;
    }

    /**
     * Same NaN and signed-zero rules as the double form, at float precision.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final float maxFloat2(float a, float b) {
        return Math.max(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final float maxFloat3(float a, float b, float c) {
        float max2;
        max2 = maxFloat2(a, maxFloat2(b, c));
        return max2;
    }

    @SinceKotlin(version = "1.4")
    public static float maxFloatVarargs(float a, @NonNull float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float b = a;
        for (float other2 : other) {
            b = maxFloat2(b, other2);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final int maxInt2(int a, int b) {
        return Math.max(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final int maxInt3(int a, int b, int c) {
        int max2;
        max2 = maxInt2(a, maxInt2(b, c));
        return max2;
    }

    /**
     * Example: (3, 9, -2, 9) runs 3 → 9 → 9 → 9 and returns 9.
     */
    @SinceKotlin(version = "1.4")
    public static int maxIntVarargs(int a, @NonNull int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int b = a;
        for (int other2 : other) {
            b = maxInt2(b, other2);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final long maxLong2(long a, long b) {
        return Math.max(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final long maxLong3(long a, long b, long c) {
        long max2;
        max2 = maxLong2(a, maxLong2(b, c));
        return max2;
    }

    @SinceKotlin(version = "1.4")
    public static final long maxLongVarargs(long a, @NonNull long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long b = a;
        for (long other2 : other) {
            b = maxLong2(b, other2);
        }
        return b;
    }

    /**
     * On a tie (compareTo returns 0) a is returned, so of two equal but distinct objects the first
     * is kept.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static <T extends Comparable<? super T>> T maxComparable2(@NonNull T a, @NonNull T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b) >= 0 ? a : b;
    }

    /**
     * With all three equal, b wins the inner call and a then wins over it, so a is returned.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static final <T extends Comparable<? super T>> T maxComparable3(@NonNull T a, @NonNull T b, @NonNull T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        return (T) maxComparable2(a, maxComparable2(b, c));
    }

    /**
     * Because ties keep the running value, the earliest of several equal maxima is the one
     * returned.
     */
    @SinceKotlin(version = "1.4")
    @NonNull
    public static final <T extends Comparable<? super T>> T maxComparableVarargs(@NonNull T a, @NonNull T... other) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        T b = a;
        for (T t : other) {
            b = (T) maxComparable2(b, t);
        }
        return b;
    }

    /**
     * Math.max receives the shorts widened to int; the cast back to short is exact since the
     * result is one of the inputs.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short maxShort2(short a, short b) {
        return (short) Math.max(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short maxShort3(short a, short b, short c) {
        short max2;
        max2 = maxShort2(a, maxShort2(b, c));
        return max2;
    }

    @SinceKotlin(version = "1.4")
    public static final short maxShortVarargs(short a, @NonNull short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        short b = a;
        for (short other2 : other) {
            b = maxShort2(b, other2);
        }
        return b;
    }

    /**
     * Mirrors maxByte2 with Math.min: -5 and 3 give -5.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte minByte2(byte a, byte b) {
        int i = b;
        int i2 = a;
        return (byte) Math.min(i2, i);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte minByte3(byte a, byte b, byte c) {
        byte min2;
        min2 = minByte2(a, minByte2(b, c));
        return min2;
    }

    @SinceKotlin(version = "1.4")
    public static final byte minByteVarargs(byte a, @NonNull byte... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        byte b = a;
        for (byte other2 : other) {
            b = minByte2(b, other2);
        }
        return b;
    }

    /**
     * Math.min also propagates NaN and treats -0.0 as smaller than 0.0, so (0.0, -0.0) gives -0.0.
     */
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final double minDouble2(double a, double b) {
        return Math.min(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final double minDouble3(double a, double b, double c) {
        double min2;
        min2 = minDouble2(a, minDouble2(b, c));
        return min2;
    }

    /**
     * Example: (4.0, 2.5, 3.0) runs 4.0 → 2.5 → 2.5 and returns 2.5.
     */
    @SinceKotlin(version = "1.4")
    public static final double minDoubleVarargs(double a, @NonNull double... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        double b = a;
        for (double other2 : other) {
            b = minDouble2(b, other2);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final float minFloat2(float a, float b) {
        return Math.min(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final float minFloat3(float a, float b, float c) {
        float min2;
        min2 = minFloat2(a, minFloat2(b, c));
        return min2;
    }

    /**
     * As with the double form, one NaN anywhere in the arguments makes the result NaN.
     */
    @SinceKotlin(version = "1.4")
    public static float minFloatVarargs(float a, @NonNull float... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        float b = a;
        for (float other2 : other) {
            b = minFloat2(b, other2);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final int minInt2(int a, int b) {
        return Math.min(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final int minInt3(int a, int b, int c) {
        int min2;
        min2 = minInt2(a, minInt2(b, c));
        return min2;
    }

    /**
     * With no extra values only a is left, so minIntVarargs(7) is 7.
     */
    @SinceKotlin(version = "1.4")
    public static final int minIntVarargs(int a, @NonNull int... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        int b = a;
        for (int other2 : other) {
            b = minInt2(b, other2);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final long minLong2(long a, long b) {
        return Math.min(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final long minLong3(long a, long b, long c) {
        long min2;
        min2 = minLong2(a, minLong2(b, c));
        return min2;
    }

    @SinceKotlin(version = "1.4")
    public static final long minLongVarargs(long a, @NonNull long... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        long b = a;
        for (long other2 : other) {
            b = minLong2(b, other2);
        }
        return b;
    }

    /**
     * Ties return a, as in maxComparable2, so for two equal arguments both helpers return the
     * first.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static final <T extends Comparable<? super T>> T minComparable2(@NonNull T a, @NonNull T b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b) <= 0 ? a : b;
    }

    /**
     * Evaluates b against c first; the outer call against a settles ties in a's favour.
     */
    @SinceKotlin(version = "1.1")
    @NonNull
    public static final <T extends Comparable<? super T>> T minComparable3(@NonNull T a, @NonNull T b, @NonNull T c) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(c, "c");
        return (T) minComparable2(a, minComparable2(b, c));
    }

    /**
     * Example with strings ("pear", "apple", "fig") under String.compareTo runs "pear" → "apple" →
     * "apple".
     */
    @SinceKotlin(version = "1.4")
    @NonNull
    public static final <T extends Comparable<? super T>> T minComparableVarargs(@NonNull T a, @NonNull T... other) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(other, "other");
        T b = a;
        for (T t : other) {
            b = (T) minComparable2(b, t);
        }
        return b;
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short minShort2(short a, short b) {
        return (short) Math.min(a, b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short minShort3(short a, short b, short c) {
        short min2;
        min2 = minShort2(a, minShort2(b, c));
        return min2;
    }

    /**
     * Each step narrows the int minimum back to short, which is exact because it is one of the
     * inputs.
     */
    @SinceKotlin(version = "1.4")
    public static final short minShortVarargs(short a, @NonNull short... other) {
        Intrinsics.checkNotNullParameter(other, "other");
        short b = a;
        for (short other2 : other) {
            b = minShort2(b, other2);
        }
        return b;
    }
}

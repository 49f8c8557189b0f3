/*
 * Unsigned 32- and 64-bit arithmetic on plain int and long bit patterns: conversions to and from
 * floating point, string formatting, comparison, division and remainder. Ints mostly widen into a
 * long masked with 4294967295L. Longs have no wider type, so they use sign-bit flipping for
 * ordering and a halve-divide-double trick with one correction step for division. Float
 * conversions widen to double and reuse the double routines.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class UnsignedMathKt {
    private static final double TWO_POW_63 = 9.223372036854776E18d;

    @kotlin.PublishedApi
    @GroupAccessor
    public static final float uintToFloat(int $this$uintToFloat) {
        return (float) uintToDouble($this$uintToFloat);
    }

    @kotlin.PublishedApi
    @GroupAccessor
    public static final float ulongToFloat(long $this$ulongToFloat) {
        return (float) ulongToDouble($this$ulongToFloat);
    }

    @kotlin.PublishedApi
    @GroupAccessor
    public static final long uintToLong(int $this$uintToLong) {
        return $this$uintToLong & 4294967295L;
    }

    @GroupAccessor
    public static final String uintToString(int $this$uintToString) {
        return String.valueOf($this$uintToString & 4294967295L);
    }

    @GroupAccessor
    public static final String uintToString(int $this$uintToString, int radix) {
        return ulongToString($this$uintToString & 4294967295L, radix);
    }

    @kotlin.PublishedApi
    @GroupAccessor
    public static final long uintToULong(int $this$uintToULong) {
        return Strings.constructorImpl($this$uintToULong & 4294967295L);
    }

    @kotlin.PublishedApi
    public static final double uintToDouble(int $this$uintToDouble) {
        // The low 31 bits convert directly, and the top bit is re-added as 2^30 * 2 = 2^31. For
        // -1: 2147483647 + 2147483648 = 4294967295.
        return (Integer.MAX_VALUE & $this$uintToDouble) + (double) ($this$uintToDouble >>> 31 << 30) * 2;
    }

    @kotlin.PublishedApi
    public static final double ulongToDouble(long $this$ulongToDouble) {
        // The top 53 bits fit a double's mantissa exactly and are scaled back by 2048 = 2^11. The
        // low 11 bits are then added, so only this final sum rounds.
        return (double) ($this$ulongToDouble >>> 11) * 2048 + ($this$ulongToDouble & 2047L);
    }

    @GroupAccessor
    public static final String ulongToString(long $this$ulongToString) {
        return ulongToString($this$ulongToString, 10);
    }

    @NonNull
    public static final String ulongToString(long $this$ulongToString, int radix) {
        if ($this$ulongToString >= 0L) {
            String l = Long.toString($this$ulongToString, kotlin.text.CharsKt.checkRadix(radix));
            Intrinsics.checkNotNullExpressionValue(l, "toString(...)");
            return l;
        }
        long divisor = radix;
        // Halving first makes the dividend positive, and doubling the quotient leaves a remainder
        // below 2 * radix, fixed by one subtraction. For -1 in radix 10: quotient
        // 1844674407370955160 and rem 15 are corrected to 1844674407370955161 and 5, printed as
        // "18446744073709551615".
        long quotient = (($this$ulongToString >>> 1) / divisor) << 1;
        long rem = $this$ulongToString - quotient * divisor;
        if (rem >= divisor) {
            rem -= divisor;
            quotient += 1L;
        }
        String l2 = Long.toString(quotient, kotlin.text.CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(l2, "toString(...)");
        String l3 = Long.toString(rem, kotlin.text.CharsKt.checkRadix(radix));
        Intrinsics.checkNotNullExpressionValue(l3, "toString(...)");
        // Concatenation works because rem is now below radix, so it is a single digit.
        return l2 + l3;
    }

    @kotlin.PublishedApi
    public static final int doubleToUInt(double $this$doubleToUInt) {
        if (Double.isNaN($this$doubleToUInt)) {
            return 0;
        }
        // NaN and values at or below zero saturate to 0, and values at or above 4294967295
        // saturate to -1, the all-ones maximum.
        if ($this$doubleToUInt <= uintToDouble(0)) {
            return 0;
        }
        if ($this$doubleToUInt >= uintToDouble(-1)) {
            return -1;
        }
        if ($this$doubleToUInt <= 2.147483647E9d) {
            return UnsignedInt.constructorImpl((int) $this$doubleToUInt);
        }
        // Above Int.MAX the value is split: 3e9 - 2147483647 = 852516353 casts safely, then adding
        // 2147483647 wraps to the bit pattern of 3000000000.
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl((int) ($this$doubleToUInt - Integer.MAX_VALUE)) + UnsignedInt.constructorImpl(Integer.MAX_VALUE));
    }

    @kotlin.PublishedApi
    public static final long doubleToULong(double $this$doubleToULong) {
        if (Double.isNaN($this$doubleToULong)) {
            return 0L;
        }
        if ($this$doubleToULong <= ulongToDouble(0L)) {
            return 0L;
        }
        if ($this$doubleToULong >= ulongToDouble(-1L)) {
            return -1L;
        }
        if ($this$doubleToULong < TWO_POW_63) {
            return Strings.constructorImpl((long) $this$doubleToULong);
        }
        // Same split at 2^63: the part below 2^63 casts to long, and adding Long.MIN_VALUE sets
        // the top bit.
        return Strings.constructorImpl(Strings.constructorImpl((long) ($this$doubleToULong - TWO_POW_63)) + Long.MIN_VALUE);
    }

    @kotlin.PublishedApi
    @GroupAccessor
    public static final int floatToUInt(float $this$floatToUInt) {
        return doubleToUInt($this$floatToUInt);
    }

    @kotlin.PublishedApi
    @GroupAccessor
    public static final long floatToULong(float $this$floatToULong) {
        return doubleToULong($this$floatToULong);
    }

    @kotlin.PublishedApi
    public static final int uintCompare(int v1, int v2) {
        // Flipping the sign bit maps unsigned order onto signed order. -1 ^ MIN_VALUE is Int.MAX
        // and 1 ^ MIN_VALUE is MIN_VALUE + 1, so -1 ranks above 1.
        return Intrinsics.compare(v1 ^ Integer.MIN_VALUE, Integer.MIN_VALUE ^ v2);
    }

    @kotlin.PublishedApi
    public static final int ulongCompare(long v1, long v2) {
        return Intrinsics.compare(Long.MIN_VALUE ^ v1, Long.MIN_VALUE ^ v2);
    }

    @kotlin.PublishedApi
    public static final int uintDivide(int $this$uintDivide, int v) {
        // Both operands widen to non-negative longs, so signed division is exact; a zero divisor
        // throws ArithmeticException.
        return UnsignedInt.constructorImpl((int) (($this$uintDivide & 4294967295L) / (v & 4294967295L)));
    }

    @kotlin.PublishedApi
    public static final long ulongDivide(long $this$ulongDivide, long v) {
        // A divisor at or above 2^63 goes into any dividend at most once, so the quotient is 0 or
        // 1.
        if (v < 0) {
            return Long.compareUnsigned($this$ulongDivide, v) < 0 ? Strings.constructorImpl(0L) : Strings.constructorImpl(1L);
        }
        if ($this$ulongDivide >= 0) {
            return Strings.constructorImpl($this$ulongDivide / v);
        }
        // Same halving trick as ulongToString, adding 1 when the leftover is still at least v; a
        // zero divisor throws on either division path.
        long quotient = (($this$ulongDivide >>> 1) / v) << 1;
        return Strings.constructorImpl(quotient + (Long.compareUnsigned(Strings.constructorImpl($this$ulongDivide - (quotient * v)), Strings.constructorImpl(v)) < 0 ? 0 : 1));
    }

    @kotlin.PublishedApi
    public static final int uintRemainder(int $this$uintRemainder, int v) {
        return UnsignedInt.constructorImpl((int) (($this$uintRemainder & 4294967295L) % (v & 4294967295L)));
    }

    @kotlin.PublishedApi
    public static final long ulongRemainder(long $this$ulongRemainder, long v) {
        if (v < 0) {
            // With such a divisor, the remainder is either the dividend itself or the dividend
            // minus v once.
            return Long.compareUnsigned($this$ulongRemainder, v) < 0 ? $this$ulongRemainder : Strings.constructorImpl($this$ulongRemainder - v);
        }
        if ($this$ulongRemainder >= 0) {
            return Strings.constructorImpl($this$ulongRemainder % v);
        }
        long toSubtract = (($this$ulongRemainder >>> 1) / v) << 1;
        long remainder = $this$ulongRemainder - toSubtract * v;
        return Strings.constructorImpl(remainder - (Long.compareUnsigned(Strings.constructorImpl(remainder), Strings.constructorImpl(v)) < 0 ? 0L : v));
    }
}

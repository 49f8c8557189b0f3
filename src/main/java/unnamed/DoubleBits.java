package unnamed;

import java.math.BigInteger;
import com.google.common.base.Preconditions;
import com.google.common.annotations.GwtIncompatible;

@NonNullByDefault2
@GwtIncompatible
public final class DoubleBits {

    /**
     * Keeps the significand but takes sign and exponent from 1.0, so results lie in [1.0, 2.0):
     * 6.0 and -6.0 both give 1.5.
     */
    public static double toUnitRange(double x) {
        return Double.longBitsToDouble(EXPONENT_ZERO | (0xFFFFFFFFFFFFFL & Double.doubleToRawLongBits(x)));
    }

    public static long getSignificandBits(double d) {
        Preconditions.checkArgument(DoubleBits.isFiniteExponent(d), "not a normal value");
        // Subnormals (exponent -1023) get no implicit bit; their significand shifts left once
        // instead.
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d);
        long significand = 0xFFFFFFFFFFFFFL & bits;
        // IEEE 754 requires an implicit leading significand bit in normal values.
        // BigIntegers, unlike packed IEEE values, explicitly encode that implicit bit.
        return exponent == -1023 ? significand << 1 : significand | 4503599627370496L;
    }

    public static boolean isNormalExponent(double d) {
        return Math.getExponent(d) >= -1022;
    }

    public static boolean isFiniteExponent(double d) {
        return Math.getExponent(d) <= 1023;
    }

    public static double bigIntegerToDouble(BigInteger i2) {
        BigInteger absI = i2.abs();
        int w = absI.bitLength();
        int e2 = w - 1;
        // Below 2^63 the long conversion already rounds correctly.
        if (e2 < 63) {
            return i2.longValue();
        }
        if (e2 > 1023) {
            return i2.signum() * Double.POSITIVE_INFINITY;
        }
        // Keep 53 significand bits plus a rounding bit: a 70-bit value shifts right by 16.
        int shift = w - 53 - 1;
        long twiceSignifFloor = absI.shiftRight(shift).longValue();
        long signifFloor = twiceSignifFloor >> 1;
        signifFloor &= 0xFFFFFFFFFFFFFL;

        // Round half to even, using the lower dropped bits as the sticky bit.
        boolean increment = (twiceSignifFloor & 1) != 0
                && ((signifFloor & 1) != 0 || absI.getLowestSetBit() < shift);
        long signifRounded = increment ? signifFloor + 1 : signifFloor;
        // A rounding carry spills into the exponent, giving the next power of two.
        long bits = (long) (e2 + 1023) << 52;
        bits += signifRounded;
        bits |= i2.signum() & 0x8000000000000000L;
        return Double.longBitsToDouble(bits);
    }

    public static double clampToNonNegative(double x) {
        // Math.max would pass NaN through; -0.0 becomes 0.0.
        Preconditions.checkArgument(!Double.isNaN(x));
        return Math.max(x, 0.0);
    }

    public static double nextDown(double d) {
        return -Math.nextUp(-d);
    }

    /**
     * The number of bits used to represent the significand of a double value,
     * not including the implicit bit.
     */
    public static final int SIGNIFICAND_BITS = 52;

    /**
     * A mask for the significand bits of a double value, not including the implicit bit.
     */
    public static final long SIGNIFICAND_MASK = 4503599627370495L;

    /**
     * A mask for the exponent bits of a double value.
     */
    public static final long EXPONENT_MASK = 9218868437227405312L;

    /**
     * A mask for the sign bit of a double value.
     */
    public static final long SIGN_MASK = -9223372036854775808L;

    /**
     * The offset applied to an exponent for it's value to be encoded into a double.
     */
    public static final int EXPONENT_BIAS = 1023;

    /**
     * The implicit bit that appears in the binary representation of a {@code double}
     * in the normal range of exponents.
     */
    public static final long IMPLICIT_BIT = 4503599627370496L;

    /**
     * The exponent bits of {@code 1.0}.
     */
    @FieldMarker
    public static final long EXPONENT_ZERO = 4607182418800017408L;

}

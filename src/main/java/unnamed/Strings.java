/*
 * Wraps one long that the operations treat as an unsigned 64-bit number. The static methods take
 * and return raw long values, so arithmetic needs no wrapper object; box, unboxImpl, equals,
 * hashCode and compareTo cover the boxed form. Byte, short and int operands are first
 * zero-extended by masking, then combined with plain long arithmetic, which already yields the
 * right bits modulo 2^64. Division, remainder, comparison and conversion use the unsigned routines
 * of java.lang.Long or helper classes, because signed operators would misread values that have the
 * top bit set.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import androidx.annotation.NonNull;
import kotlin.UnsignedKt;
@kotlin.jvm.JvmInline
@kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
@SinceKotlin(version = "1.5")
public final class Strings implements Comparable {
    public static final long MIN_VALUE = 0L;
    /**
     * All 64 bits set. Read unsigned this is 18446744073709551615, the largest value, although as
     * a signed long it is -1.
     */
    public static final long MAX_VALUE = -1L;
    public static final int SIZE_BYTES = 8;
    public static final int SIZE_BITS = 64;
    @NonNull
    public static final Companion Companion = new Companion(null);
    /**
     * Raw bits, in which the top bit is a value bit rather than a sign.
     */
    public final long data;

    @kotlin.PublishedApi
    @ClassRetainedMethod
    public Strings(long data) {
        this.data = data;
    }

    @InlineOnly
    public static final long inv(long value) {
        return constructorImpl(~value);
    }

    @InlineOnly
    public static final long minusUByte(long value, byte other) {
        // The operand is zero-extended first, so byte -1 becomes 255. 10 minus it wraps to 2^64 -
        // 245 instead of giving 11.
        return constructorImpl(value - constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final long minusULong(long value, long other) {
        return constructorImpl(value - other);
    }

    @InlineOnly
    public static final long minusUInt(long value, int other) {
        // Masking with 0xffffffffL keeps the int's 32 bits as a non-negative long, so int -1
        // subtracts 4294967295.
        return constructorImpl(value - constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long minusUShort(long value, short other) {
        return constructorImpl(value - constructorImpl(other & 0xffffL));
    }

    @InlineOnly
    public static final byte modUByte(long value, byte other) {
        // The remainder is below 256 and fits in eight bits, but results from 128 to 255 read as
        // negative when the byte is taken as signed. A zero divisor makes Long.remainderUnsigned
        // throw ArithmeticException.
        return ((byte) (int) Long.remainderUnsigned(value, constructorImpl(other & 0xffL)));
    }

    @InlineOnly
    public static final long modULong(long value, long other) {
        return Long.remainderUnsigned(value, other);
    }

    @InlineOnly
    public static final int modUInt(long value, int other) {
        return UnsignedInt.constructorImpl((int) Long.remainderUnsigned(value, constructorImpl(other & 0xffffffffL)));
    }

    @InlineOnly
    public static final short modUShort(long value, short other) {
        return ((short) (int) Long.remainderUnsigned(value, constructorImpl(other & 0xffffL)));
    }

    @InlineOnly
    public static final long or(long value, long other) {
        return constructorImpl(value | other);
    }

    @InlineOnly
    public static final long plusUByte(long value, byte other) {
        return constructorImpl(value + constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final long plusULong(long value, long other) {
        // Wraps modulo 2^64: MAX_VALUE plus 1 gives 0.
        return constructorImpl(value + other);
    }

    @InlineOnly
    public static final long plusUInt(long value, int other) {
        return constructorImpl(value + constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long plusUShort(long value, short other) {
        return constructorImpl(value + constructorImpl(other & 0xffffL));
    }

    @InlineOnly
    public static final ULongRange rangeTo(long value, long other) {
        return new ULongRange(value, other, null);
    }

    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalStdlibApi.class)
    @SinceKotlin(version = "1.9")
    @InlineOnly
    public static final ULongRange rangeUntil(long value, long other) {
        return UnsignedBaseType.until(value, other);
    }

    @InlineOnly
    public static final long remUByte(long value, byte other) {
        return Long.remainderUnsigned(value, constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final long remULong(long value, long other) {
        return UnsignedMathKt.remainderULong(value, other);
    }

    @InlineOnly
    public static final long remUInt(long value, int other) {
        return Long.remainderUnsigned(value, constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long remUShort(long value, short other) {
        return Long.remainderUnsigned(value, constructorImpl(other & 0xffffL));
    }

    @InlineOnly
    public static final long shl(long value, int bitCount) {
        // Java uses only the low six bits of bitCount, so a shift of 64 returns value unchanged
        // and a shift of 65 acts as 1.
        return constructorImpl(value << bitCount);
    }

    @InlineOnly
    public static final long shr(long value, int bitCount) {
        // The unsigned shift >>> fills from the left with zeros: MAX_VALUE shifted by 60 gives 15,
        // whereas >> would keep -1.
        return constructorImpl(value >>> bitCount);
    }

    @InlineOnly
    public static final long timesUByte(long value, byte other) {
        // Keeps the low 64 bits of the product, which equal the unsigned product modulo 2^64.
        return constructorImpl(value * constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final long timesULong(long value, long other) {
        return constructorImpl(value * other);
    }

    @InlineOnly
    public static final long timesUInt(long value, int other) {
        return constructorImpl(value * constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long and(long value, long other) {
        return constructorImpl(value & other);
    }

    @InlineOnly
    public static final long timesUShort(long value, short other) {
        return constructorImpl(value * constructorImpl(other & 0xffffL));
    }

    /**
     * Allocates a new wrapper on each call; the static methods operate on the raw long without
     * one.
     */
    public static final Strings box(long value) {
        return new Strings(value);
    }

    @InlineOnly
    public static final byte toByte(long value) {
        // toByte, toShort and toInt keep only the low 8, 16 or 32 bits; for example, 300 becomes
        // byte 44.
        return (byte) (int) value;
    }

    @InlineOnly
    public static final int compareToUByte(long value, byte other) {
        // Byte -1 compares as 255, so a value of 1 against it gives a negative result.
        return Long.compareUnsigned(value, constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final double toDouble(long value) {
        // Reads the bits as unsigned, so MAX_VALUE gives about 1.8e19 rather than -1.0.
        return UnsignedKt.ulongToDouble(value);
    }

    @InlineOnly
    public static final float toFloat(long value) {
        return (float) UnsignedKt.ulongToDouble(value);
    }

    @InlineOnly
    public static int compareToULong(long value, long other) {
        return UnsignedKt.ulongCompare(value, other);
    }

    @InlineOnly
    public static final int toInt(long value) {
        return (int) value;
    }

    @InlineOnly
    public static final long toLong(long value) {
        // Returns the bits unchanged, so values above Long.MAX_VALUE come back negative.
        return value;
    }

    @InlineOnly
    public static final short toShort(long value) {
        return (short) (int) value;
    }

    @InlineOnly
    public static final int compareToUInt(long value, int other) {
        return Long.compareUnsigned(value, constructorImpl(other & 0xffffffffL));
    }

    @NonNull
    public static String toStringImpl(long value) {
        return UnsignedMathKt.uLongToStringRadix(value, 10);
    }

    @InlineOnly
    public static final int compareToUShort(long value, short other) {
        return Long.compareUnsigned(value, constructorImpl(other & 0xffffL));
    }

    @InlineOnly
    public static final byte toUByte(long value) {
        return ((byte) (int) value);
    }

    @kotlin.PublishedApi
    @ClassRetainedMethod
    public static long constructorImpl(long value) {
        return value;
    }

    @InlineOnly
    public static final int toUInt(long value) {
        // Keeps the low 32 bits, then passes them to UnsignedInt.constructorImpl.
        return UnsignedInt.constructorImpl((int) value);
    }

    @InlineOnly
    public static final long dec(long value) {
        // Wraps at zero: dec of 0 gives MAX_VALUE.
        return constructorImpl(value + -1L);
    }

    @InlineOnly
    public static final long toULong(long value) {
        return value;
    }

    @InlineOnly
    public static final long divUByte(long value, byte other) {
        // Long.divideUnsigned throws ArithmeticException when the masked divisor is 0. A byte
        // divisor of -1 divides by 255.
        return Long.divideUnsigned(value, constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final short toUShort(long value) {
        return ((short) (int) value);
    }

    @InlineOnly
    public static final long divULong(long value, long other) {
        return UnsignedMathKt.divideULong(value, other);
    }

    @InlineOnly
    public static final long divUInt(long value, int other) {
        return Long.divideUnsigned(value, constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long xor(long value, long other) {
        return constructorImpl(value ^ other);
    }

    @InlineOnly
    public static final long divUShort(long value, short other) {
        return Long.divideUnsigned(value, constructorImpl(other & 0xffffL));
    }

    /**
     * Only another Strings instance can be equal, so a boxed Long holding the same bits gives
     * false.
     */
    public static boolean equalsImpl(long value, Object other) {
        if (!(other instanceof Strings)) {
            return false;
        }
        return value == ((Strings) other).unboxImpl();
    }

    /**
     * Raw-bit comparison, which is also equality for unsigned values.
     */
    public static final boolean equalsImpl0(long value, long other) {
        return value == other;
    }

    @InlineOnly
    public static final long floorDivUByte(long value, byte other) {
        // For unsigned operands, truncating division already rounds down, so each floorDiv method
        // computes the same result as the matching div method.
        return Long.divideUnsigned(value, constructorImpl(other & 0xffL));
    }

    @InlineOnly
    public static final long floorDivULong(long value, long other) {
        return Long.divideUnsigned(value, other);
    }

    @InlineOnly
    public static final long floorDivUInt(long value, int other) {
        return Long.divideUnsigned(value, constructorImpl(other & 0xffffffffL));
    }

    @InlineOnly
    public static final long floorDivUShort(long value, short other) {
        return Long.divideUnsigned(value, constructorImpl(other & 0xffffL));
    }

    @ClassRetainedMethod
    public static void getDataAnnotations() {}

    public static int hashCodeImpl(long value) {
        // Same hash as Long.hashCode of the raw bits, so equal values hash alike, consistent with
        // equalsImpl.
        return Long.hashCode(value);
    }

    @InlineOnly
    public static final long inc(long value) {
        // Wraps at the top: inc of MAX_VALUE gives 0.
        return constructorImpl(value + 1L);
    }

    @Override
    public int compareTo(Object other) {
        // The cast is unchecked: a non-Strings argument throws ClassCastException, and null throws
        // NullPointerException.
        long otherData = ((Strings) other).unboxImpl();
        return UnsignedKt.ulongCompare(unboxImpl(), otherData);
    }

    @InlineOnly
    public final int compareWith(long other) {
        // Unsigned ordering, so MAX_VALUE compares greater than 1 even though its signed form is
        // -1.
        return UnsignedKt.ulongCompare(unboxImpl(), other);
    }

    @Override
    public boolean equals(Object other) {
        return equalsImpl(this.data, other);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    public final long unboxImpl() {
        return this.data;
    }

    @Override
    @NonNull
    public String toString() {
        return toStringImpl(this.data);
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor and ignores the marker value.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }
}

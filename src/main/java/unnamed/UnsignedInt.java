/*
 * Treats the 32 bits of a Java int as a value from 0 to 4294967295. The static methods take that
 * raw int: widening masks it with 4294967295L; comparison, division and remainder go through
 * unsigned JDK or Kotlin helpers or UnsignedMathKt; addition, subtraction, multiplication and bit
 * operations use plain int arithmetic, whose wrap-around modulo 2^32 matches the unsigned result.
 * box wraps a raw value in an instance, and the instance's equals, hashCode, compareTo and
 * toString delegate to the matching static forms on data.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import kotlin.UnsignedKt;
/**
 * Unsigned 32-bit integer backed by a plain int; the static helpers operate on the raw value.
 */
@kotlin.jvm.JvmInline
@kotlin.WasExperimental(markerClass = {kotlin.ExperimentalUnsignedTypes.class})
@SinceKotlin(version = "1.5")
public final class UnsignedInt implements Comparable {
    // All 32 bits set, which reads unsigned as 4294967295, the largest value; MIN_VALUE 0 is the
    // smallest.
    public static final int MAX_VALUE = -1;
    public static final int MIN_VALUE = 0;
    public static final int SIZE_BITS = 32;
    public static final int SIZE_BYTES = 4;
    // Raw bits; a negative int stands for a value of 2^31 or more, so -2 is 4294967294.
    public final int data;
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    // Orders by unsigned value, so compare(-1, 1) is positive even though -1 < 1 as signed ints.
    @GroupAccessor
    public static int compare(int i, int i2) {
        return UnsignedKt.uintCompare(i, i2);
    }
    // Casts the argument, so anything that is not an UnsignedInt throws ClassCastException.
    @Override
    public int compareTo(Object obj) {
        int i = ((UnsignedInt) obj).data;
        return compare(this.data, i);
    }
    // Identity: every int bit pattern is a valid value, so no range check is needed.
    @ClassRetainedMethod
    @kotlin.PublishedApi
    public static int constructorImpl(int i) {
        return i;
    }
    @GroupAccessor
    public static final double toDouble(int i) {
        return UnsignedKt.uintToDouble(i);
    }
    // Converts through the unsigned double and then narrows, so values above 2^24 may be rounded.
    @GroupAccessor
    public static final float toFloat(int i) {
        return (float) UnsignedKt.uintToDouble(i);
    }
    // Keeps the low 8 bits, so 300 becomes 44.
    @GroupAccessor
    public static final byte toUByte(int i) {
        return ((byte) i);
    }
    // True only for an UnsignedInt holding the same bits; a boxed Integer never matches.
    public static boolean equalsImpl(int i, Object obj) {
        return (obj instanceof UnsignedInt) && i == ((UnsignedInt) obj).data;
    }
    // Wraps at zero: dec(0) is -1, which is MAX_VALUE.
    @GroupAccessor
    public static final int dec(int i) {
        return constructorImpl(i - 1);
    }
    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.data, obj);
    }
    // The byte is widened with & 255, so (byte) -1 counts as 255: minus(300, (byte) -1) is 45.
    @GroupAccessor
    public static final int minus(int i, byte b) {
        return constructorImpl(i - constructorImpl(b & 255));
    }
    // The int is widened to the range 0..4294967295 before the long subtraction, so for -1 the
    // subtraction starts from 4294967295.
    @GroupAccessor
    public static final long minus(int i, long j) {
        return Strings.constructorImpl(Strings.constructorImpl(i & 4294967295L) - j);
    }
    @GroupAccessor
    public static final int minus(int i, short s) {
        return constructorImpl(i - constructorImpl(s & 65535));
    }
    // The remainder is smaller than the divisor, which is at most 255, so the byte cast keeps it
    // exactly; a zero divisor throws ArithmeticException.
    @GroupAccessor
    public static final byte rem(int i, byte b) {
        return ((byte) Integer.remainderUnsigned(i, constructorImpl(b & 255)));
    }
    // Long.remainderUnsigned also treats j as unsigned, so a negative j counts as 2^63 or more.
    @GroupAccessor
    public static final long rem(int i, long j) {
        return Long.remainderUnsigned(Strings.constructorImpl(i & 4294967295L), j);
    }
    @GroupAccessor
    public static final int rem(int i, int i2) {
        return Integer.remainderUnsigned(i, i2);
    }
    @GroupAccessor
    public static final short rem(int i, short s) {
        return ((short) Integer.remainderUnsigned(i, constructorImpl(s & 65535)));
    }
    @GroupAccessor
    public static final int or(int i, int i2) {
        return constructorImpl(i | i2);
    }
    @kotlin.WasExperimental(markerClass = {kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version = "1.9")
    @GroupAccessor
    public static final UnsignedIntRange rangeUntil(int i, int i2) {
        return UnsignedBaseType.until(i, i2);
    }
    // Java uses only the low 5 bits of the shift distance, so shl(1, 33) is 2.
    @GroupAccessor
    public static final int shl(int i, int i2) {
        return constructorImpl(i << i2);
    }
    // A logical shift fills with zeros, as an unsigned shift must: ushr(-1, 28) is 15.
    @GroupAccessor
    public static final int ushr(int i, int i2) {
        return constructorImpl(i >>> i2);
    }
    @GroupAccessor
    public static final int and(int i, int i2) {
        return constructorImpl(i & i2);
    }
    @GroupAccessor
    public static final byte toByte(int i) {
        return (byte) i;
    }
    // Compares against the byte widened with & 255; compareTo2 and compareTo3 do the same for
    // short and long.
    @GroupAccessor
    public static final int compareTo4(int i, byte b) {
        return Integer.compareUnsigned(i, constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final int compareTo3(int i, long j) {
        return Long.compareUnsigned(Strings.constructorImpl(i & 4294967295L), j);
    }
    // Instance form of compare, applied to this object's data.
    @GroupAccessor
    public final int compareWith(int i) {
        return UnsignedKt.uintCompare(getData(), i);
    }
    @GroupAccessor
    public static final int toInt(int i) {
        return i;
    }
    // Masking gives the unsigned value: toLong(-1) is 4294967295, not -1.
    @GroupAccessor
    public static final long toLong(int i) {
        return i & 4294967295L;
    }
    // Keeps the low 16 bits, so 70000 becomes 4464.
    @GroupAccessor
    public static final short toShort(int i) {
        return (short) i;
    }
    @GroupAccessor
    public static final int inc(int i) {
        return constructorImpl(i + 1);
    }
    @GroupAccessor
    public static final int compareTo2(int i, short s) {
        return Integer.compareUnsigned(i, constructorImpl(s & 65535));
    }
    // Bitwise complement: inv(0) is MAX_VALUE.
    @GroupAccessor
    public static final int inv(int i) {
        return constructorImpl(~i);
    }
    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }
    @GroupAccessor
    public static final int toUInt(int i) {
        return i;
    }
    // Masks to a long before formatting, so -1 prints as 4294967295.
    @NonNull
    public static String unsignedToString(int i) {
        return String.valueOf(i & 4294967295L);
    }
    @GroupAccessor
    public static final int xor(int i, int i2) {
        return constructorImpl(i ^ i2);
    }
    @GroupAccessor
    public static final int div(int i, byte b) {
        return Integer.divideUnsigned(i, constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final long toULong(int i) {
        return Strings.constructorImpl(i & 4294967295L);
    }
    @GroupAccessor
    public static final int div(int i, short s) {
        return Integer.divideUnsigned(i, constructorImpl(s & 65535));
    }
    @GroupAccessor
    public static final long div(int i, long j) {
        return Long.divideUnsigned(Strings.constructorImpl(i & 4294967295L), j);
    }
    // Delegates to UnsignedMathKt.divideUInt, while div2(int, int) calls Integer.divideUnsigned
    // directly.
    @GroupAccessor
    public static final int div(int i, int i2) {
        return UnsignedMathKt.divideUInt(i, i2);
    }
    // Integer.hashCode returns the int itself, so the hash is the raw bits.
    public static int hashCodeImpl(int i) {
        return Integer.hashCode(i);
    }
    @GroupAccessor
    public static final short toUShort(int i) {
        return ((short) i);
    }
    // Every div2 overload calls the JDK unsigned division directly, with byte and short divisors
    // widened by masking.
    @GroupAccessor
    public static final int div2(int i, byte b) {
        return Integer.divideUnsigned(i, constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final long div2(int i, long j) {
        return Long.divideUnsigned(Strings.constructorImpl(i & 4294967295L), j);
    }
    @GroupAccessor
    public static final int div2(int i, int i2) {
        return Integer.divideUnsigned(i, i2);
    }
    @GroupAccessor
    public static final int div2(int i, short s) {
        return Integer.divideUnsigned(i, constructorImpl(s & 65535));
    }
    // Wraps below zero: minus(0, 1) is -1, which reads as 4294967295.
    @GroupAccessor
    public static final int minus(int i, int i2) {
        return constructorImpl(i - i2);
    }
    @GroupAccessor
    public static final int plus(int i, byte b) {
        return constructorImpl(i + constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final long plus(int i, long j) {
        return Strings.constructorImpl(Strings.constructorImpl(i & 4294967295L) + j);
    }
    // Wraps past the top: plus(-1, 1) is 0, because 4294967295 + 1 is 2^32.
    @GroupAccessor
    public static final int plus(int i, int i2) {
        return constructorImpl(i + i2);
    }
    // Passes both raw bounds unchanged to UnsignedIntRange.
    @GroupAccessor
    public static final UnsignedIntRange rangeTo(int i, int i2) {
        return new UnsignedIntRange(i, i2, (DefaultConstructorMarker) null);
    }
    @GroupAccessor
    public static final int times(int i, byte b) {
        return constructorImpl(i * constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final long times(int i, long j) {
        return Strings.constructorImpl(Strings.constructorImpl(i & 4294967295L) * j);
    }
    // The low 32 bits of a product are the same for signed and unsigned operands, so plain int
    // multiplication gives the unsigned result modulo 2^32.
    @GroupAccessor
    public static final int times(int i, int i2) {
        return constructorImpl(i * i2);
    }
    @GroupAccessor
    public static final int rem2(int i, byte b) {
        return Integer.remainderUnsigned(i, constructorImpl(b & 255));
    }
    @GroupAccessor
    public static final long rem2(int i, long j) {
        return Long.remainderUnsigned(Strings.constructorImpl(i & 4294967295L), j);
    }
    // Uses UnsignedMathKt.remainderUInt, unlike rem(int, int), which calls
    // Integer.remainderUnsigned.
    @GroupAccessor
    public static final int rem2(int i, int i2) {
        return UnsignedMathKt.remainderUInt(i, i2);
    }
    @GroupAccessor
    public static final int rem2(int i, short s) {
        return Integer.remainderUnsigned(i, constructorImpl(s & 65535));
    }
    @GroupAccessor
    public static final int times(int i, short s) {
        return constructorImpl(i * constructorImpl(s & 65535));
    }

    // Stores the raw bits without any check.
    @ClassRetainedMethod
    @kotlin.PublishedApi
    public UnsignedInt(int i) {
        this.data = i;
    }

    @kotlin.PublishedApi
    public static void init() {
    }
    @GroupAccessor
    public static final int plus(int i, short s) {
        return constructorImpl(i + constructorImpl(s & 65535));
    }
    // Allocates a new wrapper on each call, so wrappers compare equal through equals, not by
    // identity.
    public static final UnsignedInt box(int i) {
        return new UnsignedInt(i);
    }
    public final int getData() {
        return this.data;
    }
    @Override
    @NonNull
    public String toString() {
        return unsignedToString(this.data);
    }
    // Equal bits mean equal values, because each unsigned value has exactly one bit pattern.
    public static final boolean equalsImpl(int i, int i2) {
        return i == i2;
    }

    // Holds no state; the marker constructor just calls the no-argument one.
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}

/*
 * Bit helpers for byte and short values: each widens the value to int, calls the matching Integer
 * method, and maps the 32-bit answer back to 8 or 16 bits. Masking with 0xFF or 0xFFFF first stops
 * sign extension from adding high bits to the result.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;
import kotlin.WasExperimental;

public class BitOperationsKt extends BitOperationBase {
    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final byte takeHighestOneBit(byte value) {
        // Masking first keeps a negative byte from reporting bit 31: for -1 the int is 0xFF, the
        // highest set bit is 0x80, and the cast gives -128.
        return (byte)(Integer.highestOneBit(value & 0xFF) & 0xFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final short takeHighestOneBit(short value) {
        return (short)(Integer.highestOneBit(value & 0xFFFF) & 0xFFFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final byte takeLowestOneBit(byte value) {
        return (byte)(Integer.lowestOneBit(value) & 0xFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final short takeLowestOneBit(short value) {
        return (short)(Integer.lowestOneBit(value) & 0xFFFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countOneBits(byte value) {
        return Integer.bitCount(value & 0xFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countOneBits(short value) {
        return Integer.bitCount(value & 0xFFFF);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countLeadingZeroBits(byte value) {
        // The masked value fills only the low 8 of 32 bits, so 24 leading zeros are subtracted:
        // byte 1 gives 31 - 24 = 7, and zero gives 32 - 24 = 8.
        return Integer.numberOfLeadingZeros(value & 0xFF) - 24;
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countLeadingZeroBits(short value) {
        return Integer.numberOfLeadingZeros(value & 0xFFFF) - 16;
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countTrailingZeroBits(byte value) {
        // Setting bit 8 caps the answer at 8, so a zero byte reports 8 rather than 32.
        return Integer.numberOfTrailingZeros(value | 0x100);
    }

    @InlineOnly
    @SinceKotlin(version = "1.4")
    public static final int countTrailingZeroBits(short value) {
        return Integer.numberOfTrailingZeros(value | 0x10000);
    }

    @WasExperimental(markerClass={kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version="1.6")
    public static final byte rotateLeft(byte value, int bitCount) {
        int bits = value & 0xFF;
        // The count is reduced to 0..7, so -1 acts as 7, which equals a right rotation by 1.
        // Example: 0x81 rotated left by 1 gives 0x102 | 0x01 = 0x103, and the cast keeps 0x03.
        int shift = bitCount &= 7;
        return (byte)(bits << shift | bits >>> 8 - shift);
    }

    @WasExperimental(markerClass={kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version="1.6")
    public static final byte rotateRight(byte value, int bitCount) {
        int bits = value & 0xFF;
        int shift = bitCount &= 7;
        return (byte)(bits >>> shift | bits << 8 - shift);
    }

    @WasExperimental(markerClass={kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version="1.6")
    public static final short rotateLeft(short value, int bitCount) {
        int bits = value & 0xFFFF;
        int shift = bitCount &= 0xF;
        return (short)(bits << shift | bits >>> 16 - shift);
    }

    @WasExperimental(markerClass={kotlin.ExperimentalStdlibApi.class})
    @SinceKotlin(version="1.6")
    public static final short rotateRight(short value, int bitCount) {
        int bits = value & 0xFFFF;
        int shift = bitCount &= 0xF;
        return (short)(bits >>> shift | bits << 16 - shift);
    }
}

/*
 * Kotlin-style bitwise and, or, xor and inversion for byte and short: each widens its operands to
 * int, applies the operator, then narrows the result back with a cast.
 */
package unnamed;

import kotlin.internal.InlineOnly;
import kotlin.SinceKotlin;

public final class ByteShortBitOpsKt {
    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte andByte(byte b, byte b2) {
        return (byte) (b & b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short andShort(short s, short s2) {
        return (short) (s & s2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte invertByte(byte b) {
        // Example: invertByte((byte) 0x0F) computes ~15 = -16 as an int, and the cast keeps the
        // low byte 0xF0, which is -16.
        return (byte) (~b);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short invertShort(short s) {
        return (short) (~s);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte orByte(byte b, byte b2) {
        // Sign extension does no harm here: orByte((byte) 0x80, (byte) 1) gives -128 | 1 = -127,
        // which is the byte pattern 0x81.
        return (byte) (b | b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short orShort(short s, short s2) {
        return (short) (s | s2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final byte xorByte(byte b, byte b2) {
        return (byte) (b ^ b2);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final short xorShort(short s, short s2) {
        return (short) (s ^ s2);
    }
}

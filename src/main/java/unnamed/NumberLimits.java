/*
 * Numeric constants: byte and long bit widths, where 64 bits is 8 bytes of 8 bits, and the long
 * range, equal to Long.MIN_VALUE and Long.MAX_VALUE.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class NumberLimits {
    public static final int BYTE_SIZE = 8;
    public static final int LONG_BITS = 64;
    @NonNull
    public static final NumberLimits INSTANCE = new NumberLimits();


    public final static long MIN_VALUE = -9223372036854775808L;
    public final static long MAX_VALUE = 9223372036854775807L;

    @kotlin.SinceKotlin(
        version = "1.3"
    )
    public static void reservedFirst() {
    }
    @kotlin.SinceKotlin(
        version = "1.3"
    )
    public static void reservedSecond() {
    }
}

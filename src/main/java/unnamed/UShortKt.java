/*
 * Narrows byte, short, int and long values to the 16-bit pattern that represents an unsigned
 * short.
 */
package unnamed;

import kotlin.SinceKotlin;
public final class UShortKt {
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @GroupAccessor
    public static final short toUShort(byte toUShort) {
        // A byte is sign-extended: (byte) -1 becomes short -1, whose unsigned value is 65535.
        return ((short) toUShort);
    }

    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @GroupAccessor
    public static final short toUShort(short toUShort) {
        return (toUShort);
    }

    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @GroupAccessor
    public static final short toUShort(int toUShort) {
        // Keeps the low 16 bits, so 70000 becomes 4464, which is 70000 minus 65536.
        return ((short) toUShort);
    }

    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    @GroupAccessor
    public static final short toUShort(long toUShort) {
        return ((short) (int) toUShort);
    }
}

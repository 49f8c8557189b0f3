/*
 * Static conversions of each primitive numeric type to a long: the integral overloads pass through
 * Strings.fromLong, and the floating overloads pass through UnsignedKt.doubleToULong.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.UnsignedKt;
/**
 * Widens signed values into the 64-bit pattern used for Strings.
 */
public final class ULongConversionsKt {

    @InlineOnly
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final long byteToULong(byte $receiver) {
        // The byte receiver is sign-extended to long before the call, so -1 arrives as a long with
        // all 64 bits set; the short and int overloads below widen the same way.
        return Strings.fromLong($receiver);
    }

    @InlineOnly
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    @SinceKotlin(version = "1.5")
    public static final long shortToULong(short $receiver) {
        return Strings.fromLong($receiver);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long intToULong(int $receiver) {
        return Strings.fromLong($receiver);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long longToULong(long $receiver) {
        return Strings.fromLong($receiver);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long doubleToULong(double $receiver) {
        return UnsignedKt.doubleToULong($receiver);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @kotlin.WasExperimental(markerClass = kotlin.ExperimentalUnsignedTypes.class)
    public static final long floatToULong(float $receiver) {
        // The float widens exactly to double, so it shares the double conversion instead of having
        // its own.
        return UnsignedKt.doubleToULong($receiver);
    }
}

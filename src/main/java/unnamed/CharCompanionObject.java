package unnamed;

import kotlin.SinceKotlin;
import androidx.annotation.NonNull;
public final class CharCompanionObject {
    public static final char MIN_VALUE = '\u0000';

    public static final char MAX_VALUE = '\uFFFF';

    public static final char MIN_HIGH_SURROGATE = '\uD800';

    public static final char MAX_HIGH_SURROGATE = '\uDBFF';

    public static final char MIN_LOW_SURROGATE = '\uDC00';

    public static final char MAX_LOW_SURROGATE = '\uDFFF';

    public static final char MIN_SURROGATE = MIN_HIGH_SURROGATE;

    public static final char MAX_SURROGATE = MAX_LOW_SURROGATE;

    public static final int SIZE_BYTES = 2;

    public static final int SIZE_BITS = 16;
    @NonNull
    public static final CharCompanionObject INSTANCE = new CharCompanionObject();

    @SinceKotlin(
            version = "1.3"
    )
    public static void noOpFirst() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void noOpSecond() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void noOpThird() {
    }

    @SinceKotlin(
            version = "1.3"
    )
    public static void noOpFourth() {
    }
}

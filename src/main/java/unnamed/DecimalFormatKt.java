/*
 * Formats doubles to a fixed number of decimals with half-up rounding. It reuses one DecimalFormat
 * per thread for 0 to 3 decimals, because DecimalFormat is not thread-safe, and builds a fresh
 * format on every call for larger counts. DEBUG_ENABLED is set once to false in the static block.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDurationJvm.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DurationJvm.kt\nkotlin/time/DurationJvmKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,28:1\n1#2:29\n*E\n")
public final class DecimalFormatKt {
    public static final boolean DEBUG_ENABLED;

    /**
     * The pattern "0" allows no fraction, and raising the minimum fraction digits also raises the
     * maximum, so output has exactly that many decimals: 2.5 with 2 gives "2.50", and with 0 gives
     * "3". The decimal separator follows the default locale.
     */
    public static final DecimalFormat createFormat(int decimals) {
        DecimalFormat format = new DecimalFormat("0");
        if (decimals > 0) {
            format.setMinimumFractionDigits(decimals);
        }
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    // Per-thread cached formats, indexed by the number of decimals
    @NonNull
    public static final ThreadLocal<DecimalFormat>[] formatCache;

    static {
        DEBUG_ENABLED = false;
        ThreadLocal[] locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
        formatCache = locals;
    }

    @NonNull
    public static final String formatDouble(double value, int decimals) {
        ThreadLocal<DecimalFormat>[] cache = formatCache;
        NumberFormat format;
        if (decimals < cache.length) {
            ThreadLocal<DecimalFormat> local = cache[decimals];
            DecimalFormat cached = local.get();
            if (cached == null) {
                cached = createFormat(decimals);
                local.set(cached);
            }
            format = cached;
        } else {
            format = createFormat(decimals);
        }
        return format.format(value);
    }

    public static final boolean isDebugEnabled() {
        return DEBUG_ENABLED;
    }
}

/*
 * Static pass-throughs for named parameter lookups. Every string, boolean, int and long getter
 * forwards its arguments unchanged to ParamsDefaults, while getDefaultInt and getString read from
 * ParamsSource. Callers supply a name, a default and, for numbers, a minimum and maximum. How
 * defaults and bounds are applied is decided by the target classes, not here. The WithFlag
 * variants also pass an int flags value and a marker object through untouched.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ParamsKt {
    @NonNull
    public static final String getStringOrDefault(@NonNull String name, @NonNull String defaultValue) {
        return ParamsDefaults.getStringOrDefault(name, defaultValue);
    }

    public static final boolean getBooleanOrDefault(@NonNull String name, boolean defaultValue) {
        return ParamsDefaults.getBooleanOrDefault(name, defaultValue);
    }

    public static final int getIntOrDefault(@NonNull String name, int defaultValue, int minValue, int maxValue) {
        return ParamsDefaults.getIntOrDefault(name, defaultValue, minValue, maxValue);
    }

    public static int getIntWithFlag(String name, int defaultValue, int minValue, int maxValue, int flags, Object marker) {
        return ParamsDefaults.getIntWithFlag(name, defaultValue, minValue, maxValue, flags, marker);
    }

    public static final int getDefaultInt() {
        return ParamsSource.getDefaultInt();
    }

    public static final long getLongOrDefault(@NonNull String name, long defaultValue, long minValue, long maxValue) {
        return ParamsDefaults.getLongOrDefault(name, defaultValue, minValue, maxValue);
    }

    public static long getLongWithFlag(String name, long defaultValue, long minValue, long maxValue, int flags, Object marker) {
        return ParamsDefaults.getLongWithFlag(name, defaultValue, minValue, maxValue, flags, marker);
    }

    @Nullable
    public static final String getString(@NonNull String name) {
        return ParamsSource.getString(name);
    }
}

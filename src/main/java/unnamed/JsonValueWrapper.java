/*
 * Parses strings into double, float, int or long without throwing. Null or empty input returns the
 * default. Text that fails to parse prints its stack trace and returns the default. Each
 * one-argument form delegates to its Or variant with zero as the default.
 */
package unnamed;

import android.text.TextUtils;

public class JsonValueWrapper {
    public static double parseDouble(String value) {
        return parseDoubleOr(value, 0.0D);
    }

    public static double parseDoubleOr(String value, double defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                // Double.parseDouble ignores surrounding whitespace and accepts forms such as
                // "1e3", which gives 1000.0.
                return Double.parseDouble(value);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
    }

    public static float parseFloat(String value) {
        return parseFloatOr(value, 0.0F);
    }

    public static float parseFloatOr(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Float.parseFloat(value);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
    }

    public static int parseInt(String value) {
        return parseIntOr(value, 0);
    }

    public static int parseIntOr(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                // Decimals such as "12.5" and values outside int range such as "3000000000" fail
                // here and yield the default.
                return Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
    }

    public static long parseLong(String value) {
        return parseLongOr(value, 0L);
    }

    public static long parseLongOr(String value, long defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        } else {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return defaultValue;
            }
        }
    }
}

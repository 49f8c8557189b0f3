/*
 * Converts between Android colour ints and hex strings, edits single ARGB channels, and builds two
 * six-entry ColorStateLists from one base colour. Nine-character strings are read as "#RRGGBBAA":
 * parseColorCached parses them and rotates the trailing alpha byte to the top, while
 * parseArgbString reorders the characters before parsing. Both store the resulting ARGB int in one
 * shared map keyed by the input string. Seven-character strings are parsed as opaque "#RRGGBB"
 * without caching, and every other length or null gives 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ColorParser {
    public static final int STATE_ENABLED = android.R.attr.state_enabled;
    public static final int STATE_CHECKED = android.R.attr.state_checked;
    public static final int STATE_PRESSED = android.R.attr.state_pressed;

    /**
     * Keys are nine-character "#RRGGBBAA" inputs and values are already in ARGB order, so an entry
     * written by either parser is a valid hit for the other.
     */
    public static final Map<String, Integer> colorNameCache = new HashMap<>();

    public static ColorStateList createCheckableColorStateList(int baseColor) {
        // ColorStateList uses the first row whose states all match, so disabled+checked must come
        // before plain disabled, and checked+pressed before plain checked; reordering would make
        // the later, more specific rows unreachable.
        int[][] states = new int[][]{
                {-STATE_ENABLED, STATE_CHECKED},
                {-STATE_ENABLED},
                {STATE_CHECKED, STATE_PRESSED},
                {-STATE_CHECKED, STATE_PRESSED},
                {STATE_CHECKED},
                {-STATE_CHECKED}
        };
        // The subtractions change only the alpha byte when baseColor is opaque: 0xFF336699 -
        // 0xE1000000 = 0x1E336699 and 0xFF336699 - 0xD0000000 = 0x2F336699. The fixed entries are
        // black at alpha 0x10 and 0x20.
        int[] colors = new int[]{
                baseColor - 0xE1000000,
                0x10000000,
                baseColor - 0xD0000000,
                0x20000000,
                baseColor - 0xD0000000,
                0x20000000
        };
        return new ColorStateList(states, colors);
    }

    public static ColorStateList createPressedColorStateList(int baseColor) {
        // Same first-match rule as above: both pressed rows precede the plain checked and
        // unchecked rows.
        int[][] states = new int[][]{
                {-STATE_ENABLED, STATE_CHECKED},
                {-STATE_ENABLED},
                {STATE_PRESSED, -STATE_CHECKED},
                {STATE_PRESSED, STATE_CHECKED},
                {STATE_CHECKED},
                {-STATE_CHECKED}
        };
        // With an opaque base, subtracting 0xAA000000 leaves alpha 0x55 for disabled+checked and
        // 0x99000000 leaves 0x66 for both pressed rows. The checked row forces alpha to 0xFF, and
        // the other rows use fixed opaque greys.
        int[] colors = new int[]{
                baseColor - 0xAA000000,
                0xFFBABABA,
                baseColor - 0x99000000,
                baseColor - 0x99000000,
                baseColor | 0xFF000000,
                0xFFEEEEEE
        };
        return new ColorStateList(states, colors);
    }

    public static int randomColor() {
        return randomColor(true);
    }

    public static int randomColor(boolean hasAlpha) {
        // Math.random() is below 1, so alpha is 0..255 and the RGB part is 0..0xFFFFFF. Without
        // alpha the result is always opaque.
        int alpha = hasAlpha ? (int) (Math.random() * 256) << 24 : 0xFF000000;
        return alpha | (int) (Math.random() * 0x1000000);
    }

    /**
     * Colors with alpha 0x80 or above already give eight hex digits, e.g. 0xFF336699 gives
     * "#ff336699". Shorter strings are zero-padded to eight, so the alpha byte is kept.
     */
    public static String toHexColorWithAlpha(@ColorInt int color) {
        String hex = Integer.toHexString(color);
        while (hex.length() < 6) {
            hex = "0" + hex;
        }
        while (hex.length() < 8) {
            hex = "0" + hex;
        }
        return "#" + hex;
    }

    public static String toHexColor(@ColorInt int color) {
        // Masking drops alpha before formatting. For example, 0x800000FF gives "ff", which is
        // padded to "#0000ff".
        String hex = Integer.toHexString(color & 0x00FFFFFF);
        while (hex.length() < 6) {
            hex = "0" + hex;
        }
        return "#" + hex;
    }

    public static int rotateColorBytes(int color) {
        // Moves the low byte to the top and shifts the rest down: 0x33669980 becomes 0x80336699.
        // The unsigned shift stops the old top byte from being sign-filled.
        return (color << 24) | (color >>> 8);
    }

    public static int parseColorCached(String colorStr) {
        // Color.parseColor returns the eight hex digits as one int, so "#33669980" comes back as
        // 0x33669980 and the rotation puts alpha 0x80 on top. A parse failure gives 0, which
        // rotates to 0 and is cached like any other result.
        if (colorStr != null && colorStr.length() == 9) {
            Integer cached = colorNameCache.get(colorStr);
            if (cached != null) return cached;
            int parsed = rotateColorBytes(parseColorSafe(colorStr));
            colorNameCache.put(colorStr, parsed);
            return parsed;
        }
        if (colorStr != null && colorStr.length() == 7) {
            return parseColorSafe(colorStr);
        }
        return 0;
    }

    public static int parseArgbString(String colorStr) {
        if (colorStr != null && colorStr.length() == 9) {
            Integer cached = colorNameCache.get(colorStr);
            if (cached != null) return cached;

            // Moves the trailing alpha pair of "#RRGGBBAA" to the front
            char[] chars = colorStr.toCharArray();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < chars.length; i++) {
                // Example: "#33669980" takes '8' and '0' at indices 1 and 2, and indices 3..8 copy
                // source characters 1..6, giving "#80336699".
                if (i == 1) {
                    sb.append(chars[7]);
                } else if (i == 2) {
                    sb.append(chars[8]);
                } else if (i == 0){
                    sb.append(chars[i]);
                } else {
                    sb.append(chars[i - 2]);
                }
            }
            // Color.parseColor throws IllegalArgumentException on a malformed string, and nothing
            // is cached in that case.
            int parsed = Color.parseColor(sb.toString());
            colorNameCache.put(colorStr, parsed);
            return parsed;
        }
        if (colorStr != null && colorStr.length() == 7) {
            return Color.parseColor(colorStr);
        }
        return 0;
    }

    public static int parseColor(@NonNull String colorStr) {
        return Color.parseColor(colorStr);
    }

    public static int parseColorSafe(String colorStr) {
        // Null and empty input return 0 without parsing. A malformed string also returns 0 after
        // its stack trace is printed, so a 0 result looks the same as a parsed transparent black.
        if (!TextUtils.isEmpty(colorStr)) {
            try {
                return Color.parseColor(colorStr);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @ColorInt
    public static int parseColorOrDefault(@Nullable String colorStr, @ColorInt int defaultColor) {
        if (TextUtils.isEmpty(colorStr)) {
            return defaultColor;
        }
        // Any exception falls back to defaultColor, the same result as null or empty input.
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            e.printStackTrace();
            return defaultColor;
        }
    }

    public static int withAlpha(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float alpha) {
        // Rounds to nearest: 0.5f gives 127.5 + 0.5 = 128 (0x80) and 1.0f gives 255.
        int a = (int) (alpha * 255.0f + 0.5f);
        return (baseColor & 0x00FFFFFF) | (a << 24);
    }

    /**
     * No channel setter masks its input, so values outside 0..255 spill into other bytes. For
     * example, an alpha of 256 shifted by 24 wraps to 0, and withRed(c, 256) sets the lowest alpha
     * bit.
     */
    public static int withAlpha(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int a) {
        return (baseColor & 0x00FFFFFF) | (a << 24);
    }

    public static int withRed(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float red) {
        int r = (int) (red * 255.0f + 0.5f);
        return (baseColor & 0xFF00FFFF) | (r << 16);
    }

    public static int withRed(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int red) {
        return (baseColor & 0xFF00FFFF) | (red << 16);
    }

    public static int withGreen(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float green) {
        int g = (int) (green * 255.0f + 0.5f);
        // Uses the same round-to-nearest scaling as withAlpha(float).
        return (baseColor & 0xFFFF00FF) | (g << 8);
    }

    public static int withGreen(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int green) {
        return (baseColor & 0xFFFF00FF) | (green << 8);
    }

    public static int withBlue(@ColorInt int baseColor, @FloatRange(from = 0.0, to = 1.0) float blue) {
        int b = (int) (blue * 255.0f + 0.5f);
        return (baseColor & 0xFFFFFF00) | b;
    }

    public static int withBlue(@ColorInt int baseColor, @IntRange(from = 0, to = 255) int blue) {
        // The blue byte needs no shift, so the value is ORed straight into the cleared low byte.
        return (baseColor & 0xFFFFFF00) | blue;
    }
}

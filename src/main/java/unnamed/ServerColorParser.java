package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Parses color strings from the server ("#RRGGBB", "#AARRGGBB" or a color name); an empty or
 * malformed string gives the fallback instead of throwing.
 */
public final class ServerColorParser {

    public static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) return defaultColor;
        try {
            return Color.parseColor(color.trim());
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /** The fallback is itself a color string, parsed when color is unusable. */
    public static int parseColor(String color, String defaultColor) {
        return parseColor(color, Color.parseColor(defaultColor));
    }

    public static int parseOrDefault(String color, int defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int parseColorOrDefault(String color, String defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int parse(String color, String defaultColor) {
        return parseColor(color, defaultColor);
    }

    public static int parseColorOrWhite(String color, String defaultColor) {
        return parseColor(color, defaultColor);
    }
}

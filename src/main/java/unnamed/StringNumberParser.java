/*
 * Parses decimal text into an Integer or a Long and gives null for null or unparsable input
 * instead of throwing; parseInteger does exactly what parseIntOrNull does.
 */
package unnamed;

/**
 * Decimal number parsing that gives null instead of throwing for null or malformed text.
 */
public final class StringNumberParser {
    private StringNumberParser() {
    }

    public static Integer parseIntOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            // Text with spaces, or outside the int range such as "2147483648", throws
            // NumberFormatException and so yields null.
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Integer parseInteger(String text) {
        return parseIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

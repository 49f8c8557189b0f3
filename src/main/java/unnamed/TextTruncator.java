package unnamed;

/**
 * Cuts a title to its first maxLength characters and marks the cut with "...".
 */
public final class TextTruncator {
    private TextTruncator() {
    }

    public static String truncate(String text, int maxLength) {
        if (text == null || maxLength < 0 || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}

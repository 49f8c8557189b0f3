package unnamed;

/**
 * Null-safe string checks.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * True for null, "" and text that is only whitespace.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }
}

package unnamed;

/**
 * {@link CharSequence} 工具类
 */
public abstract class CharSequenceUtils {

    /**
     * Checks if a CharSequence is empty ("") or null.
     *
     * @param cs the CharSequence to check, may be null
     * @return {@code true} if the CharSequence is empty or null
     */
    public static boolean isEmpty(final CharSequence cs) {
        // Only null or zero length counts as empty; whitespace does not.
        return cs == null || cs.length() == 0;
    }

}

/*
 * Static string helpers: a pattern for runs of tab, carriage-return and newline characters (not
 * spaces), a polynomial hash and a null-or-empty check.
 */
package unnamed;

import java.util.regex.Pattern;

public class DeviceIdStringUtils {
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("([\t\r\n])+");

    public static int stringHash(String key) {
        if (key.length() > 0) {
            int hash = 0;
            char[] arr = key.toCharArray();
            for (int i = 0; i < arr.length; i++) {
                // Uses the same recurrence as String.hashCode, with int overflow wrapping; "ab"
                // gives 31*97+98 = 3105.
                hash = 31 * hash + arr[i];
            }
            return hash;
        }
        return 0;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() <= 0;
    }
}

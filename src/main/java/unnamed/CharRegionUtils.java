/*
 * Compares length characters of cs from thisStart with those of substring from start, optionally
 * ignoring case. When both are Strings the work goes to String.regionMatches; any other
 * CharSequence pair is walked char by char.
 */
package unnamed;

public class CharRegionUtils {
    public CharRegionUtils() {
    }

    public static boolean regionMatches(CharSequence cs, boolean ignoreCase, int thisStart, CharSequence substring, int start, int length) {
        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }
        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;
        while (true) {
            int tmpLen2 = tmpLen - 1;
            // A length of zero or less matches without comparing anything; each pass takes one
            // from the remaining count.
            if (tmpLen <= 0) {
                return true;
            }
            int index12 = index1 + 1;
            char c1 = cs.charAt(index1);
            int index22 = index2 + 1;
            char c2 = substring.charAt(index2);
            if (c1 != c2) {
                // Under ignoreCase a pair matches if either the upper-case or the lower-case forms
                // agree, so 'a' and 'A' pass through toUpperCase.
                if (!ignoreCase || (Character.toUpperCase(c1) != Character.toUpperCase(c2) && Character.toLowerCase(c1) != Character.toLowerCase(c2))) {
                    return false;
                }
                index1 = index12;
                index2 = index22;
                tmpLen = tmpLen2;
            } else {
                index1 = index12;
                index2 = index22;
                tmpLen = tmpLen2;
            }
        }
    }
}

/*
 * Helpers for phonetic codes from commons-codec: cleaning input down to uppercase letters, and
 * counting positions where two encodings match.
 */
package unnamed;

import org.apache.commons.codec.StringEncoder;
import java.util.Locale;

import org.apache.commons.codec.EncoderException;

public final class SoundexUtils {
    /**
     * Keeps only letters and uppercases with Locale.ENGLISH, so the result doesn't depend on the
     * device locale: "o'Hara" becomes "OHARA", and null or empty input is returned unchanged.
     */
    public static String cleanAndUppercase(String value) {
        if (value != null && value.length() != 0) {
            int len = value.length();
            char[] clean = new char[len];
            int newLen = 0;
            for (int i = 0; i < len; i++) {
                if (Character.isLetter(value.charAt(i))) {
                    clean[newLen] = value.charAt(i);
                    newLen++;
                }
            }
            // When no character was dropped, the original string is uppercased directly.
            if (newLen == len) {
                return value.toUpperCase(Locale.ENGLISH);
            }
            return new String(clean, 0, newLen).toUpperCase(Locale.ENGLISH);
        }
        return value;
    }

    /**
     * Encodes both strings with the given encoder, which may throw EncoderException, then counts
     * the matching positions.
     */
    public static int soundexDifference(StringEncoder encoder, String s1, String s2) throws EncoderException {
        return countCommonPositions(encoder.encode(s1), encoder.encode(s2));
    }

    /**
     * Compares only up to the shorter length: "A123" and "A153" give 3, and a null code gives 0.
     */
    public static int countCommonPositions(String soundex1, String soundex2) {
        if (soundex1 == null || soundex2 == null) {
            return 0;
        }
        int len = Math.min(soundex1.length(), soundex2.length());
        int commonCount = 0;
        for (int i = 0; i < len; i++) {
            if (soundex1.charAt(i) == soundex2.charAt(i)) {
                commonCount++;
            }
        }
        return commonCount;
    }
}

/*
 * Converts dotted host names from ACE form to Unicode using Punycode. decode splits the name on
 * dots, strips "xn--" from each label that has it, and passes the rest of that label to
 * decodeLabel. Other labels are copied unchanged. decodeLabel decodes the bootstring, using adapt
 * for bias updates and digitValue for base-36 digits. The constants hold the Punycode parameters,
 * while the methods use the same numbers as literals.
 */
package unnamed;

import javax.annotation.concurrent.Immutable;
import java.util.StringTokenizer;

@Deprecated
@Immutable
public class FallbackTextResolver implements TextResolver {
    public static final int TMIN = 1;
    public static final int TMAX = 26;
    public static final int BASE = 36;
    public static final int SKEW = 38;
    public static final int DAMP = 700;
    public static final int INITIAL_BIAS = 72;
    public static final int INITIAL_N = 128;
    public static final char DELIMITER = '-';
    public static final String ACE_PREFIX = "xn--";

    public FallbackTextResolver() {
    }

    @Override
    public String decode(String whole) {
        StringBuilder decoded = new StringBuilder(whole.length());
        // StringTokenizer returns no empty tokens, so "a..b." decodes as "a.b".
        StringTokenizer tokens = new StringTokenizer(whole, ".");

        while(tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            if (decoded.length() > 0) {
                decoded.append('.');
            }

            if (token.startsWith("xn--")) {
                token = this.decodeLabel(token.substring("xn--".length()));
            }

            decoded.append(token);
        }

        return decoded.toString();
    }

    /**
     * Scales the delta down by 700 on the first call and by 2 afterwards, then adds delta /
     * numPoints. While k exceeds 455 it divides k by 35 and raises the result by 36. For example,
     * delta 1000 on the first call with numPoints 1 gives k = 1, then 2, and 36 × 2 / 40 = 1.
     */
    public final int adapt(int delta, int numPoints, boolean firstTime) {
        int k = firstTime ? delta / 700 : delta / 2;
        k += k / numPoints;

        int count;
        for(count = 0; k > 455; count += 36) {
            k /= 35;
        }

        return count + 36 * k / (k + 38);
    }

    public String decodeLabel(String label) {
        StringBuilder decoded = new StringBuilder(label.length());
        // The last '-' separates basic characters, which are copied as they are, from the encoded
        // deltas. A label with no '-' is treated entirely as deltas.
        int i = label.lastIndexOf('-');
        if (i != -1) {
            decoded.append(label.subSequence(0, i));
            label = label.substring(i + 1);
        }

        int oldi = 0;
        int bias = 72;

        int t;
        int j;
        // oldi is 0 only on the first pass and at least 1 afterwards. That is why adapt's
        // firstTime flag holds only for the first delta.
        for(int n = 128; !label.isEmpty(); oldi = i % (1 + decoded.length()) + 1) {
            j = oldi;

            int w = 1;
            // Reads one variable-length number. Each digit adds digit × w, and a threshold t,
            // clamped to 1..26 relative to bias, ends the number at the first digit below it.
            // Otherwise w is multiplied by 36 − t.
            for(int k = 36; !label.isEmpty(); k += 36) {
                char ch = label.charAt(0);
                label = label.substring(1);
                int digit = this.digitValue(ch);
                j += digit * w;
                if (k <= bias + 1) {
                    t = 1;
                } else if (k >= bias + 26) {
                    t = 26;
                } else {
                    t = k - bias;
                }

                if (digit < t) {
                    break;
                }

                w *= 36 - t;
            }

            bias = this.adapt(j - oldi, decoded.length() + 1, oldi == 0);
            // The quotient advances the code point and the remainder is the insert position. For
            // example, with decoded length 2 and j = 7, n rises by 7 / 3 = 2 and the character
            // goes in at index 7 % 3 = 1.
            n += j / (decoded.length() + 1);
            i = j % (decoded.length() + 1);
            decoded.insert(i, (char)n);
        }

        return decoded.toString();
    }

    /**
     * A–Z and a–z map to 0–25 and 0–9 map to 26–35, since '0' is 48 and 48 − 22 = 26. Any other
     * character throws, and the exception escapes decode.
     */
    public final int digitValue(char ch) {
        if (ch >= 'A' && ch <= 'Z') {
            return ch - 65;
        }
        if (ch >= 'a' && ch <= 'z') {
            return ch - 97;
        }
        if (ch < '0' || ch > '9') {
            throw new IllegalArgumentException("illegal digit: " + ch);
        }
        return ch - 22;
    }
}

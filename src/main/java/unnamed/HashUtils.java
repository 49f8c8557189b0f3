/*
 * Computes the SHA-1 digest of a string's UTF-8 bytes as lowercase hex text, returning null for
 * empty input or for any exception thrown along the way.
 */
package unnamed;

import java.security.MessageDigest;

public final class HashUtils {

    public static String sha1Hex(String value) {
        try {
            if(ReportStringUtils.isEmpty(value)) {
                return null;
            }

            MessageDigest md   = MessageDigest.getInstance("SHA-1");
            md.update(value.getBytes("UTF-8"));
            byte[] digest = md.digest();

            StringBuilder sb = new StringBuilder();
            for (byte d : digest) {
                // The %02x format prints a negative byte as its unsigned value, so -1 becomes ff
                // and each of the 20 digest bytes adds exactly two characters.
                sb.append(String.format("%02x", d));
            }

            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}

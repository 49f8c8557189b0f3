/*
 * Contract for objects that write their data into a supplied MessageDigest; it redeclares equals
 * and hashCode and shares a UTF-8 charset constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    void updateDigest(@NonNull MessageDigest messageDigest);
    @Override
    boolean equals(Object o);
    @Override
    int hashCode();
    String UTF8_NAME = "UTF-8";
    Charset UTF8_CHARSET = Charset.forName(UTF8_NAME);
}

package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Room password codec: the form sent as "pwd" and kept in local storage is encoded, the pages
 * show and compare the decoded digits. Base64 of the UTF-8 text (no line wraps).
 */
public final class PasswordCodec {

    private PasswordCodec() {
    }

    public static String encode(String password) {
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        return Base64.encodeToString(password.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** A value that is not Base64 (e.g. a password stored before encoding) is returned as is. */
    public static String decode(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return "";
        }
        try {
            return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return encoded;
        }
    }
}

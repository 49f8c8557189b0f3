package unnamed;

import android.util.Base64;

/**
 * Base64 without line breaks, for url parameters and cookies.
 */
public final class Base64Encoder {
    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        return data == null ? "" : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return data == null ? new byte[0] : Base64.decode(data, Base64.NO_WRAP);
    }
}

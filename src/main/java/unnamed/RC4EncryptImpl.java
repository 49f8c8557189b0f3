package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encrypts a game room message's content before it is published (OldCocosGameController): RC4 with
 * the tree's fixed key (Rc4), sent as Base64.
 */
public final class RC4EncryptImpl {

    private static final RC4EncryptImpl INSTANCE = new RC4EncryptImpl();

    public static RC4EncryptImpl getInstance() {
        return INSTANCE;
    }

    /**
     * type: the message type; every type is encrypted the same way.
     */
    public String encrypt(String type, String data) {
        if (data == null) {
            return null;
        }
        byte[] encrypted = Rc4.processWithDefaultKey(data.getBytes(StandardCharsets.UTF_8));
        return encrypted == null ? null : Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}

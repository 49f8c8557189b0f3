package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Java signer and cipher of the HTTP layer, used when the native signer (WBHttpNativeUtil) is off,
 * see NativeSignFlags. The shared keys are not in the tree and HttpConfigOptions carries none, so
 * every key getter answers "".
 */
public final class SignUtils {
    private SignUtils() {
    }

    public static String getApiKey() {
        return "";
    }

    public static String getOpenApiKey() {
        return "";
    }

    public static String getSignKey() {
        return "";
    }

    public static String getOpenApiSignKey() {
        return "";
    }

    public static String getEncryptKey() {
        return "";
    }

    /**
     * Same string as WBHttpNativeUtil.signArrayMapParams: "key:value" pairs in descending key order,
     * no separator; then the key (and the timestamp when withTimestamp) is appended and the MD5 hex
     * of the whole is the signature.
     */
    public static String sign(ArrayMap<String, String> params, String key, String timestamp, boolean withTimestamp) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (int i = keys.size() - 1; i >= 0; i--) {
            sb.append(keys.get(i)).append(":").append(params.get(keys.get(i)));
        }
        sb.append(key);
        if (withTimestamp && timestamp != null) {
            sb.append(timestamp);
        }
        return FileNameResolver.md5String(sb.toString());
    }

    /**
     * AES/ECB/PKCS5Padding, Base64 without line breaks. Without a key there is nothing to encrypt
     * with, so the text goes as it is; null on a cipher failure.
     */
    public static String encrypt(String content, String key) {
        if (TextUtils.isEmpty(key)) {
            return content;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"));
            return Base64Encoder.encode(cipher.doFinal(content.getBytes("utf-8")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64 text in, plain bytes out (zero padded, callers trim); null on failure.
     */
    public static byte[] decryptAes(byte[] data, String key) {
        return FileNameResolver.aesDecrypt(data, key);
    }

    /**
     * 0: the body can be parsed; 1: the ticket is no longer valid (server codes 10200/10201, see
     * V2ApiException.handleError). A body without a code counts as 0. No server code for a failed
     * signature is known here, so 2 is never answered.
     */
    public static int checkErrorResponse(String json) {
        try {
            int code = new JSONObject(json).optInt("code", 0);
            if (code == 10200 || code == 10201) {
                return 1;
            }
        } catch (Exception e) {
            // not a JSON object: left to the parser
        }
        return 0;
    }
}

package unnamed;

import java.nio.charset.StandardCharsets;
import java.nio.charset.Charset;

import okio.ByteString;

/**
 * 生成 Basic Auth 认证头：将 username 和 password 以“:”连接，经 Base64 编码后加上“Basic ”前缀。
 */
public final class BasicAuth {

    /**
     * Uses StandardCharsets.ISO_8859_1. Call basicAuthHeaderWithCharset when the server expects
     * another charset.
     */
    public static String basicAuthHeader(String username, String password) {
        return basicAuthHeaderWithCharset(username, password, StandardCharsets.ISO_8859_1);
    }

    public static String basicAuthHeaderWithCharset(String username, String password, Charset charset) {
        //username:password
        String info = username + ":" + password;
        //encode string to bytes with the given charset
        ByteString base64Encode = ByteString.encodeString(info, charset);

        // Uses standard Base64 with padding. For example, "user:pw" becomes "dXNlcjpwdw==", so the
        // header is "Basic dXNlcjpwdw==".
        String base64 = base64Encode.base64();
        return "Basic " + base64;
    }
}

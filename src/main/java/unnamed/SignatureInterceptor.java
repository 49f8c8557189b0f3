/*
 * OkHttp interceptor that adds identification headers and an MD5 signature to every request.
 * intercept signs a sorted map of app key, token, timestamp and request id together with the
 * method, encoded path and body. It then adds those values, the optional ticket, any extra
 * parameters, fixed SDK fields and the signature as headers.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignatureInterceptor implements Interceptor {

    /**
     * volatile so values set on another thread reach the next request; a null ticket adds no
     * x-pf-ticket header.
     */
    public volatile String ticket;
    public String appKey = "";
    public String token = "";
    public final Random random = new Random();
    public volatile Map<String, String> extraParams;

    /**
     * Uses the UTF-8 bytes of encryptKey as the raw AES key, so it must be 16, 24 or 32 bytes
     * long; returns Base64Encoder text, or null after printing any listed failure.
     */
    public static String encryptAes(String content, String encryptKey) {
        try {
            SecretKeySpec key = new SecretKeySpec(encryptKey.getBytes("utf-8"), "AES");

            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] byteContent = content.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(byteContent);

            String aes = Base64Encoder.encode(result);

            return aes;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Buffers the body as UTF-8; a null, empty or exactly "{}" body, or any failure while writing
     * it, gives the empty string.
     */
    private String bodyToString(RequestBody requestBody) {
        try {
            if (requestBody != null) {
                okio.Buffer buffer = new okio.Buffer();
                requestBody.writeTo(buffer);
                String bodyText = buffer.readUtf8();
                if (TextUtils.isEmpty(bodyText) || TextUtils.equals(bodyText, "{}")) {
                    return "";
                }
                return bodyText;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Signs the method, one key:value line per header in map order, the path, and '?' plus
     * queryStr when non-empty. intercept passes the body here, so POST with header a:1, path /p
     * and body x hashes "POST\na:1\n/p?x".
     */
    private String computeSignature(String method, Map<String, String> headers, String path, String queryStr) {
        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append(method).append("\n");

        for (Map.Entry<String, String> header : headers.entrySet()) {
            String key = header.getKey();
            String value = header.getValue();
            signBuilder.append(key).append(":").append(value).append("\n");
        }
        signBuilder.append(path);
        if (!TextUtils.isEmpty(queryStr)) {
            signBuilder.append("?").append(queryStr);
        }
        return md5Hex(signBuilder.toString());
    }

    /**
     * Writes each of the 16 digest bytes as two lowercase hex digits, zero-padded so 0x0a gives
     * "0a"; null or empty input gives null, and a missing MD5 gives an empty string.
     */
    private String md5Hex(String src) {
        if (null == src || src.length() == 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(src.getBytes());
            byte[] bytes = md.digest();
            for (byte b : bytes) {
                int tokenInt = (b & 0xff);
                if (tokenInt < 0x10) {
                    sb.append("0").append(Integer.toHexString(tokenInt));
                } else {
                    sb.append(Integer.toHexString(tokenInt));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Null or empty values are ignored, so appKey and token can be replaced but never cleared.
     */
    public void setAppKey(String appKey) {
        if (!TextUtils.isEmpty(appKey)) {
            this.appKey = appKey;
        }
    }

    public void setExtraParams(Map<String, String> params) {
        this.extraParams = params;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            this.token = token;
        }
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {

        // Read once so a concurrent setter can't swap the map mid-request; a non-null map is
        // copied into a TreeMap, leaving the caller's map untouched.
        Map<String, String> params = this.extraParams;
        Map<String, String> header = new TreeMap<>();

        if (params == null) {
            params = new HashMap<>();
        } else {
            params = new TreeMap<>(params);
        }

        String timestamp = String.valueOf(System.currentTimeMillis());
        // Appends a number from 1000 to 9999 to the millisecond timestamp, so timestamp "123" with
        // 4821 gives "1234821".
        String requestId = timestamp + (random.nextInt(9000) + 1000);
        header.put("x-pf-application-key", appKey);
        header.put("x-pf-token", token);
        header.put("x-pf-timestamp", timestamp);
        header.put("x-pf-request-id", requestId);

        String ticket = this.ticket;
        // The ticket and extra parameters are sent but not signed.
        if (ticket != null) {
            params.put("x-pf-ticket", ticket);
        }
        params.put("x-pf-application-key", appKey);
        params.put("x-pf-token", token);
        params.put("x-pf-timestamp", timestamp);
        params.put("x-pf-request-id", requestId);

        params.put("x-pf-sdk-version", "1.1.0");
        params.put("x-pf-sdk-name", "Push");

        Request request = chain.request();
        final String method = request.method();
        final String path = request.url().encodedPath();
        String bodyStr = bodyToString(request.body());

        params.put("x-pf-signature", "cl-" + computeSignature(method, header, path, bodyStr));

        Request.Builder requestBuilder = request.newBuilder();
        Set<Map.Entry<String, String>> set = params.entrySet();
        for (Map.Entry<String, String> entry : set) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        // "{}" is substituted only after signing, so an empty body is signed as absent while "{}"
        // is sent.
        if (TextUtils.isEmpty(bodyStr)) {
            bodyStr = "{}";
        }

        // 加密结果未被使用，请求体仍为明文
        encryptAes(bodyStr, "YOUR_AES_KEY_16B");

        // post() sets the method to POST and the body to this JSON text for every request passing
        // through.
        requestBuilder.post(RequestBody.create(MediaType.parse("application/json"), bodyStr));

        request = requestBuilder.build();

        return chain.proceed(request);
    }

}

/*
 * Rewrites each outgoing request into a signed, encrypted JSON envelope. intercept reads the body
 * as JSON or as a form query, signs it with signature and timestamp, then wraps it with session
 * tokens and device data from addSystemData. The envelope is serialized, AES-encrypted with the
 * user id as key and sent as the body of a POST. The appKey and traceId headers are added only
 * when the request lacks them.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.zalvotec.sdk.http.bean.OpenPlatformRequest;
import com.zalvotec.sdk.http.config.HttpConfigOptions;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignInterceptor implements Interceptor {

    public final Gson gson = GsonProvider.getGson();

    @NonNull
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String timestamp = String.valueOf(System.currentTimeMillis());
        // An absent body gives an empty string, which is neither JSON nor a query, so the
        // parameters end up empty.
        String content = requestBodyToString(request.body());

        Map<String, Object> params = null;

        // Only bodies that start with a brace are read as JSON; anything else is read as
        // form-encoded text.
        if (content.startsWith("{")) {
            try {
                // Gson turns JSON numbers in an Object map into Double, so 1 becomes 1.0 and is
                // signed as 1.0.
                params = gson.fromJson(content, new TypeToken<HashMap<String, Object>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            // Malformed JSON is logged and replaced by an empty map, so signing still runs.
            if (params == null) {
                params = new HashMap<String, Object>();
            }

        } else {
            params = parseQuery(content);
        }

        OpenPlatformRequest openPlatformRequest = new OpenPlatformRequest();
        openPlatformRequest.timestamp = timestamp;
        // The timestamp is part of the signed data but is removed before the parameters are placed
        // in data; it still travels in its own timestamp field.
        params.put("timestamp",timestamp);
        openPlatformRequest.sign = sign(params);
        params.remove("timestamp");
        openPlatformRequest.data = params;

        openPlatformRequest.appToken = SessionHolder.getToken();
        openPlatformRequest.ticket = SessionHolder.getRoomKey();
        HashMap<String, Object> systemData = new HashMap<>();
        addSystemData(systemData);
        openPlatformRequest.systemData = systemData;

        content = gson.toJson(openPlatformRequest);
        // The serialized envelope is encrypted as a whole, so the server sees only this one
        // string.
        content = aesEncrypt(content);
        // The Base64 output uses no quote characters, so it can be placed inside the JSON string
        // literal without escaping.
        content = "{\"data\":\""+content+"\"}";

        Headers headers = request.headers();

        // An appKey already set by the caller wins; otherwise the session app id is added if one
        // exists.
        if (headers.get("appKey")==null) {
            String appId = SessionHolder.getAppId();
            if (appId != null) {
                headers = headers.newBuilder()
                        .add("appKey", appId)
                        .build();
            }
        }

        Request.Builder requestBuilder = request.newBuilder();
        // A traceId is generated only when the caller did not set one and a provider is
        // configured.
        if (TextUtils.isEmpty(request.header("traceId"))) {
            HttpConfigOptions.TraceIdProvider traceIdProvider = WbHttpManager.getInstance().getOptions().getTraceIdProvider();
            if (traceIdProvider!=null){
                String traceId = traceIdProvider.traceId();
                headers = headers.newBuilder().add("traceId",traceId).build();
            }
        }
        // The body is replaced and the method is always set to POST, whatever the original method
        // was.
        requestBuilder.headers(headers)
                .post(RequestBody.create(MediaType.parse("application/json"), content));
        request = requestBuilder.build();

        return chain.proceed(request);
    }

    private static String requestBodyToString(RequestBody requestBody) {
        try {
            final okio.Buffer buffer = new okio.Buffer();
            if (requestBody != null)
                requestBody.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            // On a read failure this text is returned; it contains no equals sign, so parseQuery
            // turns it into an empty map.
            return "did not work";
        }
    }

    /**
     * Encrypts data with AES in ECB mode and PKCS5 padding, using the UTF-8 bytes of the user id
     * as key, and returns the result in Base64. It returns null with no user id. AES needs a 16,
     * 24 or 32 byte key; any other length raises InvalidKeyException, which is caught and also
     * yields null.
     */
    public static String aesEncrypt(String data) {
        String userId = SessionHolder.getUserId();
        if (TextUtils.isEmpty(userId)) return null;

        String content = null;
        try {
            SecretKeySpec key = new SecretKeySpec(userId.getBytes("utf-8"), "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] byteContent = data.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, key);// DECRYPT_MODE 解密
            byte[] result = cipher.doFinal(byteContent);
            content = Base64Encoder.encode(result);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        return content;
    }


    /**
     * Splits a form body into a map. Example: "a=1&b=x%3Dy&c" gives a to "1" and b to "x=y"; c has
     * no value and is skipped. Keys are not URL-decoded.
     */
    private Map<String, Object> parseQuery(String queryString) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(queryString)) {
            String[] queryArgs = queryString.split("&");
            for (String queryItem : queryArgs) {
                try {
                    // The limit of 2 splits only at the first equals sign, so a value may contain
                    // more of them.
                    String[] queryItems = queryItem.split("=", 2);
                    if (queryItems.length >= 2) {
                        map.put(queryItems[0], URLDecoder.decode(queryItems[1], "utf-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return map;
    }

    private int screenHeight() {
        return WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

    private int screenWidth() {
        return WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    private String screenSize() {
        DisplayMetrics dm = WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    private String osVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /**
     * Builds the signature as an MD5 hex string over the parameters. Keys are sorted, then walked
     * from last to first, and each adds key:value with no separator between pairs. Strings are
     * added as they are, other values as JSON; the user id is appended at the end. Example:
     * {a:1.0, b:"2", timestamp:"9"} gives "timestamp:9b:2a:1.0" plus the user id.
     */
    public final String sign(Map<String, Object> map) {
        StringBuilder stringBuilder = new StringBuilder();
        List<String> keyList = new ArrayList<>(map.keySet());
        Collections.sort(keyList);
        for (int i = keyList.size() - 1; i >= 0; i--) {
            String key = keyList.get(i);
            Object value = map.get(key);
            if (value instanceof String)  {
                stringBuilder.append(key).append(":").append(value.toString());
            } else {
                String json = gson.toJson(value);
                stringBuilder.append(key).append(":").append(json);
            }
        }
        stringBuilder.append(SessionHolder.getUserId());
        return md5(stringBuilder.toString());
    }

    /**
     * Returns the lowercase hex MD5 of the string in the platform default charset, or null for
     * null or empty input.
     */
    private static String md5(String string) {
        if (string == null || string.length() == 0) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(string.getBytes());
            byte[] bytes = md.digest();
            for (byte b : bytes) {
                int i = b & 0xFF;
                // Bytes below 0x10 get a leading zero so every byte gives two characters and the
                // digest is 32 characters long.
                if (i < 0x10) {
                    stringBuilder.append("0");
                    stringBuilder.append(Integer.toHexString(i));
                } else {
                    stringBuilder.append(Integer.toHexString(i));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Fills the map with app, device and locale fields read from the shared HTTP options and
     * screen metrics. IMEI and OAID are added only when that option is enabled, and language and
     * region only when set.
     */
    public final void addSystemData(Map<String, Object> dataMap) {
        dataMap.put("__v_", "1.0");
        dataMap.put("__appid_", WbHttpManager.getInstance().getOptions().getAppId());
        // Joins the current millis with a random number from 1 to 9999, with no padding; for
        // example, time 1000 and random 42 give "100042".
        dataMap.put("__callid_", System.currentTimeMillis() + "" + ((new Random().nextInt(9999) % 9999) + 1));
        dataMap.put("__appVersion_", WbHttpManager.getInstance().getOptions().getAppApiVersion());
        dataMap.put("__appVersionName_", WbHttpManager.getInstance().getOptions().getAppApiVersionName());
        dataMap.put("__deviceId_", WbHttpManager.getInstance().getOptions().getDeviceId());
        dataMap.put("__channelId_", WbHttpManager.getInstance().getOptions().getChannelId());
        dataMap.put("__deviceInfo_", deviceInfo());
        dataMap.put("__patchVersion_", WbHttpManager.getInstance().getOptions().getPatchVersion());
        dataMap.put("__screenWidth_", String.valueOf(screenWidth()));
        dataMap.put("__screenHeight_", String.valueOf(screenHeight()));
        if (WbHttpManager.getInstance().getOptions().isEanbleWBIMEI()) {
            dataMap.put("__imei_", WbHttpManager.getInstance().getOptions().getImei());//IMEI
            dataMap.put("__oaid_", WbHttpManager.getInstance().getOptions().getOaid());//oaid
        }
        if (!TextUtils.isEmpty(WbHttpManager.getInstance().getOptions().getLang())) {
            dataMap.put("__localeLang_", WbHttpManager.getInstance().getOptions().getLang());
        }
        if (!TextUtils.isEmpty(WbHttpManager.getInstance().getOptions().getRegion())) {
            dataMap.put("__localeRegion_", WbHttpManager.getInstance().getOptions().getRegion());
        }
        // This key holds the OS version string, such as "Android " plus the release, not the
        // device model.
        dataMap.put("__deviceModel_", osVersion());
        dataMap.put("__teenagerMode_", String.valueOf(WbHttpManager.getInstance().getOptions().getTeenagerMode()));
        dataMap.put("__rnState_", WbHttpManager.getInstance().getOptions().getRealNameState());
        dataMap.put("__skinId_", WbHttpManager.getInstance().getOptions().getSkinId());
    }

    /**
     * Model name followed by the screen size, for example "Pixel(1080*2340)".
     */
    public String deviceInfo() {
        return Build.MODEL + "(" + screenSize() + ")";
    }
}

/*
 * Rewrites each outgoing OkHttp request before it proceeds: it appends a User-Agent, adds a
 * traceId header when none is present and a provider is configured, and replaces the body, always
 * sending it as POST. The new body is the original parameters merged with common app and device
 * parameters and a __sig_ signature. Depending on the options' new-request-way flag, the merged
 * map is sent as a JSON body, or serialized to JSON, transformed unless the URL is a mock API, and
 * wrapped in a form with fields p_ and __z_. Settings are read from the WbHttpManager singleton on
 * each call.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;

import com.google.gson.Gson;
import com.zalvotec.sdk.http.config.HttpConfigOptions;
import com.zalvotec.sdk.http.manager.DiyHttpLoggingInterceptor;
import com.zalvotec.sdk.http.manager.WBHttpNativeUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okhttp3.MediaType;

public class WbHttpSignatureInterceptor implements Interceptor {
    /**
     * Inclusive bounds of the random number appended to __callid_; they are mutable statics shared
     * by all instances.
     */
    public static int MIN_CALL_ID = 1;
    public static int MAX_CALL_ID = 9999;
    public Gson gson;
    public MediaType mediaType;
    public final String ignoreKey;
    /**
     * Precomputed, so a null or empty ignoreKey turns off filtering and equals is never called on
     * null.
     */
    public final boolean hasIgnoreKey;

    public WbHttpSignatureInterceptor(String ignoreKey) {
        this.gson = GsonProvider.getGson();
        this.ignoreKey = ignoreKey;
        hasIgnoreKey = !TextUtils.isEmpty(ignoreKey);
        mediaType = MediaType.parse("application/json");
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder newBuilder = original.newBuilder();
        // addHeader appends, so a User-Agent already on the request stays and a second value is
        // added.
        newBuilder.addHeader("User-Agent", getUserAgent());
        // A caller-supplied traceId is kept; otherwise one is added only if a provider is
        // configured.
        if (TextUtils.isEmpty(original.header("traceId"))) {
            HttpConfigOptions.TraceIdProvider traceIdProvider = WbHttpManager.getInstance().getOptions().getTraceIdProvider();
            if (null != traceIdProvider) {
                newBuilder.addHeader("traceId", traceIdProvider.traceId());
            }
        }
        RequestBody body = buildRequestBody(original);
        // post replaces the method, so GET and other requests are also sent as POST with the
        // rebuilt body.
        Request request = newBuilder.post(body).build();

        Response response = chain.proceed(request);
        return response;
    }

    public final RequestBody buildRequestBody(Request request) {
        RequestBody body = request.body();
        String url = request.url().toString();
        // The JSON path sends the merged map as is, with no mock check or transform; only the form
        // path goes through buildSignedBody.
        if (isNewRequestWay2()) {
            //new way of build request body
            String newJsonBody = "";
            // Form bodies are read field by field; any other body, including null, is read as text
            // and parsed as a query string.
            if (body instanceof FormBody) {
                newJsonBody = formToJson(url, (FormBody) body);
            } else {
                newJsonBody = buildJsonBody(url, body);
            }
            return RequestBody.create(mediaType, newJsonBody);
        } else {
            //old way of build request body
            return buildFormBody(url, body);
        }
    }

    public final synchronized String formToJson(String url, FormBody body) {
        ArrayMap<String, String> paramMap = new ArrayMap<>();
        int size = body.size();
        if (size > 0) {
            // Walking from the last field to the first means the first occurrence of a repeated
            // name wins: a=1 then a=2 leaves a=1. The ignore key is not filtered here.
            for (int i = size - 1; i >= 0; i--) {
                String name = body.name(i);
                String value = body.value(i);
                paramMap.put(name, value);
            }
        }
        addCommonParams(paramMap, url);
        return gson.toJson(paramMap);
    }

    public final synchronized String buildJsonBody(String url, RequestBody body) {
        String srcBody = bodyToString(body);
        ArrayMap<String, String> paramMap = getParamsMap(url, srcBody);
        return gson.toJson(paramMap);
    }

    public final synchronized ArrayMap<String, String> getParamsMap(String url, String srcBody) {
        ArrayMap<String, String> paramMap = parseQueryMap(srcBody);
        addCommonParams(paramMap, url);
        return paramMap;
    }

    public final synchronized String buildSignedBody(String url, String srcBody) {
        ArrayMap<String, String> paramMap = parseQueryMap(srcBody);
        addCommonParams(paramMap, url);
        // Serialized after the common params and __sig_ are in, so the signature travels inside
        // the transformed JSON.
        String b = gson.toJson(paramMap);
        // Mock APIs skip the transform and leave p_ as plain JSON. Otherwise the native flag picks
        // the WBHttpNativeUtil routines over SignUtils, and the open API test picks the variant or
        // key.
        if (!isMockApi(url)) {
            if (NativeSignFlags.isNativeSignEnabled()) {
                if (isOpenApi(url)) {
                    b = WBHttpNativeUtil.getMethod2(b);
                } else {
                    b = WBHttpNativeUtil.getMethod3(b, WbHttpManager.getInstance().getOptions().getVersion());
                }
            } else {
                if (isOpenApi(url)) {
                    b = SignUtils.encrypt(b, SignUtils.getOpenApiKey());
                } else {
                    b = SignUtils.encrypt(b, SignUtils.getApiKey());
                }
            }
        }
        logRequest(url, paramMap);
        return b;
    }

    public final boolean isMockApi(String url) {
        // Mocking applies only when the options are debuggable and the API domain differs from the
        // literal compared here; a URL matches if it ends with a listed suffix.
        if (WbHttpManager.getInstance().getOptions().isDebugable()
                && !TextUtils.equals(WbHttpManager.getInstance().getOptions().getApiDomain(), "api.service.example")) {
            for (String api : WbHttpManager.getInstance().getOptions().getMockApis()) {
                if (url.endsWith(api)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void logRequest(String url, ArrayMap<String, String> paramMap) {
        if (WbHttpManager.getInstance().getOptions().isDebugable()) {
            DiyHttpLoggingInterceptor.logRequestParams(false, WbHttpManager.getInstance().getOptions().isDebugable(), url, paramMap);
        }
    }

    public final boolean isNewRequestWay2() {
        return WbHttpManager.getInstance().getOptions().isNewRequestWay();
    }

    public final boolean isOpenApi(String url) {
        for (String api : WbHttpManager.getInstance().getOptions().getOpenApis()) {
            // Substring match against the configured open API list, except that a URL containing
            // wx2loginBind is never open: with entry "user", ".../user/info" is open but
            // ".../user/wx2loginBind" is not.
            if (url.contains(api) && !url.contains("wx2loginBind")) {
                return true;
            }
        }
        return false;
    }

    public final RequestBody buildFormBody(String url, RequestBody body) {
        String srcBody = bodyToString(body);
        String signedBody = buildSignedBody(url, srcBody);
        String z = WbHttpManager.getInstance().getOptions().getZ();
        // A missing z option falls back to "2".
        if (z == null) {
            z = "2";
        }
        FormBody.Builder builder = new FormBody.Builder();
        // The server receives only two fields: the transformed JSON as p_ and the z value as __z_.
        builder.add("p_", signedBody).add("__z_", z);
        return builder.build();
    }

    /**
     * 构建公共参数
     */
    public final synchronized void addCommonParams(ArrayMap<String, String> params, String url) {
        // Common params are put after the caller's, so on a name clash they overwrite the caller's
        // value.
        params.put("__v_", "1.0");
        params.put("__appid_", WbHttpManager.getInstance().getOptions().getAppId());
        String timestamp = String.valueOf(System.currentTimeMillis());
        // nextInt(9999) yields 0..9998, the modulo by 9999 leaves it unchanged, and +1 gives
        // 1..9999. It is appended unpadded to the millisecond time, so time T with a draw of 41
        // gives T followed by 42.
        int end = MAX_CALL_ID - MIN_CALL_ID + 1;
        params.put("__callid_", timestamp + String.valueOf(new Random().nextInt(MAX_CALL_ID) % (end) + MIN_CALL_ID));
        params.put("__appVersion_", WbHttpManager.getInstance().getOptions().getAppApiVersion());
        params.put("__appVersionName_", WbHttpManager.getInstance().getOptions().getAppApiVersionName());
        params.put("__deviceId_", WbHttpManager.getInstance().getOptions().getDeviceId());
        params.put("__channelId_", WbHttpManager.getInstance().getOptions().getChannelId());
        params.put("__deviceInfo_", getDeviceInfo());
        params.put("__patchVersion_", WbHttpManager.getInstance().getOptions().getPatchVersion());
        params.put("__screenWidth_", String.valueOf(getScreenWidth()));
        params.put("__screenHeight_", String.valueOf(getScreenHeight()));
        // IMEI and OAID are sent only when the options enable it; locale language and region are
        // sent only when non-empty.
        if(WbHttpManager.getInstance().getOptions().isEanbleWBIMEI()) {
            params.put("__imei_", WbHttpManager.getInstance().getOptions().getImei());
            params.put("__oaid_", WbHttpManager.getInstance().getOptions().getOaid());
        }
        if (!TextUtils.isEmpty(WbHttpManager.getInstance().getOptions().getLang())) {
            params.put("__localeLang_", WbHttpManager.getInstance().getOptions().getLang());
        }
        if (!TextUtils.isEmpty(WbHttpManager.getInstance().getOptions().getRegion())) {
            params.put("__localeRegion_", WbHttpManager.getInstance().getOptions().getRegion());
        }
        params.put("__deviceModel_", getOsVersion());
        params.put("__teenagerMode_", String.valueOf(WbHttpManager.getInstance().getOptions().getTeenagerMode()));
        params.put("__rnState_", WbHttpManager.getInstance().getOptions().getRealNameState());
        params.put("__skinId_", WbHttpManager.getInstance().getOptions().getSkinId());
        params.put("__apkabi", WbHttpManager.getInstance().getOptions().getApkabi());

        // Open APIs carry the ticket only for URLs containing checkOnline, screenPage or
        // v3/activate/activateReport; all other APIs always carry it.
        if (isOpenApi(url)) {
            if (url.contains("checkOnline") || url.contains("screenPage")) {
                params.put("__t_", WbHttpManager.getInstance().getOptions().getTicket());
            } else if (url.contains("v3/activate/activateReport")) {
                params.put("__t_", WbHttpManager.getInstance().getOptions().getTicket());
            }
        } else {
            params.put("__t_", WbHttpManager.getInstance().getOptions().getTicket());
        }
        String appKey = WbHttpManager.getInstance().getAppKey();
        String accessToken = WbHttpManager.getInstance().getAccessToken();
        String userAccessToken = WbHttpManager.getInstance().getUserAccessToken();
        // appKey and the two tokens are filled in only when the caller left them empty and the
        // manager has a non-empty value.
        if (TextUtils.isEmpty(params.get("appKey")) && !TextUtils.isEmpty(appKey)) {
            params.put("appKey", appKey);
        }
        if (TextUtils.isEmpty(params.get("accessToken")) && !TextUtils.isEmpty(accessToken)) {
            params.put("accessToken", accessToken);
        }
        if (TextUtils.isEmpty(params.get("userAccessToken")) && !TextUtils.isEmpty(userAccessToken)) {
            params.put("userAccessToken", userAccessToken);
        }
        // The signature is computed over the complete map before __sig_ is added, so __sig_ is not
        // part of its own input, and any param put after this line would not be covered by it.
        String sig = sign(params, url);
        params.put("__sig_", sig);
        logRequest(url, params);
    }

    public final int getScreenHeight() {
        return WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth() {
        return WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public String getDeviceInfo() {
        // Model followed by width*height in pixels, as returned by getScreenSize.
        String info = Build.MODEL + "(" + getScreenSize() + ")";
        return info;
    }

    public final String getScreenSize() {
        DisplayMetrics dm = WbHttpManager.getInstance().getContext().getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public final synchronized String sign(ArrayMap<String, String> timeLineParamsMap, String url) {
        // Open APIs pass empty strings in place of the options' version and timestamp, with the
        // flag false; other APIs pass those values with true. The native flag picks
        // WBHttpNativeUtil over SignUtils, and the SignUtils key also differs by API type.
        if (isOpenApi(url)) {
            if (NativeSignFlags.isNativeSignEnabled()) {
                //计算sign
                String sign = WBHttpNativeUtil.signArrayMapParams(timeLineParamsMap, "", "", false);
                return sign;
            }
            String sign = SignUtils.sign(timeLineParamsMap, SignUtils.getOpenApiSignKey(), "", false);
            return sign;
        } else {
            if (NativeSignFlags.isNativeSignEnabled()) {
                /*返回sign*/
                String sign = WBHttpNativeUtil.signArrayMapParams(timeLineParamsMap, WbHttpManager.getInstance().getOptions().getVersion(),
                        WbHttpManager.getInstance().getOptions().getTimestamp(), true);
                return sign;
            }
            String sign = SignUtils.sign(timeLineParamsMap, SignUtils.getSignKey(), WbHttpManager.getInstance().getOptions().getTimestamp(),true);
            return sign;
        }
    }


    public final String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public final String getUserAgent() {
        // Format: sswdOnline/Android and the app API version, then model, OS release, screen size
        // and channel in parentheses.
        return "sswdOnline/Android " + WbHttpManager.getInstance().getOptions().getAppApiVersion()
                + " (" + Build.MODEL + "; " + Build.VERSION.RELEASE + "; " + getScreenSize() + "; " + WbHttpManager.getInstance().getOptions().getChannelId() + ")";
    }


    /**
     * Serializes the body into a buffer and reads it as UTF-8; a null body gives "". On
     * IOException it returns the text "did not work", which has no '=' and so parses to an empty
     * map, leaving only the common params.
     */
    public static String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null) {
                copy.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * Same parsing as parseQueryMap, but into a HashMap.
     */
    public Map<String, String> parseQuery(String query) {
        Map<String, String> parameters = new HashMap<>();
        if (!TextUtils.isEmpty(query)) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] kv = pair.split("=", 2);
                if (kv.length < 2) {
                    continue;
                }
                if (hasIgnoreKey && ignoreKey.equals(kv[0])) {
                    continue;
                }

                try {
                    parameters.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return parameters;
    }

    /**
     * Splits on &, then at the first = only, so values may contain =. Pairs without =, and the
     * ignore key, are dropped. Values, not keys, are URL-decoded as UTF-8, and later duplicates
     * overwrite earlier ones: "a=1&b=x%3Dy&c&a=2" gives a=2 and b=x=y.
     */
    public ArrayMap<String, String> parseQueryMap(String query) {
        ArrayMap<String, String> parameters = new ArrayMap<>();
        if (!TextUtils.isEmpty(query)) {
            String[] pairs = query.split("&");
            for (String pair : pairs) {
                String[] kv = pair.split("=", 2);
                if (kv.length < 2) {
                    continue;
                }
                if (hasIgnoreKey && ignoreKey.equals(kv[0])) {
                    continue;
                }

                try {
                    // URLDecoder throws IllegalArgumentException on a malformed percent escape;
                    // only the encoding exception is handled here.
                    parameters.put(kv[0], URLDecoder.decode(kv[1], "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        return parameters;
    }

    /**
     * Adds each entry to the builder in the map's iteration order; an empty map adds nothing.
     */
    public final void addMapEntries(FormBody.Builder builder, ArrayMap<String, String> timeLineParamsMap) {
        if (timeLineParamsMap.size() > 0) {
            Set<String> keySet = timeLineParamsMap.keySet();
            for (String key : keySet) {
                builder.add(key, timeLineParamsMap.get(key));
            }
        }
    }
}

/*
 * OkHttp interceptor that replaces the body of every request it sees with one encrypted, signed
 * form field. intercept adds a User-Agent header and reads the original form body as text.
 * buildSignedParams then decodes its pairs, adds fixed and device parameters plus a call id, signs
 * the map and encrypts its JSON. The result is sent as a POST with the fields p_ and __z_. URLs
 * matched by isEncryptedUrl use the public sign and encrypt keys; all others use the regular keys
 * plus a ticket parameter.
 */
package com.zalvotec.protocol.network.interceptor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.beldavia.Tool;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.manager.AppRuntimeManager;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.App;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * @名称：BasicInterceptor
 * @描述：基本的拦截器，为请求添加公共参数、签名并加密
 */
public class BasicInterceptor implements Interceptor {
    /**
     * nextInt(MAX_RANDOM) yields 0 to 9998, and the modulo by 9999 leaves it unchanged. Adding
     * MIN_RANDOM gives 1 to 9999, which is appended to the millisecond time to form the call id.
     */
    private static int MAX_RANDOM = 9999;
    private static int MIN_RANDOM = 1;

    private Gson gson;

    public BasicInterceptor(){
        gson = ApplicationComponent.Instance.get().gson();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        RequestBody requestBody = request.body();

        builder.addHeader("User-Agent", AppRuntimeManager.getInstance().getUserAgent());

        String url = request.url().toString();

        // The form body is parsed raw; each key and value is URL-decoded after splitting.
        String body = readRequestBody(requestBody);

        String parms = buildSignedParams(url, body);

        // The original body and method are discarded: the server receives only p_ with the
        // encrypted payload and __z_ set to "2", always as POST.
        requestBody = new FormBody.Builder().add("p_", parms).add("__z_", "2").build();
        Request newRequest = builder.post(requestBody).build();
        return chain.proceed(newRequest);
    }


    /**
     * Writes the body into an okio buffer and reads it back as UTF-8; a null body gives "".
     */
    public static String readRequestBody(RequestBody requestBody) {
        String body = "did not work";
        try {
            final Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                body = buffer.readUtf8();
            } else
                body = "";
        } catch (final IOException e) {
        }
        return body;
    }

    /**
     * 解析query参数
     *
     * @param query
     * @return
     */
    public Map<String, String> parseQuery(String query) {
        // Splits on "&". Pieces without "=" are dropped, a repeated key keeps its last value, and
        // an empty or null query gives an empty map. Example: "a=1&c&a=2" gives {a=2}.
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(query)) {
            params = new HashMap<>();
        } else {
            String[] paramList = query.split("&");
            params = new HashMap<>();
            for (String parm : paramList) {
                // Only the first "=" separates key and value, so a value may contain "=" or be
                // empty.
                String[] temp = parm.split("=", 2);
                if (temp.length >= 2) {
                    params.put(temp[0], temp[1]);
                }
            }
        }
        return params;
    }

    /**
     * 对请求URL的原始参数进行加签并加密
     *
     * @param reqUrl
     * @param originalParams
     * @return
     */
    private String buildSignedParams(String reqUrl, String originalParams) {
        Map<String, String> paramsMap = new HashMap<>();
        // Keys and values are decoded only after splitting, so an encoded "&" or "=" survives
        // inside a value; e.g. "k=a%26b" gives k mapped to "a&b". The common parameters are put
        // afterwards and overwrite any body field with the same name.
        for (Map.Entry<String, String> entry : parseQuery(originalParams).entrySet()) {
            paramsMap.put(decodeComponent(entry.getKey()), decodeComponent(entry.getValue()));
        }
        // 设置公共参数
        String callId = String.valueOf(System.currentTimeMillis()) + String.valueOf(new Random().nextInt(MAX_RANDOM) % (MAX_RANDOM - MIN_RANDOM + 1) + MIN_RANDOM);
        paramsMap.put("__v_", "1.0");
        paramsMap.put("__appid_", "10002");
        paramsMap.put("__callid_", callId);
        paramsMap.put("__appVersion_", AppRuntimeManager.getInstance().getApiVersion());
        paramsMap.put("__deviceId_", AppRuntimeManager.getInstance().getInstallationId());
        paramsMap.put("__channelId_", AppRuntimeManager.getInstance().getChannel());
        paramsMap.put("__deviceInfo_", AppRuntimeManager.getInstance().getDeviceModel());
        String signedStr;
        if (isEncryptedUrl(reqUrl)) {
            // checkOnline is one of the public-key URLs but still sends the ticket; the other
            // public-key URLs go out without __t_.
            if(reqUrl.contains("checkOnline")){
                paramsMap.put("__t_", SettingManager.getInstance().getTicket());
            }
            // Public-key signing passes an empty timestamp and false, while the regular path
            // passes App.timestamp and true.
            signedStr = Tool.sign((HashMap) paramsMap, Tool.getPublicSignKey(), "", false);
        } else {
            paramsMap.put("__t_", SettingManager.getInstance().getTicket());
            signedStr = Tool.sign((HashMap) paramsMap, Tool.getSignKey(), App.timestamp, true);
        }
        // The signature is computed over the map before __sig_ is added, so it covers every other
        // parameter but not itself.
        paramsMap.put("__sig_", signedStr);
        String json = gson.toJson(paramsMap);
        // The whole map, signature included, is serialized to JSON and encrypted with the key
        // matching the signing branch.
        if (isEncryptedUrl(reqUrl)) {
            return Tool.encrypt(json, Tool.getPublicEncryptKey());
        } else {
            return Tool.encrypt(json, Tool.getEncryptKey());
        }
    }

    /**
     * Turns "+" into a space and %XX sequences into UTF-8 characters. If the charset is rejected
     * (UnsupportedEncodingException is an IOException), the raw text is kept.
     */
    private static String decodeComponent(String s) {
        try {
            return URLDecoder.decode(s, "utf-8");
        } catch (IOException e) {
            return s;
        }
    }

    /**
     * 判断接口是否使用另一组签名和加密密钥
     *
     * @param url
     * @return
     */
    private boolean isEncryptedUrl(String url) {
        // Matching is by substring anywhere in the full URL, host and query included, so a path
        // such as "/user/register" takes the public-key branch.
        return url.contains("register") ||
                url.contains("checkOnline") ||
                url.contains("sendVerifyCodeBySms") ||
                url.contains("checkUpdate") ||
                url.contains("remoteConfigBasic") ||
                url.contains("activateStat");
    }

}

/*
 * Request base whose getParams turns a method name into a full URL and adds common signed fields.
 * It reads the "method" and "httpMethod" entries from the parent bundle and resolves the URL
 * against getBaseUrl, or keeps it as is if it is already absolute. For subclasses marked @UseHttps
 * it switches the URL to https and drops ports. Except for URLs under api.weixin.qq.com, it adds
 * appId, version, callId, gz and sig before putting the resolved URL and HTTP method back.
 */
package com.zalvotec.protocol.network.api;

import android.os.Bundle;
import android.text.TextUtils;

import com.michael.corelib.internet.core.NetWorkException;
import com.michael.corelib.internet.core.RequestBase;
import com.michael.corelib.internet.core.annotations.UrlEncodedParam;
import com.michael.corelib.internet.core.util.InternetStringUtils;
import com.zalvotec.who.weixin.UseHttps;

@UrlEncodedParam(true)
public class SpyRequest<T> extends RequestBase<T> {
    public final static String APP_ID = "227695";
    private static final String EMPTY_STRING_1 = "";
    private static final String EMPTY_STRING_2 = "";
    private static final String EMPTY_STRING_3 = "";
    private static final String METHOD_KEY = "method";
    private static final String HTTP_METHOD_KEY = "httpMethod";
    /**
     * Static and shared by every instance; getBaseUrl returns it unchanged.
     */
    private static String baseUrl = null;

    /**
     * Requires a non-empty "method" entry in the parent bundle and throws RuntimeException
     * otherwise.
     */
    @Override
    public Bundle getParams() throws NetWorkException {
        String methodName;
        String httpMethod;
        String url;
        Bundle parent = super.getParams();
        Class childClass = getClass();
        if (TextUtils.isEmpty(parent.getString(METHOD_KEY))) {
            throw new RuntimeException("Method Name MUST NOT be NULL");
        }
        methodName = parent.getString(METHOD_KEY);
        if (methodName.startsWith("http://") || methodName.startsWith("https://")) {
            url = methodName;
        } else {
            // Dots in a relative name become slashes, so "user.get" becomes getBaseUrl() +
            // "user/get".
            url = getBaseUrl() + methodName.replace('.', '/');
        }
        if (childClass.isAnnotationPresent(UseHttps.class)) {
            url = url.replaceFirst("^http://", "https://").replaceAll(":(\\d+)/", "/");
        }
        httpMethod = parent.getString(HTTP_METHOD_KEY);
        // Both keys are taken out before the common fields are added and signed, and put back at
        // the end with method set to the resolved URL.
        parent.remove(HTTP_METHOD_KEY);
        parent.remove(METHOD_KEY);
        if (!url.startsWith("https://api.weixin.qq.com")) {
            parent.putString("appId", APP_ID);
            parent.putString("v", "1.0");
            parent.putString("callId", String.valueOf(System.currentTimeMillis()));
            parent.putString("gz", "compression");

            // Four fields are added just before this, so the bundle is never empty when
            // buildSignature is called here.
            parent.putString("sig", buildSignature(methodName,parent,null));
        }
        parent.putString(METHOD_KEY, url);
        parent.putString(HTTP_METHOD_KEY, httpMethod);
        return parent;
    }


    /**
     * Returns null if action or params is null, EMPTY_STRING_2 if params is empty, otherwise the
     * MD5 of EMPTY_STRING_3 joined with sessionSecret.
     */
    private String buildSignature(String action, Bundle params,String sessionSecret) {
        if (action == null || params == null) {
            return null;
        } else {
            if (params.size() == 0) {
                return EMPTY_STRING_2;
            }
        }
        String key = EMPTY_STRING_3 + sessionSecret;
        return InternetStringUtils.MD5Encode(key);
    }

    public static String getBaseUrl(){
        return baseUrl;
    }
}

/*
 * Wraps a native library whose four methods take and return strings, and builds the input for the
 * first of them from a string map. The two signing helpers join the map in the same way, one for
 * HashMap and one for Android's ArrayMap.
 */
package com.zalvotec.sdk.http.manager;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class WBHttpNativeUtil {
    static {
        // Loads the library when the class is first initialised; if it is missing, that first use
        // throws UnsatisfiedLinkError.
        System.loadLibrary("wbnative-lib");
    }

    public static native String getMethod1(String param,String appKey,String sdkKey,boolean isDebug);

    public static native String getMethod2(String param);

    public static native String getMethod3(String info1,String info2);

    public static native String getMethod4(String param);


    // Joins "key:value" pairs in descending key order and signs the result natively.
    public static String signParams(HashMap<String, String> params,String appKey,String sdkKey,boolean isDebug) {
        Set<String> key = params.keySet();
        List<String> keys = new ArrayList<String>(key);
        // Sorting ascending and then walking from the end gives descending order. For example,
        // {a=1, b=2} becomes "b:2a:1", with no separator between pairs. A null value is written as
        // "null", and an empty map yields "".
        Collections.sort(keys);
        String result = "";
        for(int i = keys.size() - 1; i >= 0; i -- ) {
            String paramKey = keys.get(i);
            String paramValue = params.get(paramKey);
            String stringPair = paramKey + ":" + paramValue;
            result = result + stringPair;
        }
        String sign = getMethod1(result, appKey,sdkKey,isDebug);
        return sign;
    }

    /**
     * Joins the pairs exactly as signParams does, for an ArrayMap instead of a HashMap.
     */
    public static String signArrayMapParams(ArrayMap<String, String> params,String appKey,String sdkKey,boolean isDebug) {
        Set<String> key = params.keySet();
        List<String> keys = new ArrayList<String>(key);
        Collections.sort(keys);
        String result = "";
        for(int i = keys.size() - 1; i >= 0; i -- ) {
            String paramKey = keys.get(i);
            String paramValue = params.get(paramKey);
            String stringPair = paramKey + ":" + paramValue;
            result = result + stringPair;
        }
        String sign = getMethod1(result, appKey,sdkKey,isDebug);
        return sign;
    }
}

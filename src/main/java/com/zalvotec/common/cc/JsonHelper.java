package com.zalvotec.common.cc;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject.put without the checked exception, for RemoteParamUtil's wrappers.
 */
public class JsonHelper {

    /**
     * A value JSONObject refuses (a NaN or infinite number) is left out.
     */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

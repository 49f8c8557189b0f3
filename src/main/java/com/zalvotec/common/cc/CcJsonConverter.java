package com.zalvotec.common.cc;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns component result data between a JSONObject and a Map. Values are copied one level deep:
 * nested JSON objects and arrays stay as they are.
 */
public class CcJsonConverter {

    /**
     * A null object gives a null map.
     */
    public static Map<String, Object> toMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>(json.length());
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }

    /**
     * A null map gives an empty object. Values JSONObject cannot hold are left out.
     */
    public static JSONObject toJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }
}

package com.zalvotec.protocol.push;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentJsonParser {
    /**
     * Returns null for an empty string or invalid JSON. A missing "t" becomes "", and a missing
     * "a" becomes null data.
     */
    public static PushContent parse(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                PushContent content = new PushContent();
                JSONObject obj = new JSONObject(str);
                content.setType(obj.optString("t"));
                content.setData(obj.optJSONObject("a"));
                return content;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

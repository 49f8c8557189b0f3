/*
 * Parses a push payload of the form {"t": type, "a": object} into PushContent. A null, empty or
 * malformed string gives null, a missing "t" gives "" and a missing "a" gives null data.
 */
package com.zalvotec.protocol.push;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentJsonParser {
    public static PushContent parse(String json) {
        if (!TextUtils.isEmpty(json)) {
            try {
                PushContent content = new PushContent();
                JSONObject jsonObject = new JSONObject(json);
                content.setType(jsonObject.optString("t"));
                content.setData(jsonObject.optJSONObject("a"));
                return content;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

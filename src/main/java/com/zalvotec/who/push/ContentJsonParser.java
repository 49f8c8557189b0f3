/*
 * Turns a push payload string into a PushContent by reading its "type" and "uid" JSON fields.
 * Empty input or malformed JSON yields null, and a missing field comes back as an empty string
 * from optString.
 */
package com.zalvotec.who.push;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ContentJsonParser {

    public static PushContent parseContentJson(String content) {
        if (!TextUtils.isEmpty(content)) {
            try {
                PushContent pushContent = new PushContent();
                JSONObject json = new JSONObject(content);
                pushContent.setType(json.optString("type"));
                pushContent.setUid(json.optString("uid"));

                return pushContent;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

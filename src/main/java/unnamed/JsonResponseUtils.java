/*
 * Reads a response envelope with "code", "data" and "msg" fields from org.json objects, treating
 * code 0 as success. Each getter returns a fallback (-1 for code, null for strings) instead of
 * throwing when a field is missing or unreadable. getDataValue chains isSuccess with a second
 * parse of the data field, and isValidJson checks text with Gson's parser.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseUtils {
    public static final String KEY_CODE = "code";
    public static final String KEY_DATA = "data";
    public static final String KEY_MSG = "msg";

    /**
     * A stored code of -1 looks the same to callers as a missing or unreadable one.
     */
    public static int getCode(JSONObject json) {
        if (json.has(KEY_CODE)) {
            try {
                return json.getInt(KEY_CODE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    public static String getData(JSONObject json) {
        if (json.has(KEY_DATA)) {
            try {
                return json.getString(KEY_DATA);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getMsg(JSONObject json) {
        if (json.has(KEY_MSG)) {
            try {
                return json.getString(KEY_MSG);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Only a code that reads as exactly 0 counts as success; a missing or non-integer code counts
     * as failure.
     */
    public static boolean isSuccess(JSONObject json) {
        if (!json.has(KEY_CODE)) {
            return false;
        }
        try {
            if (json.getInt(KEY_CODE) == 0) {
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The "data" field is parsed again as JSON text, so key is looked up one level down; an empty
     * response, non-zero code, missing or empty data, absent key or any JSON error all give null.
     */
    public static String getDataValue(String response, String key) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject json = new JSONObject(response);
                if (isSuccess(json)) {
                    String dataString = json.getString("data");
                    if (!TextUtils.isEmpty(dataString)) {
                        JSONObject dataJson = new JSONObject(dataString);
                        if (dataJson.has(key)) {
                            return dataJson.getString(key);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean isValidJson(String text) {
        try {
            new JsonParser().parse(text);
            return true;
        } catch (JsonParseException e) {
            return false;
        }
    }
}

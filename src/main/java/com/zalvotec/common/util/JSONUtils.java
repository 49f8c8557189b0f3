/*
 * Reads the common response envelope whose keys are code, msg and data. isSuccess treats code 0 as
 * success, and the getters return code, msg or data, giving -1 or null for missing or unreadable
 * values. getDataField combines these to pull one field out of the data object. JSON errors are
 * printed and turned into these defaults rather than thrown.
 */
package com.zalvotec.common.util;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class JSONUtils {
    public static final String KEY_CODE = "code";
    public static final String KEY_MSG = "msg";
    public static final String KEY_DATA = "data";

    /**
     * 获取json中data对应的指定字段名的值，同时要求code为0
     *
     * @param jsonStr
     * @param field
     * @return
     */
    public static String getDataField(String jsonStr, String field) {
        String result = null;
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        try {
            // Example: {"code":0,"data":{"uid":"7"}} with field uid returns "7". With code 1, no
            // data key, or no uid field, the result is null.
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (isSuccess(jsonObj)) {
                // getString returns the nested object as JSON text, which is parsed again below. A
                // missing data key throws and ends in null.
                String data = jsonObj.getString(KEY_DATA);
                if (!TextUtils.isEmpty(data)) {
                    JSONObject jsonData = new JSONObject(data);
                    if (jsonData.has(field)) {
                        // Non-string values are coerced, so a numeric field comes back as its
                        // text.
                        result = jsonData.getString(field);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 是否操作成功
     *
     * @param jsonObject
     * @return
     */
    public static boolean isSuccess(JSONObject jsonObject) {
        boolean result = false;
        if (jsonObject.has("code")) {
            try {
                // getInt also accepts a numeric string, so "0" counts as success; a value that is
                // not a number leaves the result false.
                result = jsonObject.getInt(KEY_CODE) == 0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static int getCode(JSONObject jsonObject) {

        if (jsonObject.has("code")) {
            try {
                return jsonObject.getInt(KEY_CODE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // -1 marks a code that is missing or not numeric.
        return -1;
    }

    public static String getMsg(JSONObject jsonObject) {
        if (jsonObject.has("msg")) {
            try {
                return jsonObject.getString(KEY_MSG);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getData(JSONObject jsonObject) {
        if (jsonObject.has("data")) {
            try {
                return jsonObject.getString(KEY_DATA);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

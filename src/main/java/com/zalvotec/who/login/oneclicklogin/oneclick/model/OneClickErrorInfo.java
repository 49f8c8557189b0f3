/*
 * Builds an unchanging error value for one-click login in two ways: convert parses a JSON error
 * string and reads its innerCode, innerDesc and message fields, while create turns a numeric type
 * into one of the fixed message constants. When the input is empty or is not a JSON object, code
 * and desc are empty strings and the message carries the raw text or the unknown-error constant.
 * toString prints all three fields.
 */
package com.zalvotec.who.login.oneclicklogin.oneclick.model;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppEnvConfig;

@Keep
public class OneClickErrorInfo {

    /*部分错误信息*/
    public static final String MSG_TYPE_UN_KNOW = "未知错误原因";
    public static final String MSG_TYPE_CONFIG = "配置不支持";
    public static final String MSG_TYPE_MOB_VERIFY_LIMIT = "一键登录取号超限";
    public static final String MSG_TYPE_NETWORK = "非4G及以上网络";

    public static final int CODE_CUSTOM = -9999;
    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_NETWORK = 2;

    /**
     * Marks create's int parameter; the values create handles are TYPE_CONFIG and TYPE_NETWORK.
     */
    public @interface ErrorType {

    }
    /**
     * 错误信息中的错误代码
     */
    private final String code;
    /**
     * 错误信息中的错误描述
     */
    private final String desc;
    /**
     * 错误信息中的错误信息原始格式
     */
    private final String message;

    /**
     * Used by convert once the JSON has parsed.
     */
    private OneClickErrorInfo(String code, String desc, String message) {
        this.code = code;
        this.desc = desc;
        this.message = message;
    }

    /**
     * Sets code and desc to empty strings rather than null, so their getters and toString never
     * give null for them.
     */
    private OneClickErrorInfo(String msg) {
        this.code = "";
        this.desc = "";
        this.message = msg;
    }

    @NonNull
    public static OneClickErrorInfo convert(String msg) {
        // isEmpty is true for both null and "", so either gives the unknown-error message.
        if (TextUtils.isEmpty(msg)) {
            return new OneClickErrorInfo(MSG_TYPE_UN_KNOW);
        }
        try {
            JSONObject object = new JSONObject(msg);
            // optString gives "" for a missing key, so valid JSON such as "{}" yields an object
            // whose three fields are all empty instead of falling back to the raw text.
            String code = object.optString("innerCode");
            String desc = object.optString("innerDesc");
            String msgStr = object.optString("message");
            return new OneClickErrorInfo(code, desc, msgStr);
        } catch (JSONException e) {
            e.printStackTrace();
            return new OneClickErrorInfo(msg);
        }
    }

    /**
     * 创建自定义of错误类
     *
     * @param type one of {@link  ErrorType}
     * @return OneClickErrorInfo
     */
    public static OneClickErrorInfo create(@ErrorType int type) {
        String msg;
        switch (type) {
            case TYPE_CONFIG:
                msg = MSG_TYPE_CONFIG;
                break;
            case TYPE_NETWORK:
                msg = MSG_TYPE_NETWORK;
                break;
            default:
                // In debug builds an unhandled type throws; otherwise it falls back to the
                // unknown-error message.
                if (AppEnvConfig.debugEnabled) {
                    throw new IllegalArgumentException("配置不支持");
                } else {
                    msg = MSG_TYPE_UN_KNOW;
                }
        }
        // Values from create always have empty code and desc.
        return new OneClickErrorInfo(msg);
    }

    /*****************get********************/
    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public String toString() {
        // For convert("{\"innerCode\":\"1\",\"innerDesc\":\"d\",\"message\":\"m\"}") this yields
        // {code:'1', desc:'d', message:'m'}.
        return "{"
                + "code:'" + code + '\''
                + ", desc:'" + desc + '\''
                + ", message:'" + message + '\''
                + '}';
    }
}

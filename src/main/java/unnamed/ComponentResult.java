/*
 * Describes the outcome of a local component request as a success flag, an integer code, an
 * optional error message and a String-keyed data map. The static factories set matching pairs:
 * success with CODE_SUCCESS, and failure with CODE_FAILURE. The setters change each field on its
 * own and can leave that pair mismatched. Conversions to and from org.json go through
 * CcJsonConverter in fromJson, setDataFromJson, getData() and toJson, and toString writes all four
 * fields under the KEY_ constants.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zalvotec.common.cc.CcJsonConverter;

/**
 * desc: 本地组件请求结果
 */

public class ComponentResult {

    public static final String KEY_SUCCESS = "success" ;
    public static final String KEY_CODE = "code" ;
    public static final String KEY_ERROR_MESSAGE = "errorMessage" ;
    public static final String KEY_DATA = "data" ;

    public static final int CODE_SUCCESS = 0 ;
    public static final int CODE_FAILURE = 1 ;

    public int code ;
    public String errorMessage ;
    public Map<String , Object> data ;
    public boolean success ;

    public static ComponentResult success(Map<String, Object> data) {
        ComponentResult result = new ComponentResult();
        result.code = CODE_SUCCESS;
        result.success = true;
        result.data = data;
        return result;
    }

    /**
     * Wraps one key and value in a new map, so getData(key) on the result returns that value.
     */
    public static ComponentResult successWithEntry(String key, Object value){
        Map<String, Object> data = new HashMap<String, Object>(2);
        data.put(key, value);
        return success(data);
    }

    /**
     * data is left null here, so getData returns null for any key.
     */
    public static ComponentResult error(String errorMessage) {
        ComponentResult result = new ComponentResult();
        result.code = CODE_FAILURE;
        result.errorMessage = errorMessage;
        result.success = false;
        return result;
    }

    /**
     * 创建返回错误的结果
     *
     * @param key   错误结果数据的key
     * @param value value 错误结果数据
     * @return 错误的结果
     */
    public static ComponentResult errorWithData(String key, Object value) {
        // Unlike error, this sets data but leaves errorMessage null, so getErrorMessage returns
        // null.
        ComponentResult result = new ComponentResult();
        result.code = CODE_FAILURE;
        result.success = false;
        result.data = new HashMap<String, Object>(4);
        result.data.put(key, value);
        return result;
    }

    /**
     * 解析一个Json对象为组件请求结果结构
     *
     * @param jsonObject 需要解析的jsonObject
     * @return 组件请求结果
     */
    @Deprecated
    public static ComponentResult fromJson(JSONObject jsonObject) {
        // A null input gives a null result rather than an empty one. Missing keys fall back to the
        // org.json defaults: false for success, 0 for code and an empty string for errorMessage.
        ComponentResult result = null;
        if (jsonObject != null) {
            result = new ComponentResult();
            result.success = jsonObject.optBoolean(KEY_SUCCESS);
            result.code = jsonObject.optInt(KEY_CODE);
            result.errorMessage = jsonObject.optString(KEY_ERROR_MESSAGE);
            result.data = CcJsonConverter.toMap(jsonObject.optJSONObject(KEY_DATA));
        }
        return result;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * 设置返回结果的扩展参数数据
     *
     * @param jsonObject 添加到返回结果中的数据
     */
    @Deprecated
    public void setDataFromJson(JSONObject jsonObject) {
        data = CcJsonConverter.toMap(jsonObject);
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    /**
     * 扩展数据转成 Json 对象（setDataFromJson 的反向）
     *
     * @return 没有扩展数据时为 <code>null</code>
     */
    @Deprecated
    public JSONObject getData() {
        return data == null ? null : CcJsonConverter.toJson(data);
    }

    /**
     * 判断该返回结果是否请求成功
     *
     * @return 如果请求成功则为true
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * 获取结果返回码
     *
     * @return 返回结果代码，如果没有则为 <code>0</code>
     */
    public int getCode() {
        return code;
    }

    /**
     * 获取失败错误消息
     *
     * @return 受成功错误消息，如果没有则为 <code>null</code>
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 根据指定的Key获取返回的扩展数据中的值
     *
     * @param key 指定的数据Key
     * @return 返回的扩展数据中的值，如果没有则为 <code>null</code>
     */
    public Object getData(String key) {
        // A key mapped to null and an absent key both return null, so callers cannot tell them
        // apart from the return value.
        if (data != null && data.containsKey(key)) {
            return data.get(key);
        }
        return null;
    }

    /**
     * 将本次请求结果转换为Json对象
     *
     * @return 返回Json对象
     */
    public JSONObject toJson() {
        // Only the data map is converted; success, code and errorMessage are not part of this
        // object, whereas toString includes them.
        return CcJsonConverter.toJson(data);
    }

    public final void putSafely(JSONObject jsonObject, String key, Object value) {
        // A null object or key is ignored, and a JSONException from put is printed and swallowed,
        // so a rejected value simply leaves its key out of the output.
        if (jsonObject == null || key == null) {
            return;
        }
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Uses the same four keys that fromJson reads, and any exception while serializing yields
        // an empty string instead of propagating.
        JSONObject jsonObject = new JSONObject();
        putSafely(jsonObject, KEY_SUCCESS, success);
        putSafely(jsonObject, KEY_CODE, code);
        putSafely(jsonObject, KEY_ERROR_MESSAGE, errorMessage);
        putSafely(jsonObject, KEY_DATA, CcJsonConverter.toJson(data));
        try {
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
